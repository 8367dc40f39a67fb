/*
 * On a tap of the bottom comment entry, jumps the scroll view to the bottom layout and opens the
 * shared comment dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View

/**
 * 底部评论点击的事件监听器
 */
class BottomTabClickListener(
    val activity: BriefReportDetailActivity
): View.OnClickListener {
    override fun onClick(v: View?) {
        activity.mViewBinding.scrollView.scrollTo(
            activity.mViewBinding.layoutBottom.left,
            activity.mViewBinding.layoutBottom.top
        )
        // Reassigned before each show because reply taps install their own listener on the same
        // dialog.
        activity.commentDialog.mSendBackListener = BottomTabSendBackListener(this)
        activity.commentDialog.show(activity.supportFragmentManager, "评论")
    }
}
