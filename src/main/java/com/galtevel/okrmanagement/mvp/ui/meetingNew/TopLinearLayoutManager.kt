/*
 * Replaces LinearLayoutManager's smooth scrolling with a TopSmoothScroller aimed at the requested
 * adapter position, started through startSmoothScroll.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 滚动到置顶的layoutManager
 */
class TopLinearLayoutManager(context: Context) :
    LinearLayoutManager(context) {
    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // The scroller is built from the RecyclerView's context, so recyclerView must be non-null;
        // the state argument is not used.
        val topSmoothScroller =
            TopSmoothScroller(recyclerView!!.context)
        topSmoothScroller.targetPosition = position
        startSmoothScroll(topSmoothScroller)
    }
}
