/*
 * Callbacks from CardItemTouchHelperCallback: swipe progress on every frame, the item that moves
 * into the swiped slot, and a call when the list becomes empty.
 */
package com.galtevel.okrmanagement.mvp.ui.main;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeListener<T> {

    /**
     * ratio runs from -1 to 1, and direction is one of the SWIPING_ codes.
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onSwipedClear();
}
