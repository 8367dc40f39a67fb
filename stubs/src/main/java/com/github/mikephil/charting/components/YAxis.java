// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis, left or right of the content. Without a set range it leaves room over and
 * under the data: spaceTop / spaceBottom percent of the data range.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    @Override
    protected float spaceBelow(float dataMin, float dataMax) {
        return Math.abs(dataMax - dataMin) / 100f * mSpaceBottom;
    }

    @Override
    protected float spaceAbove(float dataMin, float dataMax) {
        return Math.abs(dataMax - dataMin) / 100f * mSpaceTop;
    }
}
