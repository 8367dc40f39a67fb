package com.galtevel.okrmanagement.bean

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

// 通过序列化深拷贝列表，失败时返回 null
public fun <T> depCopy(srcList: List<T>): List<T>? {
    // 写入到输出流
    val byteOut = ByteArrayOutputStream()
    try {
        val objOut = ObjectOutputStream(byteOut)

        // Every element, and everything it references, must be Serializable; otherwise writeObject
        // throws NotSerializableException, which is caught below, and null is returned.
        objOut.writeObject(srcList)
        // 分配内存，读取新的实例
        val byteIn = ByteArrayInputStream(byteOut.toByteArray())
        val objIn = ObjectInputStream(byteIn)
        return objIn.readObject() as List<T>
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
    return null
}
