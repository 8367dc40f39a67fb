/*
 * Groups child text pieces with a type and a read-only flag; children may be null.
 */
package com.galtevel.okrmanagement.bean

data class TitleBean(
        val children: List<ChildrenTextBean>? = ArrayList(),
        val type: String = "",
        val readonly: Boolean = false)
