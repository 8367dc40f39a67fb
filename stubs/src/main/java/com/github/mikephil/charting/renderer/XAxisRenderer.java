// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws the x axis labels at the axis' label values, under (or over) the content. */
public class XAxisRenderer {
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ViewPortHandler mViewPortHandler;
    private final XAxis mXAxis;
    private final Transformer mTrans;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(xAxis.getTextSize()));
    }

    public Paint getPaintAxisLabels() {
        return mAxisLabelPaint;
    }

    public void renderAxisLabels(Canvas c) {
        // Only the enabled flag is checked here, whereas MPAndroidChart also skips the labels when
        // label drawing is turned off.
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // A fixed 4 dp gap, whereas MPAndroidChart takes the gap from the axis' y offset.
        float padding = Utils.convertDpToPixel(4f);
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float y = bottom ? mViewPortHandler.contentBottom() + padding : mViewPortHandler.contentTop() - padding;
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        for (float value : mXAxis.getEntries()) {
            float x = mTrans.xToPixel(value);
            if (x < mViewPortHandler.contentLeft() - 1f || x > mViewPortHandler.contentRight() + 1f) {
                continue;
            }
            String label = mXAxis.getValueFormatter().getFormattedValue(value);
            drawLabel(c, label == null ? "" : label, x, y, anchor, mXAxis.getLabelRotationAngle());
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
