// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

/** Measures and draws the content of the cells of a column; position indexes Column.getDatas(). */
public interface IDrawFormat<T> {
    int measureWidth(Column<T> column, int position, TableConfig config);

    int measureHeight(Column<T> column, int position, TableConfig config);

    void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config);
}
