package com.galtevel.okrmanagement.mvp.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps of one width between the cells of a grid list with spanCount columns: right of every
 * column but the last and below every row but the last; with includeEdge also round the outside.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int dividerWidth;
    private final boolean includeEdge;

    public GridDividerItemDecoration(int spanCount, int dividerWidth, boolean includeEdge) {
        this.spanCount = spanCount;
        this.dividerWidth = dividerWidth;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0 || parent.getAdapter() == null) {
            return;
        }
        int count = parent.getAdapter().getItemCount();
        int column = position % spanCount;
        boolean lastColumn = column == spanCount - 1;
        boolean lastRow = position / spanCount == (count - 1) / spanCount;
        outRect.right = lastColumn && !includeEdge ? 0 : dividerWidth;
        outRect.bottom = lastRow && !includeEdge ? 0 : dividerWidth;
        if (includeEdge) {
            outRect.left = column == 0 ? dividerWidth : 0;
            outRect.top = position < spanCount ? dividerWidth : 0;
        }
    }
}
