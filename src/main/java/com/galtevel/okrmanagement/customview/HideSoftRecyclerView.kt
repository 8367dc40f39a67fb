/*
 * A RecyclerView that hides the soft keyboard when it scrolls while the keyboard seems to be open.
 * A global layout listener, added on attach and removed on detach, compares the root view height
 * with the bottom of the visible window frame. It then posts the result into keyboardShowed. In
 * onScrollChanged, hiding runs only when hideKeyboardEnable is true. When it is false, the first
 * scroll schedules it to turn back on 400ms later.
 */
package com.galtevel.okrmanagement.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils

public class HideSoftRecyclerView : RecyclerView {
    var keyboardShowed = false
    var delayed = false
    var hideKeyboardEnable = true
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    public constructor(context: Context, attrs: AttributeSet?) : super(context,attrs)  {
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
                // This is in pixels. For example, a root of 2000 and a visible bottom of 1200 give
                // 800, which is above 200, so the keyboard counts as open.
                val heightDifference = (rootView.height - r.bottom).toFloat()
                if (heightDifference > 200) {    // 一般来说，虚拟按键的高度应该是不会超过200的
                    // 大于一定高度则认为键盘是打开的
                    post(object : Runnable {
                        override fun run() {
                            keyboardShowed = true
                        }
                    })
                } else {
                    // 键盘关闭
                    post(object : Runnable {
                        override fun run() {
                            keyboardShowed = false
                        }
                    })
                }
            }
        }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        layoutListener?.let { viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    override fun onDetachedFromWindow() {
        // The listener is taken off before detaching, so it is not left on the old tree observer.
        layoutListener?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
        super.onDetachedFromWindow()
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (hideKeyboardEnable) {
            if (keyboardShowed) {
                KeyboardUtils.hideSoftInput(this)
            }
        } else {
            // delayed blocks more posts while one re-enable is still pending, so many scroll
            // events queue only one.
            if (!delayed) {
                delayed = true
                postDelayed(object : Runnable {
                    override fun run() {
                        hideKeyboardEnable = true
                        delayed = false
                    }
                }, 400)
            }
        }
    }
}
