/*
 * Replaces a span's text with the same text drawn over a rounded background, in its own colours
 * and size. The background starts one margin in from the span's start, is one margin wider than
 * the text and is centred on the line. The text is then centred inside it. getSize and draw
 * measure with the same copied paint.
 */
package com.galtevel.okrmanagement.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景span
 */
public class RadiusBackgroundSpan extends ReplacementSpan {

    private int bgColor;//背景颜色
    private int textColor;//字体颜色
    private int fontSize = -1;//字体大小
    private boolean isSp = true; //true:sp false:px
    private int margin; //左右间距
    /** margin的倍数，用于测量宽度增加 */
    private int marginTimes = 3;
    private int radius; //圆角半径
    private int padding;

    public RadiusBackgroundSpan(int fontSize, int margin, int radius, int textColor, int bgColor) {
        this.fontSize = fontSize;
        this.margin = margin;
        this.radius = radius;
        this.textColor = textColor;
        this.bgColor = bgColor;
    }

    public void setMarginTimes(int marginTimes) {
        this.marginTimes = marginTimes;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        TextPaint textPaint = getCustomTextPaint(paint);
        // E.g. text 40 px wide, margin 10 and marginTimes 3 reserve 70 px: 10 before the
        // background, 50 for it and 10 after.
        return (int) textPaint.measureText(text, start, end) + margin * marginTimes;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint = getCustomTextPaint(paint);
        int w = (int) textPaint.measureText(text, start, end);
        RectF rect = new RectF();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        //高度加了margin/2个像素
        float h = -metrics.top + metrics.bottom + margin/2;
        float rtop = top + (bottom - top) / 2;
        rect.top = rtop - h/2;
        rect.bottom = rtop + h/2;
        rect.left = (int) (x + margin); //圆角背景左侧距离span左侧有个间距
        rect.right = rect.left + w + margin;
        paint.setColor(bgColor);
        //绘制圆角背景
        canvas.drawRoundRect(rect, radius, radius, paint);
        textPaint.setColor(textColor);
        //调整空间以便居中
        int space = (int) ((rect.right - rect.left - w) / 2);
        // t is how far the glyphs' centre (midway between baseline plus ascent and baseline plus
        // descent) sits below the line's centre. E.g. y 100, ascent -30, descent 8, top 60 and
        // bottom 110 give 89 - 85 = 4, so the baseline is drawn at 96.
        int t = (int) ((y + metrics.descent + y + metrics.ascent) / 2 - (top + bottom) / 2);
        //绘制字体
        int yRelativeSpan = y - t;
        canvas.drawText(text, start, end, x + space + margin, yRelativeSpan, textPaint);

    }

    private TextPaint getCustomTextPaint(Paint srcPaint) {
        TextPaint paint = new TextPaint(srcPaint);
        if (fontSize != -1) {
            // isSp is never changed, so a set fontSize is always multiplied by the paint's density
            // field; -1 keeps the source paint's size.
            paint.setTextSize(isSp ? fontSize * paint.density : fontSize);
        }
        return paint;
    }

}
