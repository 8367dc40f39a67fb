/*
 * Recursive tree node whose children are of the same type, allowing any depth; its fields mirror
 * TreeData.
 */
package com.galtevel.okrmanagement.bean

data class TreeNodeChildren(
    val children: List<TreeNodeChildren> = arrayListOf(),
    val expanded: Boolean = false,
    val key: String = "",
    val path: List<Int> = arrayListOf(),
    val title: List<TitleBean> = arrayListOf()
)
