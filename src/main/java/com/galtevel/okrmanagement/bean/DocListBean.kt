/*
 * List entry with an optional folder, document and child documents; any part that is missing stays
 * null.
 */
package com.galtevel.okrmanagement.bean

data class DocListBean(

    val id: String = "",
    val type: String = "",
    val section: String = "",
    //文件夹
    val folder: DocFolder? = null,
    //文件
    val docs: DocInfo? = null,
    //文件夹有下级文件
    var children: List<DocInfo>? = null,
)
