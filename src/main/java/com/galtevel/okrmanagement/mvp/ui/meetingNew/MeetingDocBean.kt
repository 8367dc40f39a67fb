/*
 * Holds one meeting material record as a serializable data class whose fields all have defaults,
 * plus helpers that judge whether the record changed after creation, apply a like toggle to the
 * local count, and decide edit rights against the logged-in user.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.common.LocalData

import java.io.Serializable

/**
 * 会议材料
 */
data class MeetingDocBean(
    var id: String = "",
    /**
     * 名称
     */
    var name: String = "",
    var creator: String = "",
    var userId: String = "",
    var userName: String = "",
    var updateUserName: String = "",
    var agendaId: String = "",
    var conferenceId: String = "",
    var domainId: Long? = null,
    var type: Int = 0,
    var resource: Int = 0,
    var fileId: String = "",
    var tempFileId: String = "",
    var readUser: String = "",
    var read: Boolean = false,
    var createTime: Long = 0L,
    var updateTime: Long = 0L,
    var docsId: String = "",
    var hasLike: Boolean = false,
    var likeNum: Long = 0L,
    var evaNum: Long = 0L,
    var unReadEva: Long = 0L,
    var hasContent: Boolean = false,
    var docs: MeetingDocDetailBean? = null,
) : Serializable {

    /**
     * True only when both timestamps are set and differ, e.g. 1000 and 1000 gives false, as does 0
     * in either.
     */
    fun dealWithed() = createTime != 0L && updateTime != 0L && createTime != updateTime

    fun dealLikeOperation(isLiked: Boolean) {
        hasLike = isLiked
        if (isLiked) {
            likeNum++
        } else {
            // Unliking at zero leaves the count at zero instead of going negative.
            if (likeNum > 0L) likeNum--
        }
    }

    /**
     * 编辑权限 -- 只区分创建者
     */
    fun editEnable(allPermission: Boolean = true): Boolean {
        // With the default true anyone may edit; otherwise only a userId equal to the logged-in
        // user's id as text passes.
        if (!allPermission) {
            if (userId != LocalData.getInstance().user.userid.toString()) return false
        }
        return true
    }
}
