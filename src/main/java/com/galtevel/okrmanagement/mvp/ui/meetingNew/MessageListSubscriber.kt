/*
 * Handles the comment-list response for the vote result page. On success it refreshes the comment
 * and like counts in the footer, sets the like checkbox and replaces the comment adapter's data.
 * If the activity asked to scroll, it then schedules a scroll to the comments.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber

import me.jessyan.rxerrorhandler.core.RxErrorHandler

internal class MessageListSubscriber(val activity: MeetingVoteResultActivity, handler: RxErrorHandler?) :
    CommonSubscriber<BaseBean<EvaluateBean>>(handler) {

    override fun onNext(o: BaseBean<EvaluateBean>) {
        super.onNext(o)
        if (o.isSuccess()) {
            // A successful reply with no data leaves the screen unchanged.
            val data = o.getData() ?: return
            activity.mViewBinding.commentList.tvTag.setText("全部评论(" + data.evaluates + ")")
            // mSettingLike is true only around this programmatic isChecked change and is reset
            // right after.
            activity.mSettingLike = true
            activity.mViewBinding.commentFooter.checkboxLike.isChecked =
                data.like != null
            activity.mSettingLike = false
            // Counts above 99 are capped in the label: 150 shows "99+" and 42 shows "42".
            if (data.evaluates > 99) {
                activity.mViewBinding.commentFooter.tvCommentNum.setText("99+")
            } else {
                activity.mViewBinding.commentFooter.tvCommentNum.setText(data.evaluates.toString())
            }
            if (data.likes > 99) {
                activity.mViewBinding.commentFooter.checkboxLike.setText("99+")
            } else if (data.likes > 0) {
                activity.mViewBinding.commentFooter.checkboxLike.setText(data.likes.toString())
            } else {
                activity.mViewBinding.commentFooter.checkboxLike.setText("")
            }
            // The comment count view is hidden completely when there are no comments.
            activity.mViewBinding.commentFooter.tvCommentNum.visibility =
                if (data.evaluates > 0) View.VISIBLE else View.GONE
            activity.mCommentAdapter.setNewData(data.evaluateList)
            // The flag is cleared before scheduling, so only the first load after a request
            // scrolls.
            if (activity.mScrollToComment) {
                activity.mScrollToComment = false
                activity.postDelayed(300,
                    ScrollToCommentListener(this@MessageListSubscriber))
            }
        }
    }
}
