/*
 * Scroll listener that calls onLoadMore when scrolling stops with the last item fully visible,
 * provided the latest scroll step had positive dx. onScrolled records the sign of each step's dx,
 * and onScrollStateChanged reads it once the list goes idle. The recycler's layout manager must be
 * a LinearLayoutManager, or the cast throws.
 */
package com.galtevel.okrmanagement.customview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    // 表示是否正在向左滑动
    private boolean isSlidingToLeft = false;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // 当不滑动时
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 获取最后一个完全显示的itemPosition
            int lastItemPosition = manager.findLastCompletelyVisibleItemPosition();
            // The last item is position itemCount - 1, so the check needs that exact item to be
            // completely visible, not just partly visible.
            int itemCount = manager.getItemCount();

            // 判断是否滑动到了最后一个item，并且是向左滑动
            if (lastItemPosition == (itemCount - 1) && isSlidingToLeft) {
                // 加载更多
                onLoadMore();
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dx>0表示正在向左滑动
        isSlidingToLeft = dx > 0;
    }

    /**
     * No loading flag is kept, so each idle stop at the end after a positive-dx scroll calls this
     * again.
     */
    public abstract void onLoadMore();
}
