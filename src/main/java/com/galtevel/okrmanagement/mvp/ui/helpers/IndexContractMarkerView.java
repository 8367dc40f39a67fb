/*
 * Shows a popup for a highlighted point on a combined chart, with an x label and two prices from
 * series 0 and series 1 of one nested value list, formatted by BusinessUtil.getSettlePrice. It
 * works like the other marker views in this package. refreshContent sets the texts from the
 * rounded x index, the base class then lays out the view again, and draw positions it above the
 * point inside the chart.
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

public class IndexContractMarkerView extends MarkerView {
    private Context context;
    private CombinedChart combinedChart;
    private List<String> xList;
    /**
     * The outer list is indexed by series and the inner lists by x. Both series must be at least
     * as long as xList for any index that passes the bounds check.
     */
    private List<List<Double>> barOneValueData;
    private String barUnit;
    private TextView titleTv;
    private TextView addTv;
    private TextView totalTv;

    public IndexContractMarkerView(Context context, int layoutResource,
                                   CombinedChart cChart,
                                   List<String> xList,
                                   List<List<Double>> barOneValueData, String barUnit) {
        super(context, layoutResource);
        this.context = context;
        combinedChart = cChart;
        this.xList = xList;
        this.barOneValueData = barOneValueData;
        this.barUnit = barUnit;

        titleTv = (TextView) findViewById(R.id.title_tv);
        addTv = (TextView) findViewById(R.id.add_tv);
        totalTv = (TextView) findViewById(R.id.total_tv);
    }

    // runs every time marker is redrawn
    // set the content of the marker here
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // For example, x = 3.2 reads index 3 and x = 3.8 reads index 4.
        int index = (int) e.getX();
        if (e.getX() - index > 0.5) {
            index++;
        }
        if (index < xList.size()) {
            titleTv.setText(xList.get(index));
            addTv.setText(BusinessUtil.getSettlePrice(barOneValueData.get(0).get(index), 2));
            totalTv.setText(BusinessUtil.getSettlePrice(barOneValueData.get(1).get(index), 2));
        }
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
        // Only a popup whose right edge would pass chartWidth − 10 is moved, and then its left
        // edge becomes chartWidth − width − 10.
        if (getWidth() + (posX + offset.x) > (combinedChart.getWidth() - 10)) {
            translateX = combinedChart.getWidth() - getWidth() - 10;
        }
        //y坐标不小于标记高度的一半，防止标记过于靠近图表顶部
        Double mdouble = (double) this.getHeight() * 0.5;
        // The "0" pattern rounds half the height to an integer string before it is parsed, so the
        // lowest allowed top is a whole number of pixels.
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
