// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * An axis: its range (from the data unless set), the label values over it and how its line,
 * grid lines and labels are drawn.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean mDrawGridLines = true;
    private boolean mDrawAxisLine = true;
    private DashPathEffect mGridDashPathEffect;
    private float mGranularity = 1f;
    private boolean mGranularityEnabled;
    private int mLabelCount = 6;
    private boolean mForceLabels;
    private ValueFormatter mValueFormatter;
    private boolean mCustomMin;
    private boolean mCustomMax;
    private float mAxisMinimum;
    private float mAxisMaximum;
    private float mSpaceMin;
    private float mSpaceMax;
    private float[] mEntries = new float[0];

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    /** Draws the grid lines dashed: dash and gap lengths in dp, phase in px. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{Utils.convertDpToPixel(lineLength), Utils.convertDpToPixel(spaceLength)}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return mGridDashPathEffect;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** Smallest step between labels. */
    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    /** With force, exactly count labels spread evenly from the minimum to the maximum. */
    public void setLabelCount(int count, boolean force) {
        setLabelCount(count);
        mForceLabels = force;
    }

    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) {
            mValueFormatter = new ValueFormatter();
        }
        return mValueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mCustomMax = true;
        mAxisMaximum = max;
    }

    /** Extra room (in x units) before the smallest value. */
    public void setSpaceMin(float space) {
        mSpaceMin = space;
    }

    /** Extra room (in x units) after the largest value. */
    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    /** The values labels are drawn at, as last computed. */
    public float[] getEntries() {
        return mEntries;
    }

    /**
     * Sets the range from the data's min and max (unless set by the app) and computes the label
     * values.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomMin ? mAxisMinimum : dataMin - mSpaceMin - spaceBelow(dataMin, dataMax);
        float max = mCustomMax ? mAxisMaximum : dataMax + mSpaceMax + spaceAbove(dataMin, dataMax);
        if (max - min == 0f) {
            max += 1f;
            min -= mCustomMin ? 0f : 1f;
        }
        mAxisMinimum = min;
        mAxisMaximum = max;
        computeEntries();
    }

    /** Room added under the data minimum when the minimum is not set. */
    protected float spaceBelow(float dataMin, float dataMax) {
        return 0f;
    }

    /** Room added over the data maximum when the maximum is not set. */
    protected float spaceAbove(float dataMin, float dataMax) {
        return 0f;
    }

    private void computeEntries() {
        float range = mAxisMaximum - mAxisMinimum;
        if (mForceLabels) {
            mEntries = new float[mLabelCount];
            float step = range / (mLabelCount - 1);
            for (int i = 0; i < mLabelCount; i++) {
                mEntries[i] = mAxisMinimum + step * i;
            }
            return;
        }
        double interval = range / mLabelCount;
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double normalized = interval / magnitude;
        interval = (normalized > 5 ? 10 : normalized > 2 ? 5 : normalized > 1 ? 2 : 1) * magnitude;
        if (mGranularityEnabled && interval < mGranularity) {
            interval = mGranularity;
        }
        double first = Math.ceil(mAxisMinimum / interval) * interval;
        int count = 0;
        for (double v = first; v <= mAxisMaximum + interval * 1e-6; v += interval) {
            count++;
        }
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = (float) (first + interval * i);
        }
    }
}
