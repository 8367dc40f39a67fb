/*
 * Holds a meeting document's id, title, creator, creation time, content, optional domain id,
 * expand key and permission flag, all defaulted and Serializable.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import java.io.Serializable

data class MeetingDocDetailBean(
    var docsId:String ="",
    var title:String="",
    var createTime:Long = 0L,
    var createUser:String="",
    var content:String = "",
    var domainId:Long? = null,
    var expandKey:String="",
    var allPermission:Boolean = false
): Serializable
