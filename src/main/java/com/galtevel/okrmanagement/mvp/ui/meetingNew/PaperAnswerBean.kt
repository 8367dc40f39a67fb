/*
 * Holds one answer with optional nested child answers as a serializable list entry whose view type
 * depends on its children, plus a like flag and like count.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

data class PaperAnswerBean(
    var id: String = "",
    var userId: String? = "",
    var paperId: String = "",
    var examId: String = "",
    var pId: String = "",
    var content: String = "",
    var score: String = "",
    var userName: String = "",
    var selected: Boolean = false,
    var hasLike: Boolean = false,
    var likeNum: Long = 0L,
    var children: MutableList<PaperAnswerBean>? = null
) : Serializable, MultiItemEntity{
    // Only an existing but empty child list yields type 0; a missing list counts as type 1
    override fun getItemType(): Int = if (children?.isEmpty() == true) 0 else 1

    /**
     * Repeated calls with true each add one, since the previous flag is not checked.
     */
    fun dealLikeOperation(isLiked : Boolean) {
        hasLike = isLiked
        if (isLiked) {
            likeNum++
        } else {
            // Unliking at zero keeps the count at zero.
            if (likeNum > 0) {
                likeNum--
            }
        }
    }
}
