/*
 * Models one editable PBC tree node, which Gson fills from JSON and an expandable
 * BaseRecyclerViewAdapterHelper list renders. The JSON field "level" is stored in m_level, which
 * serves as both the row's view type and its depth, while children are read from treeNodes.
 * Equality and hashing use only local_index_id, so nodes are matched by that local number. depCopy
 * makes a detached copy of a node list through Java serialization.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * Every parameter has a default (empty strings, zeros, an empty child list, type "txt", permission
 * 4), so a node can be built with no arguments.
 */
data class PbcEditBean(
     var content: String? = "",

     var genetic: String? = "",
     var head: String? = "",

     var id: String? = "",

     var projectId: String? = "",
     var projectName: String? = "",

     var progress: Long=0,

     @SerializedName("level") var m_level: Int=0,

     var parentId: String? = "",
     var relateId: String? = "",


     var status: Int?=0,
     var tail: String? = "",
     var treeNodes: MutableList<PbcEditBean> = mutableListOf(),
     var type: String? = "txt",
     //自定义字段
     var local_edit_type: String? = "",
     var local_index_id: Int = 0,
     var local_from_pbc: Boolean? = false,
     var local_show_at: Boolean? = false,
     var local_hint: String? = "",

     var validTime: Long=0,

     var dimension: Int=0,
     var createUser: Long?=0,
     var createTime: Long=0,
    val userName: String?="",
    var auditorName: String?="",
    var auditor: String?="",
    var auditors: MutableList<Long>? = mutableListOf(),
    var reviewStatus: Int?=0,
    var imageId:String?="",
    var pbcId:String?="",
    var permission:Int=4,
    var distinguish:Int=0
         ) : AbstractExpandableItem<PbcEditBean>(),
    MultiItemEntity, Serializable {
    /**
     * A node with m_level 2 uses view type 2 and also reports depth 2, so the row layout follows
     * the node's depth.
     */
    override fun getItemType(): Int {
        return m_level
    }

    override fun getLevel(): Int {
        return m_level
    }

    override fun setSubItems(children: MutableList<PbcEditBean>?) {
        mSubItems = children
    }

    override fun addSubItem(subItem: PbcEditBean) {
        super.addSubItem(subItem)
    }

    /**
     * Children come from treeNodes, so nodes loaded by Gson can expand without further setup.
     */
    override fun getSubItems(): List<PbcEditBean> {
        return treeNodes
    }

    /**
     * Only local_index_id is compared: two nodes with local_index_id 3 but different content count
     * as equal, which replaces the data class's field-by-field equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other!=null){
            return other is PbcEditBean && other.local_index_id==this.local_index_id
        }
        return super.equals(other)
    }

    /**
     * Returns local_index_id, so nodes that are equal above share a hash.
     */
    override fun hashCode(): Int {
        return local_index_id
    }

}

// 通过序列化深拷贝列表，失败时返回 null
public fun <T> depCopy(srcList: List<T>): List<T>? {
    // 写入到输出流
    val byteOut = ByteArrayOutputStream()
    // Writing and reading back the whole list also copies the nested treeNodes, so edits to the
    // copy never reach srcList.
    try {
        val objOut = ObjectOutputStream(byteOut)

        objOut.writeObject(srcList)
        // 分配内存，读取新的实例
        val byteIn = ByteArrayInputStream(byteOut.toByteArray())
        val objIn = ObjectInputStream(byteIn)
        // The cast is unchecked, so the element type is not verified at runtime.
        return objIn.readObject() as List<T>
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: ClassNotFoundException) {
        e.printStackTrace()
    }
    return null
}
