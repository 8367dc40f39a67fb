// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.style;

import android.graphics.Paint;

/** Text size (px) and colour for one kind of table text. */
public class FontStyle {
    private int mTextSize;
    private int mTextColor;

    public FontStyle(int textSize, int textColor) {
        mTextSize = textSize;
        mTextColor = textColor;
    }

    /** Sets the paint up for this style's text. */
    public void fillPaint(Paint paint) {
        paint.setTextSize(mTextSize);
        paint.setColor(mTextColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
