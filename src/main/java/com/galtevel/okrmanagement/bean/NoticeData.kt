/*
 * Holds one notice, with every constructor field given a default.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class NoticeData(
    var noticeId: Long = 0,
    var title: String = "",
    var showContent: String = "",
    var userName: String = "",
    var receiveTime: Long = 0,
    var fileId: String = "",
    var fileName: String = "",
    var topping: Int = 0,
    var read: Int = 0
) : Serializable {
    /**
     * Renames the setter to setIsRead, because read already generates setRead(int) and two setters
     * with that name would clash on the JVM.
     */
    @set:JvmName("setIsRead")
    var isRead: Int
        get() = read
        set(value) {
            read = value
        }
}
