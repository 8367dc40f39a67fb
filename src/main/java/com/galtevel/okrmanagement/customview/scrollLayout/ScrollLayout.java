package com.galtevel.okrmanagement.customview.scrollLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.blankj.utilcode.util.ScreenUtils;

/**
 * A panel that slides up over the screen (e.g. over a map) and rests in one of three places:
 * OPENED (its top minOffset below the layout's top), CLOSED (its top maxOffset below the top) or
 * EXIT (only exitOffset of it left showing at the bottom). Dragging moves it; on release it goes
 * to the nearest place. While opened, the list inside scrolls until it is back at its top.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    private final Scroller scroller;
    private final int touchSlop;
    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean supportExit = true;
    private boolean allowHorizontalScroll = true;
    private Status status = Status.CLOSED;
    private OnScrollChangedListener listener;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    /**
     * Where a running slide ends.
     */
    private Status pendingStatus;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Distance from the top when opened.
     */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    /**
     * Distance from the top when closed.
     */
    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    /**
     * Height left showing at the bottom of the screen when exited.
     */
    public void setExitOffset(Context context, int exitOffset) {
        this.exitOffset = ScreenUtils.getScreenHeight() - exitOffset;
    }

    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    /**
     * Whether horizontal gestures may still reach the content while the panel is dragged.
     */
    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Goes to EXIT at once.
     */
    public void setToExit() {
        scroller.forceFinished(true);
        setPanelTop(exitOffset);
        setStatus(Status.EXIT);
    }

    /**
     * Slides to EXIT.
     */
    public void scrollToExit() {
        smoothTo(exitOffset, Status.EXIT);
    }

    private int currentTop() {
        return -getScrollY();
    }

    private void setPanelTop(int top) {
        scrollTo(0, -top);
        if (listener != null) {
            float range = Math.max(1, maxOffset - minOffset);
            listener.onScrollProgressChanged(Math.max(-1f, Math.min(1f, (maxOffset - top) / range)));
        }
    }

    private void smoothTo(int top, Status target) {
        scroller.startScroll(0, getScrollY(), 0, -top - getScrollY(), 250);
        pendingStatus = target;
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            setPanelTop(-scroller.getCurrY());
            invalidate();
            if (scroller.isFinished() && pendingStatus != null) {
                setStatus(pendingStatus);
                pendingStatus = null;
            }
        }
    }

    private void setStatus(Status status) {
        this.status = status;
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                dragging = false;
                // touches above the panel are not the panel's
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                float dx = ev.getX() - downX;
                if (Math.abs(dy) > touchSlop && (Math.abs(dy) > Math.abs(dx) || !allowHorizontalScroll)) {
                    // an opened panel lets its list scroll, except when the list is at its top
                    // and the finger goes down
                    if (status == Status.OPENED && (dy < 0 || contentCanScrollUp())) {
                        return false;
                    }
                    dragging = true;
                    lastY = ev.getY();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean contentCanScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            if (canScrollUp(getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // only touches on the panel itself start a drag
                if (event.getY() < currentTop()) {
                    return false;
                }
                downY = lastY = event.getY();
                scroller.forceFinished(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int lowest = supportExit ? exitOffset : maxOffset;
                int top = (int) (currentTop() + event.getY() - lastY);
                setPanelTop(Math.max(minOffset, Math.min(lowest, top)));
                lastY = event.getY();
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Goes to the place nearest to the panel's top.
     */
    private void settle() {
        int top = currentTop();
        int toOpened = Math.abs(top - minOffset);
        int toClosed = Math.abs(top - maxOffset);
        int toExit = supportExit ? Math.abs(top - exitOffset) : Integer.MAX_VALUE;
        if (toOpened <= toClosed && toOpened <= toExit) {
            smoothTo(minOffset, Status.OPENED);
        } else if (toClosed <= toExit) {
            smoothTo(maxOffset, Status.CLOSED);
        } else {
            smoothTo(exitOffset, Status.EXIT);
        }
    }

    public interface OnScrollChangedListener {
        /**
         * @param progress 1 when opened, 0 when closed, below 0 towards exit
         */
        void onScrollProgressChanged(float progress);

        void onScrollFinished(Status status);

        /**
         * @param top scroll position of the panel's list
         */
        void onChildScroll(int top);
    }
}
