/*
 * Shows a popup for a highlighted point on a combined chart, with an x label and two amounts taken
 * from series 0 and series 1 of one nested value list. The constructor finds the layout's views
 * and sets the two legend images: the first comes from the caller and the second is fixed.
 * refreshContent then fills the texts for the touched index, and draw places the view above the
 * point within the chart.
 */
package com.galtevel.okrmanagement.mvp.ui.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.ImageView;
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

public class CostDetailMarkerView extends MarkerView {
    private DecimalFormat df = new DecimalFormat("0");
    private Context context;
    private CombinedChart combinedChart;
    private List<String> xList;
    /**
     * Needs at least two inner lists, each with one value per x label, because refreshContent
     * reads both at the same index.
     */
    private List<List<Double>> barOneValueData;
    private String barUnit;
    private TextView titleTv;
    private TextView addTv;
    private TextView totalTv;
    private ImageView oneImg;
    private ImageView twoImg;

    public CostDetailMarkerView(Context context, int layoutResource,
                                CombinedChart cChart,
                                List<String> xList,
                                List<List<Double>> barOneValueData, int oneImgRes, String barUnit) {
        super(context, layoutResource);
        this.context = context;
        combinedChart = cChart;
        this.xList = xList;
        this.barOneValueData = barOneValueData;
        this.barUnit = barUnit;

        titleTv = (TextView) findViewById(R.id.title_tv);
        oneImg = (ImageView) findViewById(R.id.one_img);
        twoImg = (ImageView) findViewById(R.id.two_img);
        addTv = (TextView) findViewById(R.id.add_tv);
        totalTv = (TextView) findViewById(R.id.total_tv);

        // The images are set only once here, so later refreshes change nothing but the text.
        oneImg.setImageResource(oneImgRes);
        twoImg.setImageResource(R.drawable.square_fill_color_38da9f);
    }

    // runs every time marker is redrawn
    // set the content of the marker here
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Truncates x and then rounds up when the fraction is over 0.5, so x = 4.51 reads index 5
        // and x = 4.5 reads index 4.
        int index = (int) e.getX();
        if (e.getX() - index > 0.5) {
            index++;
        }
        if (index < xList.size()) {
            titleTv.setText(xList.get(index));
            addTv.setText(BusinessUtil.numberFormat(barOneValueData.get(0).get(index), 2));
            totalTv.setText(BusinessUtil.numberFormat(barOneValueData.get(1).get(index), 2));
        }
        // Called last because the base class measures and lays out the view again from the new
        // texts.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {

        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);

        // Saving and then restoring the canvas keeps this translation from leaking into whatever
        // the chart draws next.
        int saveId = canvas.save();
        // translate to the correct position and draw
        //防止图形越界调整x坐标和y坐标
        float translateX = posX + offset.x;
        if (getWidth() + (posX + offset.x) > (combinedChart.getWidth() - 10)) {
            translateX = combinedChart.getWidth() - getWidth() - 10;
        }
        //y坐标不小于标记高度的一半，防止标记过于靠近图表顶部
        Double mdouble = (double) this.getHeight() * 0.5;
        // Half the height is rounded to a whole number through the "0" pattern. A 120 px popup
        // gives 60, so a top edge that would land above y = 60 is held at 60.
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
