// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.highlight;

/** A selected value: its x and y, the data set it belongs to and where it was drawn. */
public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private final float mDrawX;
    private final float mDrawY;

    public Highlight(float x, float y, int dataSetIndex, float drawX, float drawY) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
        mDrawX = drawX;
        mDrawY = drawY;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }
}
