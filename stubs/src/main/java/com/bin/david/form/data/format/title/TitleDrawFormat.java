// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.title;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.ICellBackgroundFormat;
import com.bin.david.form.utils.DrawUtils;

/** Measures and draws a column title: its name, one line per '\n', centred. */
public class TitleDrawFormat {

    public int measureWidth(Column column, TableConfig config) {
        Paint paint = config.getPaint();
        config.getColumnTitleStyle().fillPaint(paint);
        int width = 0;
        for (String line : lines(column)) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        return width;
    }

    /** Height of the title content of one header level (padding not included). */
    public int measureHeight(TableConfig config) {
        return DrawUtils.getTextHeight(config.getColumnTitleStyle(), config.getPaint());
    }

    /**
     * Draws the title's own background. Returns false when it drew none; the table then uses the
     * config's column cell background format.
     */
    public boolean drawBackground(Canvas c, Column column, Rect rect, TableConfig config) {
        return false;
    }

    public void draw(Canvas c, Column column, Rect rect, TableConfig config) {
        ICellBackgroundFormat<Column> cellFormat = config.getColumnCellBackgroundFormat();
        if (!drawBackground(c, column, rect, config) && cellFormat != null) {
            cellFormat.drawBackground(c, rect, column, config.getPaint());
        }
        drawText(c, column, rect, config);
    }

    /** Draws the name centred in rect in the column title style. */
    protected void drawText(Canvas c, Column column, Rect rect, TableConfig config) {
        Paint paint = config.getPaint();
        int lineHeight = DrawUtils.getTextHeight(config.getColumnTitleStyle(), paint);
        ICellBackgroundFormat<Column> cellFormat = config.getColumnCellBackgroundFormat();
        if (cellFormat != null && cellFormat.getTextColor(column) != 0) {
            paint.setColor(cellFormat.getTextColor(column));
        }
        String[] lines = lines(column);
        float top = rect.centerY() - lineHeight * lines.length / 2f - paint.getFontMetrics().ascent;
        for (int i = 0; i < lines.length; i++) {
            c.drawText(lines[i], rect.centerX(), top + lineHeight * i, paint);
        }
    }

    private static String[] lines(Column column) {
        String name = column.getColumnName();
        return (name == null ? "" : name).split("\n", -1);
    }
}
