/*
 * Watches touches headed for its children and treats a gesture as a tap on the whole layout when
 * it ends without moving sideways past the system touch slop. In that case it calls mListener and
 * intercepts the up event.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.RelativeLayout

class RelativeLayoutControlChildes : RelativeLayout {
    var mListener:(()->Unit)? = null

    constructor(context: Context?): super(context)
    constructor(context: Context?,attrs: AttributeSet?): super(context,attrs)


    private var touchDownX = 0f
    private var mScrolling = false
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                touchDownX = event.x
                mScrolling = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Only horizontal distance from the down point counts. For example, with a slop of
                // 8px a 10px sideways drag marks scrolling, while vertical movement never does.
                val xDiff = Math.abs(touchDownX - event.x)
                val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                //滑动
                mScrolling = xDiff >= touchSlop
            }
            MotionEvent.ACTION_UP -> {
                // Returning true here makes the children receive a cancel instead of the up, so
                // their own click handlers do not fire for a tap. After a scroll, the event passes
                // on as usual.
                if(!mScrolling){ //点击事件直接返回
                    mListener?.invoke()
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    fun setListener(listener : ()->Unit){
        mListener = listener
    }
}
