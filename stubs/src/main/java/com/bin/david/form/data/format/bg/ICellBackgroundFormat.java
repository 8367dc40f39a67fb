// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.bg;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Background and text colour of one cell; a text colour of 0 keeps the style's colour. */
public interface ICellBackgroundFormat<T> {
    void drawBackground(Canvas canvas, Rect rect, T t, Paint paint);

    int getTextColor(T t);
}
