/*
 * Draws one line of text repeated and rotated across its bounds as a watermark. The paint and the
 * text width are set once at construction. draw lays out staggered rows over a span as long as the
 * diagonal of the bounds, so the rotated pattern covers the area. Alpha changes go to the same
 * paint.
 */
package com.galtevel.okrmanagement.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ConvertUtils
import kotlin.math.sqrt

class WaterMarkDrawable(
    var mText: String,
    var mTextColor: Int,
    var mTextSize: Float,
    var mRotation: Float
) : Drawable() {
    var mPaint: Paint = Paint()
    var textWidth = 0f

    /**
     * The sp size is converted to pixels and the text is measured only here, so later changes to
     * the public fields do not update the paint or textWidth.
     */
    init {
        mPaint.alpha = 1
        mPaint.color = mTextColor
        mPaint.textSize = ConvertUtils.sp2px(mTextSize).toFloat()
        mPaint.isAntiAlias = true
        textWidth = mPaint.measureText(mText)
    }

    override fun draw(canvas: Canvas) {
        // 画满屏水印，必须要让水印的对角线长度大于对应的屏幕的对角线长度
        val width = bounds.right
        val height = bounds.bottom
        // Example: bounds of 1080x1920 give a diagonal of 2202, a row gap of 220 and rows at y 220
        // to 2200; with textWidth 100, each row draws at x from -1080 in steps of 200, and odd
        // rows start 100 further right.
        val diagonalLength = sqrt((width * width + height * height).toDouble()).toInt()
        var row = 0
        canvas.drawColor(Color.TRANSPARENT)
        val xOffset = diagonalLength / 10
        // Both step values must be positive for the ranges, so very small bounds or empty text
        // draw nothing.
        if (xOffset <= 0 || (textWidth * 2).toInt() <= 0) return
        canvas.save()
        // The rotation is about the canvas origin and restore undoes it, so it does not carry into
        // later drawing.
        canvas.rotate(mRotation)
        for (i in xOffset..diagonalLength step xOffset) { //计算行
            // 奇数行错开一个文字宽度
            for (j in (-width + row % 2 * textWidth).toInt() until width step (textWidth * 2).toInt()) {
                //计算列
                canvas.drawText(mText, j.toFloat(), i.toFloat(), mPaint)
            }
            row++
        }
        canvas.restore()
    }


    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
