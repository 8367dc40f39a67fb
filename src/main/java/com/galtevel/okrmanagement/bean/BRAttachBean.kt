/*
 * Attachment data class; fileId and filePath are var, so changing them after creation also changes
 * its equals and hashCode.
 */
package com.galtevel.okrmanagement.bean

data class BRAttachBean(
    var fileId: String = "",
    val name: String = "",
    var filePath: String = "",
    val suffix: String = "",
    val size: Long? = null
)
