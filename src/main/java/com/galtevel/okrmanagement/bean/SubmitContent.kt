/*
 * Holds one submission: tree data, rich-text input and comment data, each loosely typed.
 */
package com.galtevel.okrmanagement.bean

data class SubmitContent(
    var treeData: List<Any>? = null,//数据结构
    var richTextData: Any?,//文本输入内容
    var commentData: Any? = null,
)
