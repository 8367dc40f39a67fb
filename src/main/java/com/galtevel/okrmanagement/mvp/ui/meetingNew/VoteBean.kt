/*
 * Serializable vote record with options, counts and read state, whose identity rests only on id,
 * or on creation time when the id is blank, so copies with other fields changed stay equal.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import java.io.Serializable

data class VoteBean(
    var id: String = "",
    var tips: String? = "",
    var title: String = "",
    var domainId: Long? = null,
    var relationId: String = "",
    var modelId: String = "",
    var type: Int = 0,
    var maxVote: Int = 0,
    var minVote: Int = 0,
    var state: Int = 0,
    var voteUser: String = "",
    var voteUserName: String = "",
    var showUser: Boolean = true,
    var creator: String = "",
    var creatorName: String = "",
    var endTime: Long? = null,
    var createTime: Long = System.currentTimeMillis(),
    var voteNum: Int = 0,
    var hasVote: Boolean = false,
    var optionList: MutableList<VoteOptionBean>? = arrayListOf(),

    var allPermission: Boolean = false,
    //是否点赞
    var hasLike: Boolean = false,
    //点赞数量
    var likeNum: Long = 0,
    //评论数量
    var evaNum: Long = 0,
    //未读评论数量
    var unReadEva: Long = 0,
    //是否已读,默认：false
    var read: Boolean = false,
) : Serializable {
    // Same vote if ids match; when both ids are blank, compare by creation time
    override fun equals(other: Any?): Boolean {
        if (other is VoteBean) {
            // With both ids blank, beans made with the same createTime, e.g. 1000, are equal even
            // if their titles differ.
            return if (other.id.isBlank() && id.isBlank()) {
                other.createTime == createTime
            } else {
                // If only one id is blank, the ids differ, so the beans are unequal.
                other.id == id
            }
        }
        // Any argument that is not a VoteBean falls back to reference equality.
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Follows equals: blank-id beans hash by createTime and the rest by id, so equal beans get
        // equal hashes.
        return if (id.isBlank()) createTime.hashCode() else id.hashCode()
    }
}
