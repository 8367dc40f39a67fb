/*
 * Draws each x-axis label as several lines. It splits the formatted text on newlines and draws
 * each piece one text size below the previous one, so a label "Mon\n03" puts "03" one text height
 * under "Mon".
 */
package com.galtevel.okrmanagement.mvp.ui.helpers;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        String line[] = formattedLabel.split("\n");
        for (int i = 0; i < line.length; i++) {
            // Every line keeps the same x, anchor and angle; only the y shifts.
            Utils.drawXAxisValue(c, line[i], x, y + i * mAxisLabelPaint.getTextSize(), mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
