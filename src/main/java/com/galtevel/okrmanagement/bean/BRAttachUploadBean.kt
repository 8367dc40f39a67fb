/*
 * Holds one attachment record: file id and name are required, while type, size and update time are
 * optional.
 */
package com.galtevel.okrmanagement.bean

data class BRAttachUploadBean(
        var fileId:String,
        var name: String,
        var type: String = "",
        var size: Long? = null,
        var updateTime: Long? = null

)
