/*
 * Shows a popup for a highlighted point on a combined bar-and-line chart, with a title, an hour
 * value and a fee value. The chart calls refreshContent with the touched entry. That method rounds
 * the entry's x to an index shared by the label list and both value lists. The chart then calls
 * draw, which places the laid-out view above the point and inside the chart's right edge. The
 * lists are held by reference, so they must stay in step with the chart's entries.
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

public class BRFeeTimeMarkerView extends MarkerView {
    private DecimalFormat df = new DecimalFormat("0");
    private Context context;
    private CombinedChart combinedChart;
    private List<String> xList;
    /**
     * The outer index is the series and the inner index is the x position; only series 0 is read
     * here, the same as for barValueData.
     */
    private List<List<Double>> lineValueData;
    private List<List<Double>> barValueData;
    private String barUnit;
    private String lineUnit;
    private TextView titleTv;
    private TextView myHourTv;
    private TextView myFeeTv;

    public BRFeeTimeMarkerView(Context context, int layoutResource,
                               CombinedChart cChart,
                               List<String> xList,
                               List<List<Double>> barValueData,
                               List<List<Double>> lineValueData,
                               String barUnit,
                               String lineUnit) {
        super(context, layoutResource);
        this.context = context;
        combinedChart = cChart;
        this.xList = xList;
        this.barValueData = barValueData;
        this.lineValueData = lineValueData;
        this.barUnit = barUnit;
        this.lineUnit = lineUnit;

        titleTv = (TextView) findViewById(R.id.title_tv);
        myHourTv = (TextView) findViewById(R.id.my_hour_tv);
        myFeeTv = (TextView) findViewById(R.id.my_fee_tv);
    }

    // runs every time marker is redrawn
    // set the content of the marker here
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Rounds x to the nearest index, with an exact half going down: 2.7 gives 3, while 2.5
        // stays 2.
        int index = (int) e.getX();
        if (e.getX() - index > 0.5) {
            index++;
        }
        // Only an index past the end is skipped, and in that case the popup keeps whatever text it
        // showed before.
        if (index < xList.size()) {
            titleTv.setText(xList.get(index));
            myHourTv.setText(BusinessUtil.numberFormat(barValueData.get(0).get(index), 2) + "h");
            myFeeTv.setText(BusinessUtil.numberFormat(lineValueData.get(0).get(index), 2) + lineUnit);
        }
        // The base refreshContent measures and lays out the view, so it must run after the texts
        // change for the popup's size to fit them.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        int saveId = canvas.save();
        // translate to the correct position and draw
        //防止图形越界调整x坐标和y坐标
        float translateX = posX + offset.x;
        if (getWidth() + (posX + offset.x) > (combinedChart.getWidth() - 10)) {
            translateX = combinedChart.getWidth() - getWidth() - 10;
        }
        //y坐标不小于标记高度的一半，防止标记过于靠近图表顶部
        Double mdouble = (double) this.getHeight() * 0.5;
        float tra = Integer.valueOf(df.format(mdouble));
        if (posY + offset.y < tra) {
            tra = Integer.valueOf(df.format(mdouble));
        } else {
            tra = posY + offset.y;
        }
        canvas.translate(translateX, tra);
        draw(canvas);

        canvas.restoreToCount(saveId);

    }

    private String getYValueTitle(int position) {
        return "test";
    }
}
