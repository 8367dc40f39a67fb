// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.utils;

/**
 * Maps data values to pixels in the content area for one y axis: x over the x range, y from the
 * axis minimum at the bottom to its maximum at the top, both zoomed and panned.
 */
public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXScale = 1f;
    private float mYMin;
    private float mYScale = 1f;
    private float mPanX;
    private float mPanY;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Fits xMin..xMin+xRange and yMin..yMin+yRange into the content area, then zooms and pans (px). */
    public void prepare(float xMin, float xRange, float yMin, float yRange, float zoomX, float zoomY, float panX, float panY) {
        mXMin = xMin;
        mXScale = mViewPortHandler.contentWidth() / (xRange == 0 ? 1 : xRange) * zoomX;
        mYMin = yMin;
        mYScale = mViewPortHandler.contentHeight() / (yRange == 0 ? 1 : yRange) * zoomY;
        mPanX = panX;
        mPanY = panY;
    }

    public float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - mXMin) * mXScale - mPanX;
    }

    public float yToPixel(float y) {
        return mViewPortHandler.contentBottom() - (y - mYMin) * mYScale + mPanY;
    }

}
