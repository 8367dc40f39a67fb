/*
 * Configures MPAndroidChart bar, combined bar-and-line, pie and line charts from plain lists of
 * numbers, and holds no state of its own: every setting lands on the chart object the caller
 * passes in. The bar and combined setters run an init step first, which sets touch behaviour, x
 * labels, a tap marker and fixed y-axis ranges. They then build data through the generate and
 * getBarDataSet helpers, call setData and invalidate. Y-axis tops come from
 * generateYAxisMaxValues, which pads the largest value and rounds it up so the axis splits into
 * whole-number steps. The pie setters set centre text and hole size, then setPieChart and
 * setPieChartData build the slices, falling back to one grey slice when every value is zero.
 */
package com.galtevel.okrmanagement.mvp.ui.helpers;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.utils.BusinessUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Static-only holder. Each setter overwrites the data and axis ranges of the chart it is given, so
 * calling one again on the same chart redraws it from the new lists.
 */
public class MPChartHelper {
    /**
     * Draws one series as bars with labelCount fixed at 5, so the y axis gets four equal intervals
     * from 0 to a padded maximum. barTitle supplies one x label per index.
     */
    public static void setOneBarChart(BarChart chart, List<Double> listData, List<String> barTitle, boolean isMove, int colorLine) {
        initOneBarChart(chart, listData, barTitle, isMove, colorLine, 5);

        BarDataSet set1 = getBarDataSet(listData, colorLine);
        BarData mBarData = new BarData(set1);
        // Bar width is measured in x units, so each bar fills a quarter of its label slot.
        mBarData.setBarWidth(0.25f);
        try {
            // The library only groups two or more data sets and throws for a single one. The catch
            // prints the trace and leaves each bar at its integer index, centred under its label.
            mBarData.groupBars(-0.5f, 0.3f, 0.1f);//设置组间距和柱形间距
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setData must come before the loop below, which reads the sets back from the chart.
        // getBarDataSet turns values off, so the toggle switches them on and each bar shows its
        // number in the series colour.
        chart.setData(mBarData);

        //使条形数值的显示状态每次和取反
        for (IDataSet iSet : chart.getData().getDataSets())
            iSet.setDrawValues(!iSet.isDrawValuesEnabled());
        chart.invalidate();
    }

    /**
     * Shared axis and gesture setup for the single-series bar chart. It runs before any data is
     * attached and only touches chart settings.
     */
    private static void initOneBarChart(BarChart chart, List<Double> listData, List<String> xLables, boolean isMove, int colorLine, int labelCount) {
        // The one-second Y animation grows the bars upward each time the chart is configured.
        chart.animateY(1000);
        chart.getDescription().setEnabled(false);
        // Drag, horizontal zoom and double-tap zoom all follow isMove. Vertical zoom stays off, so
        // the fixed y range set below cannot be stretched.
        chart.setDragEnabled(isMove);
        chart.setScaleYEnabled(false);//禁止Y轴方向缩放
        chart.setScaleXEnabled(isMove);//x充许缩放

        chart.setDoubleTapToZoomEnabled(isMove);
        // Clears any bar highlighted from earlier data, so no stale marker stays on an index that
        // may no longer exist.
        chart.highlightValues(null);

        //返回没有设置的text
        chart.setNoDataText("没有数据");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置竖排中，竖线的显示问题
        xAxis.setDrawGridLines(false);
        // Half a slot of padding on each side keeps the bar at x = 0 and the bar at x = n - 1 from
        // being cut off by the chart edges.
        xAxis.setSpaceMin(0.5f);//左侧留白半格
        xAxis.setSpaceMax(0.5f);//右侧留白半格
        // Granularity 1 keeps labels on whole x positions, which the formatter below maps to list
        // indices.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Positions outside 0..size-1 get an empty label. Inside that range the cast
                // truncates, so with three labels 1.7 shows label 1 and 2.5 shows nothing.
                if (value < 0 || value > xLables.size() - 1) {
                    return "";
                }
                return xLables.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(0);//	设置x轴文字的角度 如果宽度足够可以写0度
        xAxis.setDrawAxisLine(false);//是否绘制轴线
        xAxis.setLabelCount(xLables.size());//设置X轴有效的数据坐标个数


        List<Integer> colors = new ArrayList<>();
        colors.add(colorLine);

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Dashed horizontal grid lines use 10-unit dashes, 10-unit gaps and no phase shift.
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // Example with labelCount 5: a largest value of 7 pads to 8, and 8 is already a multiple
        // of 4, so the axis runs 0..8 in steps of 2.
        double yMax = generateYAxisMaxValues(listData, labelCount);


        IntValueFormatter lr = new IntValueFormatter();
        // The true flag forces exactly labelCount labels spread evenly from the minimum to the
        // maximum. This is why yMax is made divisible by labelCount - 1.
        leftAxis.setLabelCount(labelCount, true);//设置y轴分割几份,并且平均分割
        leftAxis.setValueFormatter(lr);
        leftAxis.setAxisMaximum((float) yMax);
        // The minimum is pinned at 0, so negative values fall below the visible range.
        leftAxis.setAxisMinimum(0f);

        // Only the left axis carries labels, and every set built by getBarDataSet depends on it.
        chart.getAxisRight().setEnabled(false);  //设置隐藏右边的坐标轴

        /*
        设置是否画标注的表格
         */
        chart.getLegend().setEnabled(false);  // 是否绘制图注
    }

    /**
     * Draws one or more series as grouped bars on a combined chart. The extra bottom offset of 5
     * leaves room under the -30 degree x labels that the init step sets.
     */
    public static void setCombineTwoBarChart(CombinedChart chart, List<List<Double>> listData, List<String> barTitle, boolean isMove, int[] colorLine) {
        chart.setExtraBottomOffset(5F);
        // labelCount 5 gives four y intervals, shared by all series.
        initCombineTwoBarChart(chart, listData, barTitle, isMove, colorLine, 5);

        CombinedData mCombineData = new CombinedData();
        // The two-argument generateTwoBarData keeps every set on the left axis with values hidden.
        mCombineData.setData(generateTwoBarData(listData, barTitle, colorLine));
        chart.setData(mCombineData);
        chart.invalidate();
    }

    /**
     * Uses the same gesture, padding and label setup as the single-bar init. It adds rotated
     * labels, a cap of 20 labels and a tap marker fed with the titles and the raw series.
     */
    private static void initCombineTwoBarChart(CombinedChart chart, List<List<Double>> listData, List<String> barTitle, boolean isMove, int[] colorLine, int labelCount) {
        chart.animateY(1000);
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(isMove);
        chart.setScaleYEnabled(false);//禁止Y轴方向缩放
        chart.setScaleXEnabled(isMove);//x充许缩放

        chart.setDoubleTapToZoomEnabled(isMove);
        chart.highlightValues(null);

        //返回没有设置的text
        chart.setNoDataText("没有数据");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置竖排中，竖线的显示问题
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f);//左侧留白半格
        xAxis.setSpaceMax(0.5f);//右侧留白半格
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > barTitle.size() - 1) {
                    return "";
                }
                return barTitle.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(-30);//	设置x轴文字的角度 如果宽度足够可以写0度
        xAxis.setDrawAxisLine(false);//是否绘制轴线
        // Above 20 titles only 20 labels are requested; with 20 or fewer, every title gets one.
        if (barTitle.size() > 20) {
            xAxis.setLabelCount(20);//设置X轴有效的数据坐标个数，不能大于轴线可以容纳的个数
        } else {
            xAxis.setLabelCount(barTitle.size());//设置X轴有效的数据坐标个数
        }


        List<Integer> colors = new ArrayList<>();
        for (int color : colorLine) {
            colors.add(color);
        }

        // The marker receives the same title and data lists, so it can look up the values for a
        // tapped index. setChartView lets it keep its box inside the chart bounds.
        IndexContractMarkerView mv = new IndexContractMarkerView(chart.getContext(), R.layout.marker_view_index_contract, chart, barTitle, listData, "");
        chart.setMarker(mv);
        mv.setChartView(chart); // For bounds control

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // The axis top is the largest padded maximum across all series, so every series shares one
        // scale.
        double yMax = generateYAxisMax(listData, labelCount);


        new IntValueFormatter();
        // Y labels go through BusinessUtil.getSettlePrice with 2 as the second argument. Each
        // float tick is first boxed back into a Double.
        ValueFormatter up = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return BusinessUtil.getSettlePrice(Double.valueOf(value), 2);
            }
        };
        leftAxis.setLabelCount(labelCount, true);//设置y轴分割几份,并且平均分割
        leftAxis.setValueFormatter(up);
        leftAxis.setAxisMaximum((float) yMax);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        // The right axis is hidden; all sets here are bound to the left one.
        rightAxis.setEnabled(false);
        rightAxis.setValueFormatter(up);

        /*
        设置是否画标注的表格
         */
        chart.getLegend().setEnabled(false);  // 是否绘制图注
    }

    /**
     * Returns the largest per-series padded maximum. An empty outer list yields 1, as does any
     * empty inner list. Example with labelCount 5: series topping out at 7 and 12 give 8 and 16,
     * so 16 is returned.
     */
    public static double generateYAxisMax(List<List<Double>> listData, int labelCount) {
        List<Double> result = new ArrayList<>();
        int length = listData.size();
        if (length != 0) {
            for (int i = 0; i < length; i++) {
                result.add((generateYAxisMaxValues(listData.get(i), labelCount)));
            }
        } else {
            result.add((double) 1);
        }

        return Collections.max(result);
    }

    /**
     * Pads the series maximum, then adds whole units until its ceiling divides evenly by
     * labelCount - 1. labelCount must be at least 2: with 1, the remainder by zero is NaN, never
     * equals 0, and the loop does not end.
     */
    public static double generateYAxisMaxValues(List<Double> listData, int labelCount) {
        if (listData.size() != 0) {
            // Passing through float drops precision, so large or finely detailed values are
            // compared and padded at float accuracy.
            double max = Double.valueOf(Collections.max(listData)).floatValue();
            double result = 0d;
            // A zero maximum gives 1, so the axis still has a height.
            if (Double.compare(max, 0d) == 0 || max == Double.MIN_VALUE) {
                result = 1;
                return result;
            }
            // Any maximum more than 1e-7 away from 10 gets 1 added, so 7 becomes 8 and 0.4 becomes
            // 1.4. A maximum of 10 takes the next branch and becomes about 10.1.
            if (Math.abs(max - 10) > 0.0000001) {
                result = max + 1;
            } else if (Math.abs(max - 1) >= 0.0000001) {
                result = max + (double) 0.1f;
            } else if (Math.abs(max - 0.1) >= 0.0000001) {
                result = max + (double) 0.01f;
            } else if (Math.abs(max - 0.01) >= 0.0000001) {
                result = max + (double) 0.001f;
            }
            //Y轴显示的刻度是 labelCount - 1 ，以整数为一个区间，用来平分Y轴最大值
            while (Math.ceil(result) % (labelCount - 1) != 0) {
                result = result + 1;
            }
            return result;
        }
        // An empty series gives 1.
        return 1;
    }


    /**
     * Builds bar data with the one-axis getBarDataSet, leaving values hidden.
     */
    private static BarData generateTwoBarData(List<List<Double>> listData, List<String> barTitle, int[] colorLine) {
        return generateTwoBarData(listData, barTitle, colorLine, false);
    }
    /**
     * Makes one set per inner list, coloured by colorLine at the same index, so colorLine needs at
     * least as many entries as listData. The drawValue flag only selects the three-argument
     * getBarDataSet, which moves set 1 onto the right axis; both builders keep values hidden.
     */
    private static BarData generateTwoBarData(List<List<Double>> listData, List<String> barTitle, int[] colorLine, boolean drawValue) {
        List<IBarDataSet> listIBarDataSet = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            BarDataSet set1 = drawValue ?getBarDataSet(listData.get(i), colorLine[i],i) :getBarDataSet(listData.get(i), colorLine[i]);
            listIBarDataSet.add(set1);
        }
        BarData mBarData = new BarData(listIBarDataSet);

        float groupSpace = 0.3f;
        float barSpace = 0.10f;
        float barWidth = 0.25f;
        // A single series gets wide 0.6 bars. The library refuses to group one set and throws; the
        // catch prints the trace, and the bars stay at their integer indices under their labels.
        if (listData.size() == 1) {
            groupSpace = 0.4f;
            barSpace = 0.0f;
            barWidth = 0.60f;
            mBarData.setBarWidth(barWidth);
            try {
                mBarData.groupBars(-0.5f, groupSpace, barSpace);//设置组间距和柱形间距
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The library's group width is groupSpace + sets × (barWidth + barSpace). For two sets
            // of one point each this is 0.6 + 2 × (0.1 + 0.1) = 1.0; otherwise it is 0.3 + 2 ×
            // (0.25 + 0.1) = 1.0. Either way a group spans one x unit starting at -0.5, so group i
            // is centred on x = i. With more than two sets the sum exceeds 1.
            if (listData.size() > 0 && listData.get(0).size() == 1) {
                groupSpace = 0.6f;
                barWidth = 0.10f;
            } else {
                groupSpace = 0.3f;
                barSpace = 0.10f;
            }
            mBarData.setBarWidth(barWidth);
            try {
                // An empty listData also lands in this branch; grouping zero sets throws as well
                // and is caught the same way.
                mBarData.groupBars(-0.5f, groupSpace, barSpace);//设置组间距和柱形间距
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mBarData;
    }

    /**
     * Turns a series into bar entries at x = index, with each value cast to float. The colour
     * applies to both the bars and the value text; values start hidden and tapping can highlight a
     * bar.
     */
    private static BarDataSet getBarDataSet(List<Double> listData, int colorLine) {
        ArrayList<BarEntry> mArrayList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            BarEntry barEntry = new BarEntry(i, listData.get(i).floatValue());
            mArrayList.add(barEntry);
        }
        BarDataSet barDataSet = new BarDataSet(mArrayList, "");
        barDataSet.setColor(colorLine);
        barDataSet.setValueTextColor(colorLine);                    //将每个数值加个颜色
        barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);    //设置y值依赖的轴线
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        return barDataSet;
    }

    /**
     * Same as the two-argument builder, except that the set at index 1 is bound to the right axis
     * so a second series can use its own scale. Any other index stays on the left.
     */
    private static BarDataSet getBarDataSet(List<Double> listData, int colorLine, int index) {
        ArrayList<BarEntry> mArrayList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            BarEntry barEntry = new BarEntry(i, listData.get(i).floatValue());
            mArrayList.add(barEntry);
        }
        BarDataSet barDataSet = new BarDataSet(mArrayList, "");
        barDataSet.setColor(colorLine);
        barDataSet.setValueTextColor(colorLine);                    //将每个数值加个颜色
        if (index == 1) {
            barDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
        } else {
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);    //设置y值依赖的轴线
        }
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);
        return barDataSet;
    }


    /**
     * Builds one line set per series, coloured from colorLine by index, so the array must cover
     * every series. The numberFormat value formatter only matters where a set draws its values.
     */
    private static LineData generateTwoLineData(List<List<Double>> listLineData, int[] colorLine) {
        List<ILineDataSet> dataSet = new ArrayList<>();
        for (int i = 0; i < listLineData.size(); i++) {
            dataSet.add(generateCombinedLineData(listLineData.get(i), colorLine[i]));
        }
        LineData d = new LineData(dataSet);
        d.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return BusinessUtil.numberFormat(value, 2);
            }
        });
        return d;
    }

    /**
     * Builds one right-axis line from a series in which the exact value (double) Float.MIN_VALUE
     * marks a missing point. That index gets no entry, and the colour of the previous point, which
     * colours the segment leaving it, is swapped for a zero-alpha colour.
     */
    private static LineDataSet generateCombinedLineData(List<Double> listLineData, int colorLine) {

        ArrayList<Entry> entries = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int length = listLineData.size();
        for (int i = 0; i < length; i++) {
            // The comparison widens Float.MIN_VALUE to double, so only that exact value counts as
            // a gap. Double.MIN_VALUE or 0 are plotted normally.
            if (listLineData.get(i).doubleValue() != Float.MIN_VALUE) {
                entries.add(new Entry(i, listLineData.get(i).floatValue()));
                colors.add(colorLine);
            } else {
                // Trace for [3, gap, 5]: entries are made at x = 0 and x = 2, and the colours
                // become [transparent, line colour]. The segment from 0 to 2 is invisible while
                // both circles are still drawn. A gap at the start has no earlier colour, so it
                // changes nothing.
                if (colors.size() != 0) {
                    colors.remove(colors.size() - 1);
                    // 无透明度的颜色，使缺失点前的一段折线不可见
                    colors.add(0x112234);
                }
            }
        }
        LineDataSet set = new LineDataSet(entries, "");
        set.setDrawCircles(true);

        // Circles keep this single colour even across gaps, because circle colour is set apart
        // from the segment colours.
        set.setColor(colorLine);// 设置绘制折线的颜色
        set.setCircleColor(colorLine); // 设置折线在该点的圆的颜色
        set.setLineWidth(1f);// 设置折线的宽度
        set.setCircleRadius(3f);// 设置折线在该点的圆的半径
        set.setDrawCircleHole(true); // 是否在折线该点处绘制空心实体圆
        set.setValueTextSize(2f);// 数值字体的大小
        set.setCircleHoleColor(Color.parseColor("#ffffff"));// 空心圆内部的圆的颜色,如果圆等同于在该值的情况下面如果不赋值,默认情况下，同圆
        set.setCircleHoleRadius(2f);// 空心圆内部的圆的半径

        set.setDrawFilled(false);
        set.setFormLineWidth(10);// 设置线形类型
        set.setFormSize(1);// 设置线形类型长度
        set.setDrawValues(false);// 是否显示该值
        set.setDrawHighlightIndicators(true);//设置点击时对于的指示，如果为false 就意味这不显示
        // This is applied after setColor, so the renderer uses the per-segment list, including any
        // transparent gap segments.
        set.setColors(colors);
        // Lines depend on the right axis, whose range the bar-plus-line init takes from the line
        // data.
        set.setAxisDependency(YAxis.AxisDependency.RIGHT);

        // Linear mode draws one straight segment per pair of consecutive entries, which is what
        // the per-segment colours rely on.
        set.setMode(LineDataSet.Mode.LINEAR);//绘制线的样式
        return set;
    }

    /**
     * Bars from listBarData on the left axis and lines from listLineData on the right axis share
     * one combined chart. The seven-argument init supplies the default FrontlineFeeHourMarkerView.
     */
    public static void setCombineTwoBarTwoLineChart(CombinedChart chart, List<List<Double>> listBarData, List<List<Double>> listLineData, List<String> barTitle, boolean isMove, int[] barColorLine, int[] lineColorLine) {
        initCombineTwoBarTwoLineChart(chart, listBarData, listLineData, barTitle, isMove, barColorLine, 5);

        CombinedData mCombineData = new CombinedData();
        mCombineData.setData(generateTwoBarData(listBarData, barTitle, barColorLine));
        mCombineData.setData(generateTwoLineData(listLineData, lineColorLine));
        chart.setData(mCombineData);
        chart.invalidate();
    }
    /**
     * Draws the same chart as the two-bar-two-line setter, but with a BRFeeTimeMarkerView. It is
     * built here with both data lists and the unit, and handed to the eight-argument init in place
     * of the default marker.
     */
    public static void setCombineBRFeeTimeChart(CombinedChart chart, List<List<Double>> listBarData, List<List<Double>> listLineData, List<String> barTitle, boolean isMove, int[] barColorLine, int[] lineColorLine, String unit) {
        MarkerView mv = new BRFeeTimeMarkerView(chart.getContext(), R.layout.marker_view_br_fee_time, chart, barTitle, listBarData, listLineData, "", unit);
        initCombineTwoBarTwoLineChart(chart, listBarData, listLineData, barTitle, isMove, barColorLine, 5, mv);

        CombinedData mCombineData = new CombinedData();
        mCombineData.setData(generateTwoBarData(listBarData, barTitle, barColorLine));
        mCombineData.setData(generateTwoLineData(listLineData, lineColorLine));
        chart.setData(mCombineData);
        chart.invalidate();
    }
    /**
     * Draws two stacked bars side by side in each x slot. The left stack comes from the first two
     * lists of listLeftBarDada and the right stack from the first two of listRightBarData, each on
     * its own y axis. The extra offset and the custom x renderer are set before init.
     */
    public static void setCombinedMultipleDataInOneBarChart(CombinedChart chart, List<List<Double>> listLeftBarDada, List<List<Double>> listRightBarData,
                                                            List<String> xAxisTitle, List<String> xBottomTitle, boolean isMove,
                                                            int[] leftColorLine, int[] rightColorLine) {
        // Adds one label height of bottom offset for each line beyond the first: 30-pixel text
        // with at most three lines gives 60. An empty title list counts 0 lines, which gives a
        // negative offset of one label height.
        chart.setExtraBottomOffset(chart.getRendererXAxis().getPaintAxisLabels().getTextSize() * (getMaxLineNum(xBottomTitle,"\n") - 1));
        // The renderer is built from the chart's viewport, x axis and left-axis transformer, and
        // replaces the chart's default x renderer.
        CustomXAxisRenderer customXAxisRenderer = new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setXAxisRenderer(customXAxisRenderer);

        // labelCount is 6 here, so both y axes are rounded to multiples of 5.
        initCombineTwoBarMultipleDataChart(chart, listLeftBarDada, listRightBarData, xAxisTitle, xBottomTitle,
                isMove, leftColorLine, 6);

        List<IBarDataSet> listIBarDataSet = new ArrayList<>();
        listIBarDataSet.add(generateMultipleDataInOneBarData(listLeftBarDada, leftColorLine, YAxis.AxisDependency.LEFT));
        listIBarDataSet.add(generateMultipleDataInOneBarData(listRightBarData, rightColorLine,YAxis.AxisDependency.RIGHT));
        BarData barData = new BarData(listIBarDataSet);
        // Two sets at width 0.25, with spaces of 0.3 and 0.1, give a group width of 0.3 + 2 × 0.35
        // = 1.0, so each pair of stacks centres on its integer index.
        barData.setBarWidth(0.25f);
        try {
            barData.groupBars(-0.5f, 0.3f, 0.1f);//设置组间距和柱形间距
        } catch (Exception e) {
            e.printStackTrace();
        }
        CombinedData mCombineData = new CombinedData();
        mCombineData.setData(barData);
        chart.setData(mCombineData);
        chart.invalidate();
    }

    /**
     * Returns the largest number of pieces any title splits into, treating sp as a regular
     * expression. String.split drops trailing empty pieces, so "a\nb\n" counts 2. An empty list
     * returns 0.
     */
    public static int getMaxLineNum(List<String> xlable,String sp) {
        int lineNum = 0;
        for (String info : xlable) {
            String[] lineFiled = info.split(sp);
            if (lineFiled != null && lineFiled.length > lineNum) {
                lineNum = lineFiled.length;
            }
        }
        return lineNum;
    }

    /**
     * Shared setup for bar-plus-line charts. Bars and lines use separate y axes, each scaled from
     * its own data, and markerView, when not null, becomes the tap marker.
     */
    private static void initCombineTwoBarTwoLineChart(CombinedChart chart, List<List<Double>> listBarData, List<List<Double>> listLineData, List<String> barTitle, boolean isMove, int[] barColorLine, int labelCount, MarkerView markerView) {
        chart.animateY(1000);
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(isMove);
        chart.setScaleYEnabled(false);          //禁止Y轴方向缩放
        chart.setScaleXEnabled(isMove);         //x充许缩放

        chart.setDoubleTapToZoomEnabled(isMove);
        chart.highlightValues(null);

        //返回没有设置的text
        chart.setNoDataText("没有数据");
        //除了柱形图，其他图形都会显示在其上面，画线的时候首先画柱形图
        chart.setDrawOrder(new CombinedChart.DrawOrder[] {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置竖排中，竖线的显示问题
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f);//左侧留白半格
        xAxis.setSpaceMax(0.5f);//右侧留白半格
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > barTitle.size() - 1) {
                    return "";
                }
                return barTitle.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(-30);//	设置x轴文字的角度 如果宽度足够可以写0度
        xAxis.setDrawAxisLine(false);//是否绘制轴线
        // Above 12 titles, the count is halved with integer division until it is 12 or less: 30
        // becomes 15 and then 7, and 13 becomes 6.
        if (barTitle.size() > 12) {
            int j = barTitle.size();
            while (j > 12) {
                j = j / 2;
            }
            xAxis.setLabelCount(j);//设置X轴有效的数据坐标个数，不能大于轴线可以容纳的个数
        } else {
            xAxis.setLabelCount(barTitle.size());//设置X轴有效的数据坐标个数
        }


        List<Integer> colors = new ArrayList<>();
        for (int color : barColorLine) {
            colors.add(color);
        }

        /*
        自定义标记显示
         */
        if (markerView != null) {
            // A null marker skips this, leaving whatever marker the chart already had.
            chart.setMarker(markerView);
            markerView.setChartView(chart); // For bounds control
        }


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // The left axis is fitted to the bar values with labelCount 5, giving four equal
        // intervals.
        double yMax = generateYAxisMax(listBarData, labelCount);


        IntValueFormatter lr = new IntValueFormatter();
        leftAxis.setLabelCount(labelCount, true);//设置y轴分割几份,并且平均分割
        leftAxis.setValueFormatter(lr);
        leftAxis.setAxisMaximum((float) yMax);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        // Line values are scaled on their own, so bars and lines of very different sizes can both
        // fill the plot height.
        double yRightMax = generateYAxisMax(listLineData, labelCount);
        IntValueFormatter lrp = new IntValueFormatter();
        rightAxis.setLabelCount(labelCount, true);//平分
        rightAxis.setValueFormatter(lrp);
        rightAxis.setAxisMaximum((float) yRightMax);
        rightAxis.setAxisMinimum(0f);


        /*
        设置是否画标注的表格
         */
        chart.getLegend().setEnabled(false);  // 是否绘制图注
    }
    /**
     * Default entry point for bar-plus-line setup. It builds a FrontlineFeeHourMarkerView from the
     * titles and both data lists, with empty strings for its last two arguments.
     */
    private static void initCombineTwoBarTwoLineChart(CombinedChart chart, List<List<Double>> listBarData, List<List<Double>> listLineData, List<String> barTitle, boolean isMove, int[] barColorLine, int labelCount) {
        MarkerView mv = new FrontlineFeeHourMarkerView(chart.getContext(), R.layout.marker_view_frontline_fee_hour, chart, barTitle, listBarData, listLineData, "", "");
        initCombineTwoBarTwoLineChart(chart, listBarData, listLineData, barTitle, isMove, barColorLine, labelCount, mv);
    }

    /**
     * Setup for the stacked two-axis chart. Bottom labels come from xBottomTitle, while the marker
     * gets xAxisTitle. Both data lists must hold at least two series, and the second series must
     * be at least as long as the first.
     */
    private static void initCombineTwoBarMultipleDataChart(CombinedChart chart, List<List<Double>> listBarData,
                                                           List<List<Double>> listRightLinaData, List<String> xAxisTitle, List<String> xBottomTitle,
                                                           boolean isMove, int[] barColorLine, int labelCount) {
        chart.animateY(1000);
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(isMove);
        chart.setScaleYEnabled(false);          //禁止Y轴方向缩放
        chart.setScaleXEnabled(isMove);         //x充许缩放

        chart.setDoubleTapToZoomEnabled(isMove);
        chart.highlightValues(null);

        //返回没有设置的text
        chart.setNoDataText("没有数据");
        //除了柱形图，其他图形都会显示在其上面，画线的时候首先画柱形图
        chart.setDrawOrder(new CombinedChart.DrawOrder[] {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        });
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置竖排中，竖线的显示问题
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f);//左侧留白半格
        xAxis.setSpaceMax(0.5f);//右侧留白半格
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > xBottomTitle.size() - 1) {
                    return "";
                }
                return xBottomTitle.get((int) value);
            }
        });
        /*
            实现折线图表横坐标最多显示12根，表格过大会出现显示不完或不全的问题
        */
        xAxis.setDrawAxisLine(false);//是否绘制轴线
        // Applies the same halving rule as the bar-plus-line init, here to xBottomTitle.
        if (xBottomTitle.size() > 12) {
            int j = xBottomTitle.size();
            while (j > 12) {
                j = j / 2;
            }
            xAxis.setLabelCount(j);//设置X轴有效的数据坐标个数，不能大于轴线可以容纳的个数
        } else {
            xAxis.setLabelCount(xBottomTitle.size());//设置X轴有效的数据坐标个数
        }


        List<Integer> colors = new ArrayList<>();
        for (int color : barColorLine) {
            colors.add(color);
        }
        // The marker is built from xAxisTitle, not the bottom titles, together with both data
        // lists.
        SmallManagerFeeHourMarkerView mv = new SmallManagerFeeHourMarkerView(chart.getContext(),
                R.layout.marker_view_small_manager_fee_hour, chart, xAxisTitle, listBarData, listRightLinaData, "", "");

        chart.setMarker(mv);
        mv.setChartView(chart); // For bounds control


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        // The left stack height at each index is the sum of the first two series, so the axis is
        // fitted to the stack tops. Example: [2, 5] and [3, 4] give [5, 9]; the maximum 9 pads to
        // 10, which divides by 5, so the axis runs 0..10 in steps of 2.
        List<Double> leftVallist = new ArrayList<>();
        for (int i = 0; i < listBarData.get(0).size(); i++) {
            leftVallist.add(listBarData.get(0).get(i) + listBarData.get(1).get(i));
        }
        double yMax = generateYAxisMaxValues(leftVallist, labelCount);
        IntValueFormatter leftVal = new IntValueFormatter();
        leftAxis.setLabelCount(labelCount, true);//设置y轴分割几份,并且平均分割
        leftAxis.setValueFormatter(leftVal);
        leftAxis.setAxisMaximum((float) yMax);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        // The right axis is fitted the same way, to the summed first two lists of
        // listRightLinaData.
        List<Double> rightVallist = new ArrayList<>();
        for (int i = 0; i < listRightLinaData.get(0).size(); i++) {
            rightVallist.add(listRightLinaData.get(0).get(i) + listRightLinaData.get(1).get(i));
        }
        double rightMax = generateYAxisMaxValues(rightVallist, labelCount);
        IntValueFormatter giveVal = new IntValueFormatter();
        rightAxis.setLabelCount(labelCount, true);//平分
        rightAxis.setValueFormatter(giveVal);
        rightAxis.setAxisMaximum((float) rightMax);
        rightAxis.setAxisMinimum(0f);


        /*
        设置是否画标注的表格
         */
        chart.getLegend().setEnabled(false);  // 是否绘制图注
    }

    /**
     * Builds one left-axis bar set per series, all at the same x indices, so the bars overlap
     * rather than stack. The index range comes from the first series, so later series must be at
     * least that long, and colors needs one entry per series.
     */
    private static BarData generateMultipleDataOverlayInOneBarData(List<List<Double>> listData, int[] colors) {
        List<IBarDataSet> listIBarDataSet = new ArrayList<>();
        ArrayList<BarEntry> barEntries;
        for (int i = 0; i < listData.size(); i++) {
            barEntries = new ArrayList<>();

            for (int j = 0; j < listData.get(0).size(); j++) {
                barEntries.add(new BarEntry(j, listData.get(i).get(j).floatValue()));
            }

            BarDataSet barDataSet = new BarDataSet(barEntries, "");
            barDataSet.setColor(colors[i]);
            barDataSet.setDrawValues(false);
            barDataSet.setHighlightEnabled(true);    //允许高亮
            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);    //设置y值依赖的轴线
            listIBarDataSet.add(barDataSet);
        }
        return new BarData(listIBarDataSet);
    }

    /**
     * Packs the first two series into stacked entries: each x gets a two-value array, with series
     * 0 at the bottom and series 1 on top. Further series are ignored. Colours cycle over the
     * stack segments in order, so with exactly two colours, colors[0] paints every bottom segment
     * and colors[1] every top one.
     */
    private static BarDataSet generateMultipleDataInOneBarData(List<List<Double>> listData, int[] colors,  YAxis.AxisDependency axisDependency) {
        ArrayList<BarEntry> barEntries = new ArrayList<>();

        for (int j = 0; j < listData.get(0).size(); j++) {
            barEntries.add(new BarEntry(j, new float[]{listData.get(0).get(j).floatValue(), listData.get(1).get(j).floatValue()}));
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setColors(colors);
        barDataSet.setDrawValues(false);
        barDataSet.setHighlightEnabled(true);    //允许高亮
        barDataSet.setAxisDependency(axisDependency);    //设置y值依赖的轴线
        return barDataSet;
    }

    /**
     * Draws two series against separate y axes. The true flag makes generateTwoBarData bind set 1
     * to the right axis, and the init scales each axis from its own series. markerType is passed
     * through to the marker.
     */
    public static void setCombineTwoBarTwoYAxisChart(CombinedChart chart, List<List<Double>> listData, List<String> barTitle, boolean isMove, int[] colorLine, int markerType) {
        chart.setExtraBottomOffset(5F);
        initCombineTwoBarTwoYAxisChart(chart, listData,
                barTitle, isMove, colorLine, 5, markerType);

        CombinedData mCombineData = new CombinedData();

        mCombineData.setData(generateTwoBarData(listData, barTitle, colorLine, true));
        chart.setData(mCombineData);
        chart.invalidate();
    }

    /**
     * listData must hold at least two series, because the left axis is fitted to series 0 and the
     * right axis to series 1.
     */
    private static void initCombineTwoBarTwoYAxisChart(CombinedChart chart, List<List<Double>> listData,
                                                       List<String> barTitle, boolean isMove, int[] costDetailChartBarColorLine, int labelCount, int markerType) {
        chart.animateY(1000);
        chart.getDescription().setEnabled(false);
        chart.setDragEnabled(isMove);
        chart.setScaleYEnabled(false);//禁止Y轴方向缩放
        chart.setScaleXEnabled(isMove);//x充许缩放

        chart.setDoubleTapToZoomEnabled(isMove);//是否允许双击缩放
        chart.highlightValues(null);

        //返回没有设置的text
        chart.setNoDataText("没有数据");
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        //设置竖排中，竖线的显示问题
        xAxis.setDrawGridLines(false);
        xAxis.setSpaceMin(0.5f);//左侧留白半格
        xAxis.setSpaceMax(0.5f);//右侧留白半格
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > barTitle.size() - 1) {
                    return "";
                }
                return barTitle.get((int) value);
            }
        });
        xAxis.setLabelRotationAngle(-30);//	设置x轴文字的角度 如果宽度足够可以写0度
        xAxis.setDrawAxisLine(false);//是否绘制轴线
        if (barTitle.size() > 20) {
            xAxis.setLabelCount(20);//设置X轴有效的数据坐标个数，不能大于轴线可以容纳的个数
        } else {
            xAxis.setLabelCount(barTitle.size());//设置X轴有效的数据坐标个数
        }


        List<Integer> colors = new ArrayList<>();
        for (int color : costDetailChartBarColorLine) {
            colors.add(color);
        }

        // The marker uses the index-contract layout and receives markerType along with the titles
        // and data.
        CostDetailMarkerView mv = new CostDetailMarkerView(chart.getContext(), R.layout.marker_view_index_contract, chart, barTitle, listData, markerType, "");
        chart.setMarker(mv);
        mv.setChartView(chart); // For bounds control

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);

        double yMax = generateYAxisMaxValues(listData.get(0), labelCount);


        IntValueFormatter lr = new IntValueFormatter();
        leftAxis.setLabelCount(labelCount, true);//设置y轴分割几份,并且平均分割
        leftAxis.setValueFormatter(lr);
        leftAxis.setAxisMaximum((float) yMax);
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawAxisLine(false);
        rightAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        rightAxis.enableGridDashedLine(10f, 10f, 0f);
        // Each axis is rounded separately, so the two series can have unrelated ranges: maxima of
        // 7 and 300 give axes 0..8 and 0..304.
        double yMax2 = generateYAxisMaxValues(listData.get(1), labelCount);
        IntValueFormatter rr = new IntValueFormatter();
        rightAxis.setLabelCount(labelCount, true);//设置y轴分割几份,并且平均分割
        rightAxis.setValueFormatter(rr);
        rightAxis.setAxisMaximum((float) yMax2);
        rightAxis.setAxisMinimum(0f);

        /*
        设置是否画标注的表格
         */
        chart.getLegend().setEnabled(false);  // 是否绘制图注
    }

    // ==========================================================================================================饼图
    /**
     * 报表数量统计
     */
    public static void setPieChartBriefReportCount(PieChart pieChart, String centerStr, List<Integer> colorList, List<String> listLabel, List<Double> list) {
        // Clearing first drops the previous data, so a later empty list leaves the chart empty
        // instead of showing old slices.
        pieChart.clear();
        //是否启用百分比
        pieChart.setUsePercentValues(true);
        // 设置默认文字
        pieChart.setCenterText(centerStr);
        // Adds 10 of extra offset at the top only.
        pieChart.setExtraOffsets(0f, 10f, 0f, 0f);

        //设置字体的大小
        pieChart.setCenterTextSize(16f);
        // 设置是否绘制文本（所占比）
        pieChart.setDrawCenterText(true);
        // 设置旋转的角度
        pieChart.setRotationAngle(0.0f);//起始位置
        // 是否可以旋转
        pieChart.setRotationEnabled(false);
        // 设置中心圆孔大小
        pieChart.setHoleRadius(80);
        // Passes no legend and inside labels; since setPieChartData turns values off in that case,
        // the slices show colour only.
        setPieChart(colorList, pieChart, list, listLabel, false, true);
    }

    /**
     * Same as the brief report setter, plus a no-data text that shows when the list is empty and
     * the chart stays cleared.
     */
    public static void setPieChartBRWorkTimeRatio(PieChart pieChart, String centerStr, List<Integer> colorList, List<String> listLabel, List<Double> list) {
        pieChart.clear();
        //是否启用百分比
        pieChart.setUsePercentValues(true);
        // 设置默认文字
        pieChart.setCenterText(centerStr);
        pieChart.setExtraOffsets(0f, 10f, 0f, 0f);

        //设置字体的大小
        pieChart.setCenterTextSize(16f);
        // 设置是否绘制文本（所占比）
        pieChart.setDrawCenterText(true);
        // 设置旋转的角度
        pieChart.setRotationAngle(0.0f);//起始位置
        // 是否可以旋转
        pieChart.setRotationEnabled(false);
        pieChart.setNoDataText("暂无数据");
        // 设置中心圆孔大小
        pieChart.setHoleRadius(80);
        setPieChart(colorList, pieChart, list, listLabel, false, true);
    }

    /**
     * Thinner-ring variant, with the hole at 40 percent of the radius and no extra top offset.
     */
    public static void setPieChartRecommendCount(PieChart pieChart, String centerStr, List<Integer> colorList, List<String> listLabel, List<Double> list) {
        pieChart.clear();
        //是否启用百分比
        pieChart.setUsePercentValues(true);
        // 设置默认文字
        pieChart.setCenterText(centerStr);
        //设置字体的大小
        pieChart.setCenterTextSize(16f);
        // 设置是否绘制文本（所占比）
        pieChart.setDrawCenterText(true);
        // 设置旋转的角度
        pieChart.setRotationAngle(0.0f);//起始位置
        // 是否可以旋转
        pieChart.setRotationEnabled(false);
        pieChart.setNoDataText("暂无数据");
        // 设置中心圆孔大小
        pieChart.setHoleRadius(40);
        setPieChart(colorList, pieChart, list, listLabel, false, true);
    }

    /**
     * The only pie setter here that passes isLableIn false, so values appear outside the slices on
     * leader lines.
     */
    public static void setPieChartDefectManage(PieChart pieChart, String centerStr, List<Integer> colorList, List<String> listLabel, List<Double> list) {
        pieChart.clear();
        //是否启用百分比 图里显示百分比 和单位
        pieChart.setUsePercentValues(true);
        // 设置默认文字
        pieChart.setCenterText(centerStr);
        pieChart.setExtraOffsets(0f, 10f, 0f, 0f);

        //设置字体的大小
        pieChart.setCenterTextSize(16f);
        // 设置是否绘制文本（所占比）
        pieChart.setDrawCenterText(true);
        // 设置旋转的角度
        pieChart.setRotationAngle(0.0f);//起始位置
        // 是否可以旋转
        pieChart.setRotationEnabled(false);
        // 设置中心圆孔大小
        pieChart.setHoleRadius(80);
        setPieChart(colorList, pieChart, list, listLabel, false, false);
    }

    /**
     * Common pie styling. isLegend selects a bottom, centred, wrapping legend, and isLableIn picks
     * inside or outside value placement. An empty list skips the data step, but the 1.5-second
     * animation still runs.
     */
    private static void setPieChart(List<Integer> colorList, PieChart pieChart, List<Double> list, List<String> listLabel, boolean isLegend, boolean isLableIn) {

        // 设置描述 默认是在右下角的
        pieChart.getDescription().setEnabled(false);
        // 是否绘制饼块上的标签文字
        pieChart.setDrawEntryLabels(false);
        // 设置饼块标签文字的大小
        pieChart.setEntryLabelTextSize(10f);
        // 饼块不绘制到圆孔下面
        pieChart.setDrawSlicesUnderHole(false);
        pieChart.setDrawMarkers(true);

        // 设置中间的圆心是否绘制
        pieChart.setDrawHoleEnabled(true);
        // 设置中间圆的颜色为透明
        pieChart.setHoleColor(Color.parseColor("#00000000"));

        /*
        设置是否显示标注的表格
        */
        Legend legend = pieChart.getLegend();
        if (isLegend) {
            legend.setEnabled(true);
            legend.setWordWrapEnabled(true);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setXEntrySpace(80f);// /设置标签之间的水平间距，仅在是horizontal时才起作用//竖直间距为setYEntrySpace（）；
            legend.setDrawInside(false);
            legend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);// 设置教程Legend图示的文字从左到右依次绘制
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);  //标注底部显示
        } else {
            legend.setEnabled(false);  // 是否绘制图注
        }
        // Skipping an empty list also avoids the first-label lookups in setPieChartData, which
        // would fail on an empty label list.
        if (!list.isEmpty()) {
            setPieChartData(colorList, pieChart, list, listLabel, isLableIn);
        }
        pieChart.animateX(1500, Easing.EaseInOutQuad);//设置动画

    }

    //设置饼图数据
    private static void setPieChartData(List<Integer> colorList, PieChart pieChart, List<Double> list, List<String> listLabel, boolean isLableIn) {
        // Each value becomes a slice named by the label at the same index, so listLabel must be at
        // least as long as list.
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // 是否数据全部为0（饼图一定要有数据）
        boolean isAllData0 = isAllData0(list);
        // When every value is zero there would be nothing to draw, so a single slice of value 1
        // fills the ring, and the legend is turned off.
        if (isAllData0) {
            pieEntries.add(new PieEntry(1, ""));
            //关闭图例
            pieChart.getLegend().setEnabled(false);
        } else {
            for (int i = 0; i < list.size(); i++) {
                pieEntries.add(new PieEntry(list.get(i).floatValue(), listLabel.get(i)));
            }
        }

        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        //设置饼块之间的间隔
        dataSet.setSliceSpace(0f);
        // 设置饼块选中时的偏移距离
        dataSet.setSelectionShift(5f);

        List<Integer> colors = new ArrayList<>();

        // A single-space first label gets one grey colour, and its values are hidden further down.
        // Otherwise colours come from colorList and repeat in order if there are fewer colours
        // than slices.
        if (" ".equals(listLabel.get(0))) {
            colors.add(Color.parseColor("#B5C2CA"));
        } else {
            for (Integer color : colorList) {
                colors.add(color.intValue());
            }
        }
        // The all-zero placeholder replaces any colour chosen above with a light grey.
        if (isAllData0) {
            colors.clear();
            colors.add(Color.parseColor("#c7c7cc"));
        }

        dataSet.setColors(colors);

        // A new data set draws values by default, so this toggle hides them both for inside labels
        // and for the placeholder slice.
        if (isLableIn || isAllData0) {
            dataSet.setDrawValues(!dataSet.isDrawValuesEnabled());
        } else {
            //指定饼图外部标签引导线颜色、样式等
            dataSet.setValueLinePart1OffsetPercentage(60F);//设置PAR1位置偏离饼状图扇区中点的百分比
            // The leader line has two parts: the first is offset 60 percent from the slice and is
            // 0.3 long, and the second is 0.4 long.
            dataSet.setValueLinePart1Length((float) 0.30);//设置线(part1)的长度
            dataSet.setValueLinePart2Length((float) 0.40);//设置线(part2)的长度
            dataSet.setValueLineColor(Color.GREEN);//设置引导线的颜色
            dataSet.setValueLineWidth(2f);

            // Slice colouring of the leader line takes precedence, so the green set above does not
            // show.
            dataSet.setUsingSliceColorAsValueLineColor(true);//引导线颜色使用饼块颜色
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);//将Value放到饼块外面
        }

        // 设置value值显示样式
        PieData pieData = new PieData(dataSet);
        // The formatter is tied to the chart, so it prints values as percentages while percent
        // mode is on.
        pieData.setValueFormatter(new PercentFormatter(pieChart));//单位是百分比
        pieData.setValueTextSize(11f);     // 设置饼状Item字体大小
        if (" ".equals(listLabel.get(0))) {
            pieData.setDrawValues(false);//饼内无百分比数据
        }

        pieChart.setData(pieData);
        // Clears any slice selected from earlier data before the redraw.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    /**
     * Double.compare treats -0.0 as different from 0.0, so a list holding -0.0 is not all zero. An
     * empty list returns true.
     */
    public static boolean isAllData0(List<Double> list) {
        for (int i = 0; i < list.size(); i++) {
            if (Double.compare(list.get(i), 0d) != 0) {
                return false;
            }
        }
        return true;
    }


    /**
     * Draws a single-area cost line. listData may hold at most two series, since labels has two
     * names: the first, "透明", is drawn transparent, and the second is filled. The first series is
     * also what the marker reads.
     */
    public static void setLineChartCostView(LineChart lineChart, List<List<Float>> listData, List<String> xAxisValues, List<String> reference, String unit) {
        initLineChart(lineChart, 0, listData, xAxisValues, reference, unit);
        lineChart.setData(generateLineDataDrawable(listData, Arrays.asList("透明", "费用成本"), "LEFT"));
        lineChart.invalidate();
    }

    private static void initLineChart(LineChart lineChart, int hightLight, List<List<Float>> listData, List<String> xAxisValues, List<String> reference, String unit) {
        // The marker gets the unit, reference, x titles and series 0, so listData must not be
        // empty.
        CustomMarkerView mv = new CustomMarkerView(lineChart, unit, reference, xAxisValues, listData.get(0));
        lineChart.setMarker(mv);

        lineChart.getLegend().setEnabled(false);  // 是否绘制图注
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(true);
        lineChart.setScaleYEnabled(false);//禁止y轴缩放
        lineChart.setScaleXEnabled(true);

        //设置x坐标轴样式
        XAxis xAxis = lineChart.getXAxis();
        //不设置x轴网格线
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        ValueFormatter vf = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                if (value < 0 || value > xAxisValues.size() - 1) {
                    return "";
                }
                return xAxisValues.get((int) value);
            }
        };
        // Granularity 2 lets labels fall only on every second x index.
        xAxis.setGranularity(2f);
        xAxis.setValueFormatter(vf);
        //设置x坐标轴刻度数量
        if (xAxisValues.size() > 6) {
            if (xAxisValues.size() == 96) {
                xAxis.setLabelCount(8);
            } else {
                xAxis.setLabelCount(6);
            }
        } else {
            xAxis.setLabelCount(xAxisValues.size());
        }

        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setSpaceBottom(20F);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        // Adds 5 percent of headroom to the padded maximum: a top value of 50 pads to 51, rounds
        // up to 54, and 54 × 1.05 gives 56.7.
        float yMax = (float) (generateYAxisMax(listData) * 1.05d);

        // 最大值超过10万时按万为单位显示
        boolean isW = yMax > 100000;

        MyAxisYValueFormatter ll = new MyAxisYValueFormatter(yMax);
        // Six labels give five equal intervals from 0 to yMax.
        leftAxis.setLabelCount(6, true);//设置y轴分割成6份
        boolean finalIsW = isW;
        // Above 100000, each tick is divided by 10000 before numberFormat with 2 decimals, so
        // 250000 is passed as 25; otherwise the raw tick is passed.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return (finalIsW ?BusinessUtil.numberFormat(value / 10000f, 2): BusinessUtil.numberFormat(value, 2));
            }
        });
        leftAxis.setAxisMaximum(yMax);//设置Y轴最大值
        leftAxis.setAxisMinimum(0f);//设置Y轴最小值

        // The right axis is off, because every set built with "LEFT" in generateLineDataDrawable
        // sits on the left axis.
        YAxis rightAxis = lineChart.getAxisRight();
        //设置图表右边的y轴禁用
        rightAxis.setEnabled(false);
    }

    /**
     * Float counterpart of generateYAxisMax, without a labelCount. It returns the largest
     * per-series padded maximum, or 1 for an empty outer list.
     */
    private static float generateYAxisMax(List<List<Float>> listData) {
        List<Float> result = new ArrayList<>();
        int length = listData.size();
        if (length != 0) {
            for (int i = 0; i < length; i++) {
                result.add(generateYAxisMaxValues(listData.get(i)));
            }
        } else {
            result.add(1f);
        }
        return Collections.max(result);
    }

    /**
     * Pads in tiers: above 10 it adds 1, from 1 to 10 it adds 0.1, from 0.1 to 1 it adds 0.01, and
     * from 0.01 to 0.1 it adds 0.001. A positive maximum below 0.01, or a negative one, leaves
     * result at 0, and 0 is returned.
     */
    private static float generateYAxisMaxValues(List<Float> listData) {
        if (listData.size() != 0) {
            float max = Double.valueOf(Collections.max(listData)).floatValue();
            float result = 0f;
            // A maximum of zero, or the Float.MIN_VALUE gap value, gives 1.
            if (max == 0 || max == Float.MIN_VALUE) {
                result = 1;
                return result;
            }
            if (max - 10 > 0) {
                result = max + 1;
            } else if (max - 1 >= 0) {
                result = max + 0.1f;
            } else if (max - 0.1 >= 0) {
                result = max + 0.01f;
            } else if (max - 0.01 >= 0) {
                result = max + 0.001f;
            }

            // Rounding to a multiple of 6 applies only above 1 and stops at the first ceiling
            // divisible by 6, so the result may keep a fraction. For example, 5 pads to 5.1, whose
            // ceiling 6 already divides, so 5.1 is returned; 50 pads to 51 and steps up to 54.
            if (max > 1) {
                //Y轴分6个区间，以整数为一个区间，用来平分Y轴最大值
                while (Math.ceil(result) % 6 != 0) {
                    result = result + 1;
                }
            }
            return result;
        }
        return 1;
    }

    /**
     * Returns the lowest per-series minimum, or 0 for an empty outer list.
     */
    private static float generateYAxisMin(List<List<Float>> listData) {
        List<Float> result = new ArrayList<>();
        int length = listData.size();
        if (length != 0) {
            for (int i = 0; i < length; i++) {
                result.add(generateYAxisMinValues(listData.get(i)));
            }
        } else {
            result.add(0f);
        }

        return Collections.min(result);
    }

    /**
     * Only a negative minimum yields a value, floored to the whole number below it: -2.3 becomes
     * -3. Zero, positive or empty series give 0.
     */
    private static float generateYAxisMinValues(List<Float> listData) {
        if (listData.size() != 0) {
            float min = Double.valueOf(Collections.min(listData)).floatValue();
            if (min < 0 && Math.abs(min) != 1e-7 && min != Float.MIN_VALUE) {
                return (float) Math.floor(min);
            }
        }
        return 0f;
    }

    /**
     * Builds one horizontal-Bezier line per series, with no circles or values. labels names each
     * set, so it must be at least as long as listData. An axis of "LEFT" or "RIGHT" binds every
     * set to that axis; any other string leaves the library default.
     */
    private static LineData generateLineDataDrawable(List<List<Float>> listData, List<String> labels, String axis) {
        List<ILineDataSet> setList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            ArrayList<Entry> entries = new ArrayList<>();
            for (int index = 0; index < listData.get(i).size(); index++) {
                entries.add(new Entry(index, listData.get(i).get(index).floatValue()));
            }
            LineDataSet set = new LineDataSet(entries, labels.get(i)); // add entries to dataset
            set.setHighlightEnabled(true);
            set.setDrawCircles(false);
            set.setLineWidth(1f);
            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            set.setCircleHoleColor(Color.WHITE);
            set.setCircleHoleRadius(0.8f);
            set.setDrawValues(false);

            //设置该折线图为filled
            if (labels.get(i).equals("透明")) {
                // A "透明" set gets a zero-alpha colour and no fill, so it is invisible but still
                // holds entries that highlighting can hit.
                set.setColor(Color.parseColor("#00000000"));
            } else {
                // Other sets fill below the line with a top-to-bottom gradient, from partly
                // transparent blue to fully transparent, and show highlight lines when tapped.
                set.setDrawFilled(true);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                        Color.parseColor("#4d4ba4f8"), Color.parseColor("#004ba4f8")
                });
                set.setFillDrawable(drawable);
                set.setDrawHighlightIndicators(true);
            }
            if (axis.equals("LEFT")) {
                set.setAxisDependency(YAxis.AxisDependency.LEFT);
            } else if (axis.equals("RIGHT")) {
                set.setAxisDependency(YAxis.AxisDependency.RIGHT);
            }
            setList.add(set);
        }
        return new LineData(setList);
    }

}
