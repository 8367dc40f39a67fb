// Stand-in for MultiType-FilePicker (com.vincent.filepicker, not served): only the members this app calls.
package com.vincent.filepicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Draws the theme's list divider to the right of and below each grid cell. */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    private int size(boolean height) {
        if (divider == null) {
            return 0;
        }
        return Math.max(0, height ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every cell here gets the same right and bottom offsets, last row and column included,
        // unlike the library's class, which trims them for cells in the last row or column.
        outRect.set(0, 0, size(false), size(true));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + size(false), child.getBottom() + size(true));
            divider.draw(c);
            divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size(false), child.getBottom());
            divider.draw(c);
        }
    }
}
