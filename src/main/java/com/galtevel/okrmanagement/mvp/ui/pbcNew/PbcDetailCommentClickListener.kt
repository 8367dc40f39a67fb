/*
 * Opens the comment dialog for a new top-level comment after scrolling the activity to its
 * comments, wiring sent text back to it.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.view.View

//评论
internal class PbcDetailCommentClickListener(val activity: PbcDetailActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.scrollToComment()
        activity. commentDialog.mSendBackListener = PbcDetailCommentSendBackListener(this)
        activity. commentDialog.show(activity .supportFragmentManager, "评论")
    }
}
