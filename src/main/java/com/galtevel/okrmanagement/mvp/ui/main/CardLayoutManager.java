/*
 * Lays out a non-scrolling stack of cards. Each card is centred at its measured size, the first
 * adapter item is on top, and at most two more lie beneath it, each layer shrunk by 10% and pushed
 * down by a twentieth of its height. Only the top card gets a touch listener, which hands the
 * gesture to ItemTouchHelper.startSwipe. CardItemTouchHelperCallback then animates and removes
 * cards, and the next layout pass rebuilds the stack from scratch.
 */
package com.galtevel.okrmanagement.mvp.ui.main;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    private RecyclerView mRecyclerView;
    /**
     * Both fields are needed by the touch listener to turn a touched view into its holder and
     * start the swipe on it.
     */
    private ItemTouchHelper mItemTouchHelper;

    public CardLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
        this.mRecyclerView = checkIsNull(recyclerView);
        this.mItemTouchHelper = checkIsNull(itemTouchHelper);
    }

    private <T> T checkIsNull(T t) {
        if (t == null) {
            throw new NullPointerException();
        }
        return t;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // WRAP_CONTENT lets each card be measured at its own size before being centred.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            RecyclerView.ViewHolder holder = mRecyclerView.getChildViewHolder(view);
            // Only ACTION_DOWN starts the swipe. Returning false lets the event continue to the
            // view and to ItemTouchHelper.
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                mItemTouchHelper.startSwipe(holder);
            }
            return false;
        }
    };

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {


        // Every attached view is scrapped first, so positions that shifted after a removal are
        // rebound fresh.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();

        // With more than DEFAULT_SHOW_ITEM items, only positions 0 to 2 are laid out; otherwise
        // all items are, and with zero items nothing is.
        if (itemCount > CardConfig.DEFAULT_SHOW_ITEM) {
            // 该层不能动 因此+1
            for (int position = CardConfig.DEFAULT_SHOW_ITEM; position >= 0; position--) {

                // 每个view 的 个性化设置, 建议不要在意get。。View。。 的方法效率，不要过度
                View view = recycler.getViewForPosition(position);

                // Going from the deepest position down to 0 adds the top card last, so it draws
                // above the others and is the last child that onChildDraw skips.
                addView(view);
                // 将View测量到实际大小
                measureChildWithMargins(view, 0, 0);
                // The leftover space is halved to centre the card. A 1080px-wide list with a
                // 900px-wide card leaves 180, so the left edge is at 90.
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);

                // 将view摆放到中心
                layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(view),
                        heightSpace / 2 + getDecoratedMeasuredHeight(view));

                // The deepest card copies the layer above it (position - 1 = 1: scale 0.9, offset
                // height/20), so it stays hidden until that card moves up. It gets no touch
                // listener.
                if (position == CardConfig.DEFAULT_SHOW_ITEM) {
                    view.setScaleX(1 - CardConfig.DEFAULT_SCALE * (position - 1));
                    view.setScaleY(1 - CardConfig.DEFAULT_SCALE * (position - 1));
                    // This is integer division, so a 410px card is offset 20px.
                    view.setTranslationY((position - 1) * view.getMeasuredHeight() / CardConfig.DEFAULT_TRANSLATE_Y);
                    view.setOnTouchListener(null);
                } else if (position > 0) {
                    // Layer n gets scale 1 - 0.1·n and an offset of n/20 of its height; a 400px
                    // card at position 1 gets 0.9 and 20px.
                    view.setScaleX(1 - CardConfig.DEFAULT_SCALE * position);
                    view.setScaleY(1 - CardConfig.DEFAULT_SCALE * position);
                    view.setTranslationY(view.getMeasuredHeight() * position / CardConfig.DEFAULT_TRANSLATE_Y);
                    view.setOnTouchListener(null);
                } else {
                    // Only position 0 can start a swipe.
                    view.setOnTouchListener(mOnTouchListener);
                }
            }

        } else {
            // The same stacking without the hidden extra layer; with two items, position 1 sits at
            // scale 0.9.
            for (int position = itemCount - 1; position >= 0; position--) {

                // 每个view 的 个性化设置, 建议不要在意get。。View。。 的方法效率，不要过度
                View view = recycler.getViewForPosition(position);

                addView(view);
                // 将View测量到实际大小
                measureChildWithMargins(view, 0, 0);
                int widthSpace = getWidth() - getDecoratedMeasuredWidth(view);
                int heightSpace = getHeight() - getDecoratedMeasuredHeight(view);

                // 将view摆放到中心
                layoutDecoratedWithMargins(view, widthSpace / 2, heightSpace / 2,
                        widthSpace / 2 + getDecoratedMeasuredWidth(view),
                        heightSpace / 2 + getDecoratedMeasuredHeight(view));

                if (position > 0) {
                    view.setScaleX(1 - CardConfig.DEFAULT_SCALE * position);
                    view.setScaleY(1 - CardConfig.DEFAULT_SCALE * position);
                    view.setTranslationY(view.getMeasuredHeight() * position / CardConfig.DEFAULT_TRANSLATE_Y);
                    view.setOnTouchListener(null);
                } else {
                    view.setOnTouchListener(mOnTouchListener);
                }
            }
        }
    }


}
