/*
 * Shows a popup for a highlighted point on a combined chart, with an x label and, for both hours
 * and fees, a total and a second figure. Each of the two nested value lists must hold two series
 * aligned with xList. The total shown is series 0 plus series 1 at the index, and the other text
 * is series 1 alone. refreshContent fills the texts from the rounded x index before the base class
 * lays out the view again, and draw places it above the point inside the chart.
 */
package com.galtevel.okrmanagement.mvp.ui.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.text.DecimalFormat;
import java.util.List;

public class SmallManagerFeeHourMarkerView extends MarkerView {
    private Context context;
    private CombinedChart combinedChart;
    private List<String> xList;
    /**
     * Fee data: series 0 plus series 1 make totalFeeTv, and series 1 alone makes
     * yesterdayAddFeeTv.
     */
    private List<List<Double>> barTwoValueData;
    /**
     * Hour data, read the same way as the fee list.
     */
    private List<List<Double>> barOneValueData;
    private String barUnit;
    private String lineUnit;
    private TextView titleTv;
    private TextView totalHourTv;
    private TextView totalFeeTv;
    private TextView yesterdayAddHourTv;
    private TextView yesterdayAddFeeTv;

    public SmallManagerFeeHourMarkerView(Context context, int layoutResource,
                                         CombinedChart cChart,
                                         List<String> xList,
                                         List<List<Double>> barOneValueData,
                                         List<List<Double>> barTwoValueData,
                                         String barUnit,
                                         String lineUnit) {
        super(context, layoutResource);
        this.context = context;
        combinedChart = cChart;
        this.xList = xList;
        this.barOneValueData = barOneValueData;
        this.barTwoValueData = barTwoValueData;
        this.barUnit = barUnit;
        this.lineUnit = lineUnit;

        titleTv = (TextView) findViewById(R.id.title_tv);
        totalHourTv = (TextView) findViewById(R.id.total_hour_tv);
        totalFeeTv = (TextView) findViewById(R.id.total_fee_tv);
        yesterdayAddFeeTv = (TextView) findViewById(R.id.yesterday_add_fee_tv);
        yesterdayAddHourTv = (TextView) findViewById(R.id.yesterday_add_hour_tv);
    }

    // runs every time marker is redrawn
    // set the content of the marker here
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        int index = (int) e.getX();
        if (e.getX() - index > 0.5) {
            index++;
        }
        if (index < xList.size()) {
            titleTv.setText(xList.get(index));
            // With series 0 = 6.5 and series 1 = 1.5 at this index, the total text gets 8.0 passed
            // to numberFormat and the other hour text gets 1.5.
            totalHourTv.setText(BusinessUtil.numberFormat(barOneValueData.get(0).get(index) + barOneValueData.get(1).get(index), 2));
            yesterdayAddHourTv.setText(BusinessUtil.numberFormat(barOneValueData.get(1).get(index), 2));
            totalFeeTv.setText(BusinessUtil.numberFormat(barTwoValueData.get(0).get(index) + barTwoValueData.get(1).get(index), 2));
            yesterdayAddFeeTv.setText(BusinessUtil.numberFormat(barTwoValueData.get(1).get(index), 2));
        }
        // Must come after the texts change, because the base class measures and lays out the view
        // from them.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    private DecimalFormat df = new DecimalFormat("0");

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        // translate to the correct position and draw
        //防止图形越界调整x坐标和y坐标
        float translateX = posX + offset.x;
        // If the popup's right edge would pass 10 px inside the chart's width, it is pulled left
        // until it ends exactly there.
        if (getWidth() + (posX + offset.x) > (combinedChart.getWidth() - 10)) {
            translateX = combinedChart.getWidth() - getWidth() - 10;
        }
        //y坐标不小于标记高度的一半，防止标记过于靠近图表顶部
        Double mdouble = (double) this.getHeight() * 0.5;
        // A 120 px popup gives a lowest allowed top of 60, so a computed top of 20 becomes 60,
        // while a computed top of 80 is kept.
        float tra = Integer.valueOf(df.format(mdouble));
        if (posY + offset.y < tra) {
            tra = Integer.valueOf(df.format(mdouble));
        } else {
            tra = posY + offset.y;
        }
        canvas.translate(translateX, tra);
        // View.draw renders the inflated layout at the translated origin, before the canvas is
        // restored.
        draw(canvas);

        canvas.restoreToCount(saveId);

    }

    private String getYValueTitle(int position) {
        return "test";
    }
}
