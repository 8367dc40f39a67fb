// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** The chart's size and the content area (the chart less its offsets) data is drawn in. */
public class ViewPortHandler {
    private final RectF mContentRect = new RectF();
    private float mChartWidth;
    private float mChartHeight;

    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        mContentRect.set(0, 0, width, height);
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mContentRect.set(offsetLeft, offsetTop, Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

}
