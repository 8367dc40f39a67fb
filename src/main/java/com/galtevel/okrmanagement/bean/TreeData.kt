/*
 * Tree entry whose children are TreeNodeChildren; it carries an expanded flag, key, integer path
 * and titles.
 */
package com.galtevel.okrmanagement.bean

data class TreeData(
    val children: List<TreeNodeChildren> = arrayListOf(),
    val expanded: Boolean =false,
    val key: String ="",
    val path: List<Int> = arrayListOf(),
    val title: List<TitleBean> = arrayListOf()
)
