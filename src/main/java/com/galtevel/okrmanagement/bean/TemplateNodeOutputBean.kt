/*
 * Output of one template node. Every property has a default, and docsId and fileId default to
 * empty strings instead of null.
 */
package com.galtevel.okrmanagement.bean

data class TemplateNodeOutputBean(
    var type: Int = 0,
    var name: String? = null,
    var time: Long? = null,
    var docsId: String = "",
    var fileId: String = "",
    var executionName: String? = null,
    var userName: String? = null
)
