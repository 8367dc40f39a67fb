/*
 * Draws its text over a filled rectangle, optionally in a separate text color. getSize reserves
 * exactly the text's measured width. draw paints the rectangle first and the text second,
 * switching the color of the one shared Paint between the two.
 */
package com.galtevel.okrmanagement.mvp.ui.task;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.blankj.utilcode.util.ConvertUtils;

public class BetterHighlightSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    /**
     * Leaves textColor at 0, which makes draw use the paint's existing color.
     */
    public BetterHighlightSpan(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public BetterHighlightSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fm) {
        // This is the rounded measured width with no padding, so the highlight box adds no
        // horizontal space around the label.
        return Math.round(paint.measureText(charSequence, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int drawColor;
        int primaryPaintColor = paint.getColor();
        int color = this.textColor;
        // Fall back to the paint's own color when no text color was given
        if (color == 0) {
            drawColor = primaryPaintColor;
        } else {
            drawColor = color;
        }
        int paddingPx = ConvertUtils.dp2px(0.0f);
        float height = paint.getFontSpacing();
        float xOffSet = x + paddingPx;
        // The box rises one font spacing plus 2dp above the line bottom. For example, with bottom
        // 60px, font spacing 40px and 2dp = 6px, the box top is 14px.
        float yOffSet = (bottom - height) - ConvertUtils.dp2px(2.0f);
        float right = xOffSet + paint.measureText(charSequence, start, end);
        RectF rectF = new RectF(xOffSet, yOffSet, right, bottom);
        paint.setColor(this.backgroundColor);
        canvas.drawRect(rectF, paint);
        paint.setColor(drawColor);
        canvas.drawText(charSequence, start, end, xOffSet, y, paint);
    }
}
