/*
 * Renders a span of text inside a filled circle. getSize reports the span's width to the layout,
 * and draw paints the circle and centred text within that space. Both use getCustomTextPaint, so
 * measured and drawn sizes match. draw colours the circle with the paint it is handed and the text
 * with a copied paint.
 */
package com.galtevel.okrmanagement.common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.text.style.ReplacementSpan

class CircleBackgroundSpan(
    val fontSize: Int,
    val margin: Int,
    val padding: Int,
    val textColor: Int,
    val bgColor: Int
) : ReplacementSpan() {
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
        //重新配置画笔
        val customTextPaint = getCustomTextPaint(paint)
        // Measured with the same adjusted paint as getSize, so the drawn width matches the width
        // the layout reserved.
        val textWidth = customTextPaint.measureText(text, start, end).toInt()
        val rect = RectF()
        //对应字体
        val fontMetrics = customTextPaint.getFontMetrics()
        //文字高度
        val textHeight = fontMetrics.bottom - fontMetrics.top + margin / 2
        //top
        rect.top = (top + (bottom - top) / 2).toFloat() - textHeight / 2 - padding
        //bottom
        rect.bottom = (top + (bottom - top) / 2).toFloat() + textHeight / 2 + padding
        //left
        rect.left = x + margin - padding
        //right
        rect.right = rect.left + textWidth.toFloat() + margin.toFloat() + padding.toFloat()


        //draw circle bg
        paint.color = bgColor
        // The radius comes from the text width plus padding, not from the rect height. The centre
        // is the rect's midpoint, offset from x.
        canvas.drawCircle(
            x + rect.width() / 2,
            rect.top + rect.height() / 2,
            (textWidth / 2 + padding).toFloat(),
            paint
        )

        //draw text
        customTextPaint.color = textColor
        //Horizontal centering
        val startX = ((rect.right - rect.left - textWidth) / 2).toInt()
        //Vertical centering: shift the baseline by the offset between the text center and the line center
        val startY = y - ((y + fontMetrics.ascent + y + fontMetrics.descent) / 2 - (top + bottom) / 2).toInt()
        canvas.drawText(text!!, start, end, x + startX, startY.toFloat(), customTextPaint)
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        //重新配置画笔
        val customTextPaint = getCustomTextPaint(paint)
        // Reserved width is the text width + 2·margin + padding + 2. For example, 20px of text
        // with margin 4 and padding 6 gives 36.
        return (customTextPaint.measureText(text, start, end)
            .toInt()) + margin * 2 + padding + 2
    }

    //重新配置画笔
    private fun getCustomTextPaint(srcPaint: Paint): TextPaint {
        // Works on a copy so the layout's own paint keeps its text size. fontSize is scaled by
        // density, so 12 at density 2 gives 24px.
        val paint = TextPaint(srcPaint)
        //fontSize of -1 keeps the source paint's text size
        if (fontSize != -1) paint.textSize = fontSize * paint.density
        return paint
    }
}
