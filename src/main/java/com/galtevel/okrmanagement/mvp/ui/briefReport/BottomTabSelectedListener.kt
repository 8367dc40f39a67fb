/*
 * Keeps one of four lists visible to match the selected bottom tab, then scrolls to the bottom
 * layout. Positions 0 to 3 map to the comment, like, collect and read lists. Any other position
 * changes no visibility but still schedules the scroll. Unselect and reselect do nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View
import com.google.android.material.tabs.TabLayout

/**
 * 底部tab切换的事件监听器
 */
class BottomTabSelectedListener(
    val activity: BriefReportDetailActivity
): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Null tabs and tabs not flagged as selected are skipped.
        if (tab?.isSelected == true) {
            with(activity.mViewBinding) {
                when(tab.position) {
                    0 -> {
                        rlvCommentList.visibility = View.VISIBLE
                        rlvLikeList.visibility = View.GONE
                        rlvCollectList.visibility = View.GONE
                        rlvReadList.visibility = View.GONE
                    }
                    1 -> {
                        rlvCommentList.visibility = View.GONE
                        rlvLikeList.visibility = View.VISIBLE
                        rlvCollectList.visibility = View.GONE
                        rlvReadList.visibility = View.GONE
                    }
                    2 -> {
                        rlvCommentList.visibility = View.GONE
                        rlvLikeList.visibility = View.GONE
                        rlvCollectList.visibility = View.VISIBLE
                        rlvReadList.visibility = View.GONE
                    }
                    3 -> {
                        rlvCommentList.visibility = View.GONE
                        rlvLikeList.visibility = View.GONE
                        rlvCollectList.visibility = View.GONE
                        rlvReadList.visibility = View.VISIBLE
                    }
                }
                // Posting the scroll with a 50 ms delay lets it run after the visibility changes
                // above, so it uses the bottom layout's position once the newly shown list is laid
                // out.
                scrollView.postDelayed(TabScrollRunnable(this@BottomTabSelectedListener, tab), 50)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
