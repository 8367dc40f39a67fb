// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Fills an area (title row, sequence band) with one colour. */
public class BaseBackgroundFormat {
    private final int mBackgroundColor;

    public BaseBackgroundFormat(int backgroundColor) {
        mBackgroundColor = backgroundColor;
    }

    public void drawBackground(Canvas canvas, Rect rect, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBackgroundColor);
        canvas.drawRect(rect, paint);
    }
}
