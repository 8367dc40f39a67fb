// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.utils.DrawUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Default cell drawing: the cell text, one line per '\n', centred in the content style. */
public class TextDrawFormat<T> implements IDrawFormat<T> {

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        int width = 0;
        for (String line : getLines(text(column, position), paint)) {
            width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
        }
        return width;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        int lineHeight = DrawUtils.getTextHeight(config.getContentStyle(), paint);
        return lineHeight * getLines(text(column, position), paint).size();
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        int lineHeight = DrawUtils.getTextHeight(config.getContentStyle(), paint);
        if (config.getContentCellBackgroundFormat() != null) {
            int color = config.getContentCellBackgroundFormat().getTextColor(cellInfo);
            if (color != 0) {
                paint.setColor(color);
            }
        }
        List<String> lines = getLines(cellInfo.value == null ? "" : cellInfo.value, paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float top = rect.centerY() - lineHeight * lines.size() / 2f;
        c.save();
        c.clipRect(rect);
        for (int i = 0; i < lines.size(); i++) {
            c.drawText(lines.get(i), rect.centerX(), top + lineHeight * i - metrics.ascent, paint);
        }
        c.restore();
    }

    /** The lines the text is drawn in; the paint holds the content style. */
    protected List<String> getLines(String text, Paint paint) {
        return new ArrayList<>(Arrays.asList(text.split("\n", -1)));
    }

    private String text(Column<T> column, int position) {
        String text = column.format(column.getDatas().get(position));
        return text == null ? "" : text;
    }
}
