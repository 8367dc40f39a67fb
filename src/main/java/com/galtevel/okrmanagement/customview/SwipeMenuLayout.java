package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content and whose other children are menu buttons hidden
 * at its right: swiping left reveals them, swiping right or tapping the content hides them again.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private final Scroller scroller;
    private boolean swipeEnable = true;
    private SwipeListener swipeListener;
    private int menuWidth;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private boolean open;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable && getScrollX() != 0) {
            scrollTo(0, 0);
            setOpen(false);
        }
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Children carry margin params: a row's adapter changes its content's right margin.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // menu buttons take the row's full height
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), menuHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    // a touch on a sliding row puts it where its slide was going: open says so already
                    scroller.abortAnimation();
                    scrollTo(scroller.getFinalX(), 0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content of an open row closes the menu; a tap on a menu button presses it and closes the menu
                if (open) {
                    smoothTo(0);
                    return ev.getX() < getWidth() - getPaddingRight() - menuWidth;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // a tap on a closed row's content that takes no clicks goes on to the list row when the row takes clicks
                return super.onTouchEvent(ev) || open || !rowTakesClicks();
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    smoothTo(getScrollX() > menuWidth / 2 ? menuWidth : 0);
                } else if (open) {
                    smoothTo(0);
                } else {
                    super.onTouchEvent(ev);
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** Whether a view this layout lies in, up to its list row, takes clicks (the row's item click). */
    private boolean rowTakesClicks() {
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (((View) parent).isClickable()) {
                return true;
            }
            if (parent.getParent() instanceof RecyclerView) {
                return false;
            }
        }
        return false;
    }

    /** Whether a view in this layout (or the layout) took the last touch's down, so that this layout sees its moves. */
    private boolean downTaken;
    private RecyclerView list;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean taken = super.dispatchTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downTaken = taken;
        }
        return taken;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent parent = getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                list = (RecyclerView) parent;
                list.addOnItemTouchListener(rowSwipe);
                break;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (list != null) {
            list.removeOnItemTouchListener(rowSwipe);
            list = null;
        }
        // a row taken off its list (to be bound to another item when the list reloads) comes back closed
        scroller.abortAnimation();
        scrollTo(0, 0);
        setOpen(false);
        super.onDetachedFromWindow();
    }

    /**
     * A closed row's tap goes to the list row when that takes clicks (above), so the moves of a
     * swipe begun there never reach this layout: the list hands it a sideways drag begun on it.
     */
    private final RecyclerView.OnItemTouchListener rowSwipe = new RecyclerView.SimpleOnItemTouchListener() {
        private boolean onThis;

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            MotionEvent own = local(rv, e);
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onThis = own.getX() >= 0 && own.getY() >= 0 && own.getX() < getWidth() && own.getY() < getHeight();
                downX = lastX = own.getX();
                downY = own.getY();
            } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && onThis && !downTaken && swipeEnable && menuWidth > 0) {
                float dx = Math.abs(own.getX() - downX);
                if (dx > touchSlop && dx > Math.abs(own.getY() - downY)) {
                    dragging = true;
                    lastX = own.getX();
                    own.recycle();
                    return true;
                }
            }
            own.recycle();
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            MotionEvent own = local(rv, e);
            SwipeMenuLayout.this.onTouchEvent(own);
            own.recycle();
        }
    };

    /** e, given in rv's coordinates, in this layout's. */
    private MotionEvent local(RecyclerView rv, MotionEvent e) {
        int[] at = new int[2];
        int[] rvAt = new int[2];
        getLocationInWindow(at);
        rv.getLocationInWindow(rvAt);
        MotionEvent own = MotionEvent.obtain(e);
        own.offsetLocation(rvAt[0] - at[0], rvAt[1] - at[1]);
        return own;
    }

    private void smoothTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        invalidate();
        setOpen(x != 0);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    private void setOpen(boolean open) {
        if (this.open != open) {
            this.open = open;
            if (swipeListener != null) {
                swipeListener.onSwipeStatus(open);
            }
        }
    }

    public interface SwipeListener {
        /**
         * @param isOpen whether the menu is now shown
         */
        void onSwipeStatus(boolean isOpen);
    }
}
