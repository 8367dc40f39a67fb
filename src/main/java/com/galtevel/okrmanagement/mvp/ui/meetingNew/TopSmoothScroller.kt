package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that stops with the target item aligned to the top of the list.
 */
class TopSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
