// Stand-in for SmartTable (com.github.huangyanbin:SmartTable, not served): only the members this app calls.
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;

/** Draws a drawable resource, chosen per cell, centred in the cell; resource 0 draws nothing. */
public abstract class ImageResDrawFormat<T> implements IDrawFormat<T> {
    private final int mImageWidth;
    private final int mImageHeight;

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    protected abstract Context getContext();

    protected abstract int getResourceID(T t, String value, int position);

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig config) {
        return mImageWidth;
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig config) {
        return mImageHeight;
    }

    @Override
    public void draw(Canvas c, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        int resId = getResourceID(cellInfo.data, cellInfo.value, cellInfo.row);
        if (resId == 0) {
            return;
        }
        Drawable drawable = getContext().getDrawable(resId);
        if (drawable == null) {
            return;
        }
        int left = rect.centerX() - mImageWidth / 2;
        int top = rect.centerY() - mImageHeight / 2;
        drawable.setBounds(left, top, left + mImageWidth, top + mImageHeight);
        drawable.draw(c);
    }
}
