package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View

/**
 * Opens the comment dialog, which returns its result through ViewSendBackListener.
 */
class CommentClickListener(private val activity: BriefReportDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A new send-back listener is added every time, before each show.
        activity.commentDialog.addSendBackListener(ViewSendBackListener(activity))
        activity.commentDialog.show(
            activity.supportFragmentManager,
            "评论"
        )
    }
}
