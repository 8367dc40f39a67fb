// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;

/** Bars and lines in one chart, drawn in the draw order (bars under lines by default). */
public class CombinedChart extends BarLineChartBase<CombinedData> {

    /**
     * Only bars and lines can be ordered in this stub; the library's enum also has BUBBLE, CANDLE
     * and SCATTER, and its default order includes them.
     */
    public enum DrawOrder {
        BAR, LINE
    }

    private DrawOrder[] mDrawOrder = {DrawOrder.BAR, DrawOrder.LINE};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            mDrawOrder = order;
        }
    }

    @Override
    protected BarData barDataOrNull() {
        return getData() == null ? null : getData().getBarData();
    }

    private LineData lineDataOrNull() {
        return getData() == null ? null : getData().getLineData();
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (DrawOrder order : mDrawOrder) {
            if (order == DrawOrder.BAR && barDataOrNull() != null) {
                drawBars(canvas, barDataOrNull());
            } else if (order == DrawOrder.LINE && lineDataOrNull() != null) {
                drawLines(canvas, lineDataOrNull());
            }
        }
    }
}
