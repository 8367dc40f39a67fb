/*
 * Holds editor state: display mode, read-only and modified flags, titles, and three untyped data
 * fields defaulting to null.
 */
package com.galtevel.okrmanagement.bean

data class EditorBean(val containerKey: Int = 0, val display: String = "editor",
                      val expandedKeys: List<String>? = kotlin.collections.ArrayList(), val readonly: Boolean = false,
                      val modified: Boolean = false, var title: List<TitleBean>? = kotlin.collections.ArrayList(),
                      val treeData: List<Any>? = null, val richTextData: Any? = null, val commentData: Any? = null)
