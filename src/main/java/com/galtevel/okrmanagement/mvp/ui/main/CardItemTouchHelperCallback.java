/*
 * Drives swipe-to-dismiss for a card stack. Automatic swiping is off, so a swipe starts only when
 * CardLayoutManager's touch listener calls ItemTouchHelper.startSwipe on the top card. While the
 * card moves, onChildDraw tilts it, grows the cards beneath toward the next layer and reports
 * progress to an OnSwipeListener. When the swipe completes, onSwiped removes the item from
 * dataList, refreshes the adapter and reports the item that now holds the swiped position.
 * clearView then undoes the tilt.
 */
package com.galtevel.okrmanagement.mvp.ui.main;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CardItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private final BaseQuickAdapter adapter;
    /**
     * onSwiped removes items from this list by layout position, so its indices must match the
     * adapter's positions.
     */
    private List<T> dataList;
    private OnSwipeListener<T> mListener;


    public CardItemTouchHelperCallback(BaseQuickAdapter adapter, List<T> dataList) {
        this.adapter = checkIsNull(adapter);
        this.dataList = checkIsNull(dataList);
    }

    public CardItemTouchHelperCallback(BaseQuickAdapter adapter, List<T> dataList, OnSwipeListener<T> listener) {
        this.adapter = checkIsNull(adapter);
        this.dataList = checkIsNull(dataList);
        this.mListener = listener;
    }

    /**
     * This method's own T hides the class's T. It returns the argument unchanged or throws a bare
     * NullPointerException, so the constructors fail at once on null.
     */
    private <T> T checkIsNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    public void setOnSwipedListener(OnSwipeListener<T> listener) {
        this.mListener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag directions are declared, but onMove always returns false, so cards are never
        // reordered.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;

        // Swipe directions are granted only under CardLayoutManager; with any other layout manager
        // a card cannot be swiped.
        if (recyclerView.getLayoutManager() instanceof CardLayoutManager) {

            swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Touching an item does not start a swipe by itself; only the top card's listener from
        // CardLayoutManager does, on ACTION_DOWN.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        return false;
    }


    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        // Also read by getThreshold, so the tilt reaches its maximum at the same 20% fraction,
        // measured there against the RecyclerView's width.
        return 0.2f;
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Drops the departing view's listener so it cannot start another swipe; the next layout
        // pass sets listeners again.
        viewHolder.itemView.setOnTouchListener(null);
        int pos = viewHolder.getLayoutPosition();
        // The empty check guards remove(pos). After removal the listener receives the item that
        // moved into pos, which is the next card, and only if one exists. Example: with 3 items,
        // swiping pos 0 leaves 2, and the listener gets the item that was at index 1.
        if (!dataList.isEmpty()) {
            dataList.remove(pos);
            adapter.notifyDataSetChanged();

            if (mListener != null && dataList.size() > pos) {
                // Any direction other than LEFT is reported as SWIPED_RIGHT.
                mListener.onSwiped(viewHolder, dataList.get(pos), direction == ItemTouchHelper.LEFT ? CardConfig.SWIPED_LEFT : CardConfig.SWIPED_RIGHT);
            }
        }
        // Checked after the removal, so the swipe that takes the last card fires onSwipedClear.
        if (adapter.getItemCount() == 0) {
            if (mListener != null) {
                mListener.onSwipedClear();
            }
        }
    }


    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // super applies the dX/dY translation. The tilt and stack effect below run only for
        // swipes, not drags.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            //dX,dY的实时变化
            float xy = (float) Math.sqrt(dX * dX + dY * dY);
            // ratio is the signed share of the threshold distance covered, clamped to [-1, 1]. On
            // a 1000px-wide list the threshold is 200px, so dX = -100 gives -0.5 and a rotation of
            // -7.5°.
            float ratio = dX / getThreshold(recyclerView, viewHolder);

            if (ratio > 1) {
                ratio = 1;
            } else if (ratio < -1) {
                ratio = -1;
            }
            //横向滑动，边移动边旋转
            itemView.setRotation(ratio * CardConfig.DEFAULT_ROTATE_DEGREE);
            //可见 view 的 数量
            int childCount = recyclerView.getChildCount();
            // onLayoutChildren adds the deepest card first, so the last child is the card being
            // swiped and is left out. When there are more than DEFAULT_SHOW_ITEM children, child 0
            // is also left alone, because it is laid out at the same scale as the card above it
            // and stays hidden.
            if (childCount > CardConfig.DEFAULT_SHOW_ITEM) {
                for (int i = 1; i < childCount - 1; i++) {
                    View view = recyclerView.getChildAt(i);
                    // For depth d = childCount - i - 1, the scale moves from 1 - 0.1·d toward 1 -
                    // 0.1·(d - 1) as |ratio| goes from 0 to 1, and the offset shrinks from d to d
                    // - 1 twentieths of the top card's height. Example: childCount 3, i = 1 gives
                    // d = 1, so the scale goes from 0.9 to 1.0 and the offset from height/20 to 0.
                    view.setScaleX(1 - CardConfig.DEFAULT_SCALE * (childCount - i - 1) + CardConfig.DEFAULT_SCALE * Math.abs(ratio));
                    view.setScaleY(1 - CardConfig.DEFAULT_SCALE * (childCount - i - 1) + CardConfig.DEFAULT_SCALE * Math.abs(ratio));
                    view.setTranslationY((childCount - i - 1 - Math.abs(ratio)) * itemView.getMeasuredHeight() / CardConfig.DEFAULT_TRANSLATE_Y);
                }

            } else {
                // With two or fewer children, every card below the top one is adjusted.
                for (int i = 0; i < childCount - 1; i++) {
                    View view = recyclerView.getChildAt(i);
                    view.setScaleX(1 - CardConfig.DEFAULT_SCALE * (childCount - i - 1) + CardConfig.DEFAULT_SCALE * Math.abs(ratio));
                    view.setScaleY(1 - CardConfig.DEFAULT_SCALE * (childCount - i - 1) + CardConfig.DEFAULT_SCALE * Math.abs(ratio));
                    view.setTranslationY((childCount - i - 1 - Math.abs(ratio)) * itemView.getMeasuredHeight() / CardConfig.DEFAULT_TRANSLATE_Y);
                }
            }
            if (mListener != null) {
                // SWIPING_NONE is sent only when ratio is exactly 0; otherwise the sign of dX
                // picks left or right.
                if (ratio != 0) {
                    mListener.onSwiping(viewHolder, ratio, ratio < 0 ? CardConfig.SWIPING_LEFT : CardConfig.SWIPING_RIGHT);
                } else {
                    mListener.onSwiping(viewHolder, ratio, CardConfig.SWIPING_NONE);
                }
            }

        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // super clears the translation that ItemTouchHelper applied, but the rotation set in
        // onChildDraw has to be undone here.
        viewHolder.itemView.setRotation(0f);//将旋转角度还原

    }


    /**
     * item滑动后要移除屏幕的距离
     */
    private float getThreshold(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The pixel distance that maps to ratio ±1: the RecyclerView's width times 0.2.
        return recyclerView.getWidth() * getSwipeThreshold(viewHolder);
    }


}
