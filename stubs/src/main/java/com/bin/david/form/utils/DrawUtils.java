// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.utils;

import android.graphics.Paint;

import com.bin.david.form.data.style.FontStyle;

public class DrawUtils {
    /** Height of one line of text in the given style. */
    public static int getTextHeight(FontStyle style, Paint paint) {
        style.fillPaint(paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }
}
