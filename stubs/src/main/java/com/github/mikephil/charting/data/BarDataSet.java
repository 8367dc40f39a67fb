// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Bars; stacked entries take one colour per stack part. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int[] mGradient;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /** Fills each bar with a vertical gradient from startColor (bottom) to endColor (top). */
    public void setGradientColor(int startColor, int endColor) {
        mGradient = new int[]{startColor, endColor};
    }

    /** The gradient's start and end colours, or null for plain colours. */
    public int[] getGradientColor() {
        return mGradient;
    }
}
