/*
 * Turns off all touch handling while noScroll is set, and noScroll starts out true. The pager then
 * neither intercepts nor consumes swipes, and pages change only through ViewPager's own methods.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A view pager whose pages change only from code or tabs, not by swiping (unless setNoScroll(false)).
 */
public class NoScrollViewPager extends ViewPager {

    private boolean noScroll = true;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With noScroll set, this returns false without calling super, so the touch passes on to
        // other views.
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Not intercepting lets the views inside the pages receive their own touches.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
