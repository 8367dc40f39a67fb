/*
 * Holds one shared watermark style (text, color, size and rotation) and adds a watermark layer to
 * an activity. The setters return the object so calls can be chained. showWaterMark builds a new
 * drawable from whatever values are set at that moment, so the setters must be called before it,
 * and the values apply to every later caller.
 */
package com.galtevel.okrmanagement.utils

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

object WaterMarkUtils {

    /**
     * 水印文字
     */
    var mText = ""
        private set

    /**
     * 水印颜色
     */
    var mTextColor = Color.parseColor("#ffffff")
        private set

    /**
     * 水印字体大小
     */
    var mTextSize = 12f
        private set

    /**
     * 水印旋转
     */
    private var mRotation: Float = 0.toFloat()

    /**
     * 设置文本
     */
    fun setText(text: String): WaterMarkUtils {
        this.mText = text
        return this
    }

    /**
     * 设置文字颜色
     */
    fun setTextTextColor(textColor: Int): WaterMarkUtils {
        this.mTextColor = textColor
        return this
    }

    /**
     * 设置文字大小
     */
    fun setTextSize(textSize: Float): WaterMarkUtils {
        this.mTextSize = textSize
        return this
    }

    /**
     * 设置旋转度数
     */
    fun setRotation(rotation: Float): WaterMarkUtils {
        this.mRotation = rotation
        return this
    }

    fun getMRotation(): Float {
        return mRotation
    }

    /**
     * 显示水印
     */
    fun showWaterMark(act: Activity) {
        // Uses the stored text, which stays empty until setText is called.
        showWaterMark(act, mText)
    }

    /**
     * 显示指定文字的水印
     */
    fun showWaterMark(act: Activity, text: String) {
        val waterMarkDrawable = WaterMarkDrawable(text, mTextColor, mTextSize, mRotation)
        // Alpha 10 out of 255 keeps the pattern faint.
        waterMarkDrawable.alpha = 10
        val rootView = act.findViewById<ViewGroup>(android.R.id.content)
        val container = FrameLayout(act)
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        container.background = waterMarkDrawable
        // Each call adds another full-size container on top of the content view; none is removed
        // here.
        rootView.addView(container)
    }
}
