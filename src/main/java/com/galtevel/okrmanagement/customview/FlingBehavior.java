/*
 * AppBarLayout behaviour that adjusts flings nested inside it. onNestedPreScroll records whether
 * the latest pre-scroll step had positive dy. onNestedFling flips the fling velocity's sign
 * whenever it disagrees with that recorded direction. For a fling from a RecyclerView with
 * negative velocity, the consumed flag is set only when the first attached child's adapter
 * position is beyond a threshold. The adjusted velocity and flag are then handed to the default
 * AppBarLayout handling.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * @description: AppBarLayout里嵌套RecyclerView满足一定条件，下面要手动控制AppBarLayout的收缩。
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * This is an adapter position: a first attached child at position 4 or later counts as
     * consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // For example, velocityY 2000 after a pre-scroll with non-positive dy becomes -2000, so
        // the fling follows the last drag direction.
        if ((velocityY > 0 && !isPositive) || (velocityY < 0 && isPositive)) {
            velocityY = velocityY * -1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            // Child 0 is the first view currently laid out, not necessarily adapter position 0.
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // This is recorded after the default handling, so the next fling sees the direction of the
        // latest pre-scroll step.
        isPositive = dy > 0;
    }
}
