// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.selected;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;

/** Draws the mark over the selected cell; showRect is the table's visible area. */
public interface ISelectFormat {
    void draw(Canvas c, Rect rect, Rect showRect, TableConfig config);
}
