/*
 * A NestedScrollView that passes its vertical scroll offset to one optional listener on every
 * scroll change.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class MyNestedScrollView extends NestedScrollView {

    private int scrollY;
    private OnScrollListener onScrollListener;

    public MyNestedScrollView(Context context) {
        this(context,null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Read after the superclass has handled the change, so the listener gets the new offset;
        // horizontal and old positions are not passed on.
        scrollY = getScrollY();
        if (onScrollListener != null){
            onScrollListener.onScroll(scrollY);
        }
    }

    public interface OnScrollListener{
        void onScroll(int scrollY);
    }
}
