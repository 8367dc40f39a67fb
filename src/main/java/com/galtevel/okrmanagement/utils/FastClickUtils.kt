/*
 * Holds process-wide touch state: a last-click time for spotting repeated taps and a touch-down
 * point for telling a tap from a drag.
 */
package com.galtevel.okrmanagement.utils

import android.graphics.Point
import android.view.MotionEvent

import com.blankj.utilcode.util.ConvertUtils

import kotlin.math.pow
import kotlin.math.sqrt

object FastClickUtils {
    private const val spaceTime = 500
    private var lastClickTime: Long = 0
    private var mDownEventPoint: Point? = Point()

    fun isMove(moveEvent: MotionEvent): Boolean {
        // True when the pointer is more than 6 dp from the point saved by resetDownEventPoint.
        // Call that on touch-down first; until then the distance is measured from (0,0).
        return if (mDownEventPoint != null) sqrt(
            (mDownEventPoint!!.y - moveEvent.y).toDouble().pow(2.0) + (mDownEventPoint!!.x - moveEvent.x).toDouble().pow(
                2.0
            )
        ) > ConvertUtils.dp2px(6f) else false
    }

    fun resetDownEventPoint(event: MotionEvent) {
        mDownEventPoint!!.x = event.x.toInt()
        mDownEventPoint!!.y = event.y.toInt()
    }


    fun isFastClick(): Boolean {
        val currentTime = System.currentTimeMillis()
        // Each call saves its own time. With the previous call at 1000 ms, a call at 1300 returns
        // true and one at 1900 returns false, because the saved time is then 1300.
        val isAllowFastClick = currentTime - lastClickTime <= spaceTime
        lastClickTime = currentTime
        return isAllowFastClick
    }

    fun resetLastClickTime() {
        lastClickTime = 0
    }
}
