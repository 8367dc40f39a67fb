/*
 * Receives the text typed into the comment dialog and passes it to the activity's
 * addEvaluateRequest, reaching the activity through the click listener that created it.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener

/**
 * Posts the entered comment for the current vote as the logged-in user.
 */
internal class CommentSendBackListener(private val clickListener: CommentClickListener) : SendBackListener {
    override fun onSendBack(inputText: String) {
        super.onSendBack(inputText)
        // The target is the activity's mVoteId as read at send time, tagged with the meeting-vote
        // module type.
        clickListener.activity.addEvaluateRequest(inputText,
                EnumConstant.ModuleEnum.E_MEETING_VOTE.getType(), clickListener.activity.mVoteId, false,
                LocalData.getInstance().getUser().userid.toString())
    }
}
