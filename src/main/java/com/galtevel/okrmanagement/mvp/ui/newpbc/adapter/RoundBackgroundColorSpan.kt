package com.galtevel.okrmanagement.mvp.ui.newpbc.adapter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text range in textColor on a rounded rectangle filled with solidColor, as a status
 * badge.
 */
class RoundBackgroundColorSpan(private val textColor: Int, private val solidColor: Int) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // The badge is the text width plus padding on both sides.
        return (paint.measureText(text, start, end) + getPadding(paint) * 2).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val padding = getPadding(paint)
        val textWidth = paint.measureText(text, start, end)
        val rect = RectF(x, top.toFloat(), x + textWidth + padding * 2, bottom.toFloat())
        paint.color = solidColor
        canvas.drawRoundRect(rect, rect.height() / 2, rect.height() / 2, paint)
        paint.color = textColor
        canvas.drawText(text!!, start, end, x + padding, y.toFloat(), paint)
    }

    private fun getPadding(paint: Paint): Float = paint.textSize / 3
}
