/*
 * Run after a delay by MessageListSubscriber once the comments load, and reaches the activity
 * through that subscriber.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.common.EventListener

/**
 * Scrolls the page down to the comment list.
 */
internal class ScrollToCommentListener(private val subscriber: MessageListSubscriber) :
    EventListener {
    override fun run() {
        // smoothScrollBy moves by these offsets from the current position rather than to an
        // absolute point.
        subscriber.activity.mViewBinding.scrollView.smoothScrollBy(subscriber.activity.mViewBinding.commentList.root.left,
            subscriber.activity.mViewBinding.commentList.root.top)
    }
}
