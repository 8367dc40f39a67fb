/*
 * Smoothly scrolls the activity's scroll view to the bottom layout's left and top edges, run after
 * a posted delay.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import com.google.android.material.tabs.TabLayout

/**
 * 底部tab滑动
 */
class TabScrollRunnable(
    private val listener: BottomTabSelectedListener,
    private val tab: TabLayout.Tab?
):Runnable {
    override fun run() {
        listener.activity.mViewBinding.scrollView.smoothScrollTo(
            listener.activity.mViewBinding.layoutBottom.left,
            listener.activity.mViewBinding.layoutBottom.top
        )
    }
}
