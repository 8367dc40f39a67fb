// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/** A line through the entries, with optional circles, fill and highlight lines. Sizes in dp. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR, HORIZONTAL_BEZIER
    }

    private final List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 4f;
    private float mCircleHoleRadius = 2f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled;
    private Drawable mFillDrawable;
    private boolean mDrawHighlightIndicators = true;
    private float mLineWidth = 1f;
    private float mFormLineWidth = 1f;
    private float mFormSize = 8f;
    private Mode mMode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        // Kept as given with no lower limit, whereas MPAndroidChart converts it from dp to pixels
        // and rejects radii under 1.
        mCircleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setCircleHoleRadius(float radius) {
        // Kept as given, whereas MPAndroidChart converts it from dp to pixels and rejects values
        // under 0.5.
        mCircleHoleRadius = radius;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public boolean isDrawHighlightIndicators() {
        return mDrawHighlightIndicators;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        // Kept as given, whereas MPAndroidChart clamps the width to between 0.2 and 10 and
        // converts it to pixels.
        mLineWidth = width;
    }

    public void setFormLineWidth(float width) {
        mFormLineWidth = width;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }
}
