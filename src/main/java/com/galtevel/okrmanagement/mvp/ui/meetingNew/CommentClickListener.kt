/*
 * On click, attaches a fresh CommentSendBackListener to the activity's shared comment dialog and
 * then shows that dialog, so that the text the user enters reaches the current vote.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

internal class CommentClickListener(val activity: MeetingVoteResultActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.mCommentDialog.mSendBackListener = CommentSendBackListener(this)
        activity.mCommentDialog.show(activity.supportFragmentManager, "评论", false)
    }

}
