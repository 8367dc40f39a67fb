/*
 * Shows a popup for a highlighted point on a combined bar-and-line chart, with an x label plus two
 * hour values and two fee values. refreshContent rounds the touched entry's x to an index and
 * reads series 0 and series 1 of both the bar list and the line list at that index. draw then
 * places the view centred above the point, pinned 10 px inside the chart's right edge and with its
 * top kept no higher than half its own height.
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

public class FrontlineFeeHourMarkerView extends MarkerView {
    private Context context;
    private CombinedChart combinedChart;
    private List<String> xList;
    /**
     * Must hold two inner lists with one value per x label: series 0 goes to myFeeTv and series 1
     * to averageFeeTv.
     */
    private List<List<Double>> lineValueData;
    private List<List<Double>> barValueData;
    private String barUnit;
    private String lineUnit;
    private TextView titleTv;
    private TextView myHourTv;
    private TextView averageHourTv;
    private TextView myFeeTv;
    private TextView averageFeeTv;

    public FrontlineFeeHourMarkerView(Context context, int layoutResource,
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
        averageHourTv = (TextView) findViewById(R.id.average_hour_tv);

        myFeeTv = (TextView) findViewById(R.id.my_fee_tv);
        averageFeeTv = (TextView) findViewById(R.id.average_fee_tv);
    }

    // runs every time marker is redrawn
    // set the content of the marker here
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Rounds to the nearest index, with an exact half going down, so x = 0.6 reads index 1.
        int index = (int) e.getX();
        if (e.getX() - index > 0.5) {
            index++;
        }
        if (index < xList.size()) {
            titleTv.setText(xList.get(index));
            // Each number goes through BusinessUtil.numberFormat with 2 as its second argument,
            // and no unit text is appended here.
            myHourTv.setText(BusinessUtil.numberFormat(barValueData.get(0).get(index), 2));
            averageHourTv.setText(BusinessUtil.numberFormat(barValueData.get(1).get(index), 2));
            myFeeTv.setText(BusinessUtil.numberFormat(lineValueData.get(0).get(index), 2));
            averageFeeTv.setText(BusinessUtil.numberFormat(lineValueData.get(1).get(index), 2));
        }
        // Runs after the texts are set, because the base class re-measures the view to fit them.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the view left by half its width and up by its full height, so its bottom centre
        // sits on the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    private DecimalFormat df = new DecimalFormat("0");

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        // The library adjusts this offset to keep the view inside the chart before the extra
        // clamps below are applied.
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
        // When posY + offset.y is 20 and the popup is 120 px tall, the top moves down to 60; when
        // it is 80, it stays at 80.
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
