// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** Told when a tap selects a value, or selects nothing. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
