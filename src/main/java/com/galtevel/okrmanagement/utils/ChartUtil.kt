/*
 * Configures MPAndroidChart bar charts with one gradient-filled data set, and supplies the axis
 * formatter and markers they use. Both chart setups hide the description and the right axis, pin
 * the left axis at 0 and use bars half a unit wide. The second setup also takes a list of names:
 * MyAxisFormater maps x value n to name n-1 for the bottom labels. CustomMPLineChartMarkerView
 * shows the same name with the bar's y value in a bubble drawn above or below the tapped bar.
 * Chart entries are expected to use 1-based x values so they line up with these name lists.
 */
package com.galtevel.okrmanagement.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextUtils
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.galtevel.okrmanagement.R

class ChartUtil {
    companion object {
        /**
         * Plain setup with numeric x labels; chart.invalidate at the end redraws with the new data
         * and settings.
         */
        fun initStockQueryBarchart(chart: BarChart, yVals: List<BarEntry>) {
            //图表基础配置
            val description = chart.description
            description.isEnabled = false
            // 多条柱状图的时候显示图例
            val l = chart.legend
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP

            chart.setFitBars(true)

            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false) //是否绘制X轴上的网格线（背景里面的竖线）
            xAxis.labelRotationAngle = 0f
            xAxis.textSize = 10f
            xAxis.labelCount = 12 //显示12个轴标签
            // A step of 1 keeps labels on whole x values, so the same integer is not printed twice
            // when zoomed in.
            xAxis.granularity = 1f //过细的设置粒度，解决标签显示重复问题

            // y轴配置
            // 却掉右侧y轴及相关网格线
            val leftAxis = chart.axisLeft
            leftAxis.setDrawGridLines(true) //是否绘制Y轴上的网格线（背景里面的横线）
            leftAxis.enableGridDashedLine(1f, 1f, 0f)
            leftAxis.setDrawAxisLine(false) //是否绘制Y轴轴线
            leftAxis.textSize = 10f
            leftAxis.labelCount = 5 //显示的Y轴标签个数
            leftAxis.spaceBottom = 0f //让Y轴的数值从0开始
            // Zero bottom space together with a minimum of 0 makes bars grow from the x axis, even
            // when every value is large.
            leftAxis.axisMinimum = 0f //让Y轴的数值从0开始
            val rightAxis = chart.axisRight
            rightAxis.isEnabled = false //是否绘制Y轴


            val set1 = BarDataSet(yVals, "出库数量")
            set1.setGradientColor(Color.parseColor("#007aff"), Color.parseColor("#66ccff"))

            //BarData为MPAndroidChart的数据类
            val data = BarData(set1)
            chart.data = data
            val barData = chart.data
            // 设置柱状宽度
            val barWidth = 0.5f
            // chart.data returns the BarData set just above, so the width applies to this set; 0.5
            // leaves half of each x unit as a gap.
            barData.barWidth = barWidth

            chart.invalidate()
        }

        /**
         * 柱状图工具类
         *
         * @param chart     图表控件
         * @param yVals     数据源
         * @param xName     X轴名称
         */
        fun initStockQueryBarchartNew(chart: BarChart, yVals: List<BarEntry>, xName: List<String>) {
            //图表基础配置
            val description = chart.description
            description.isEnabled = false
            // 多条柱状图的时候显示图例
            val l = chart.legend
            l.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            l.verticalAlignment = Legend.LegendVerticalAlignment.TOP

            val xAxis = chart.xAxis
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false) //是否绘制X轴上的网格线（背景里面的竖线）
            xAxis.textSize = 10f
            xAxis.labelCount = 12 //显示12个轴标签
            xAxis.granularity = 1f //过细的设置粒度，解决标签显示重复问题

            // X轴格式
            xAxis.valueFormatter = MyAxisFormater(xName)
            // y轴配置
            // 却掉右侧y轴及相关网格线
            val leftAxis = chart.axisLeft
            leftAxis.setDrawGridLines(true) //是否绘制Y轴上的网格线（背景里面的横线）
            leftAxis.enableGridDashedLine(1f, 1f, 0f)
            leftAxis.setDrawAxisLine(false) //是否绘制Y轴轴线
            leftAxis.textSize = 10f
            leftAxis.labelCount = 5 //显示的Y轴标签个数
            leftAxis.spaceBottom = 0f //让Y轴的数值从0开始
            leftAxis.axisMinimum = 0f //让Y轴的数值从0开始
            val rightAxis = chart.axisRight
            rightAxis.isEnabled = false //是否绘制Y轴


            val set1 = BarDataSet(yVals, "出库数量")
            set1.setGradientColor(Color.parseColor("#007aff"), Color.parseColor("#66ccff"))

            //BarData为MPAndroidChart的数据类
            val data = BarData(set1)
            chart.data = data
            val barData = chart.data
            // 设置柱状宽度
            val barWidth = 0.5f
            barData.barWidth = barWidth

            // 自定义Marker
            val mv = CustomMPLineChartMarkerView(
                ActivityUtils.getTopActivity(),
                xName
            )
            // The marker needs the chart reference; its draw falls back to the default drawing
            // while chartView is null.
            mv.chartView = chart
            chart.marker = mv

            chart.invalidate()
        }
    }

    //chart X轴标签自定义格式
    class MyAxisFormater(var nameList: List<String>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Fractions are truncated, so 2.7 reads name 1 like 2.0. Index 0 gets a blank label,
            // which suits 1-based entries.
            val index = value.toInt()
            if (index == 0) {
                return ""
            }
            if (nameList.size >= index) {
                val name = nameList[index - 1]
                if (TextUtils.isEmpty(name)) {
                    return ""
                }
                // Names longer than 6 characters keep their first 4: "Warehouse" becomes
                // "Ware..."; a 6-character name is shown whole.
                if (name.length > 6) {
                    return name.substring(0, 4) + "..."
                }
                return name
            } else {
                // Values past the end of the list, such as 5 with only 4 names, show "NA".
                return "NA"
            }
        }
    }

    //自定义Marker
    class MyMarker(names: List<String>) : MarkerView(ActivityUtils.getTopActivity(), R.layout.marker_chart) {
        val titles: MutableList<String> = mutableListOf()
        override fun refreshContent(e: Entry?, highlight: Highlight?) {
            super.refreshContent(e, highlight)
            // Looks up the title as x minus 1, the same 1-based mapping that MyAxisFormater uses.
            findViewById<TextView>(R.id.tv_title).text = if (e == null) null else titles[e.x.toInt() - 1]
            findViewById<TextView>(R.id.tv_value).text = e?.y.toString()
        }

        override fun getX(): Float {
            return super.getX()
        }

        override fun getOffset(): MPPointF {
            return super.getOffset()
        }

        init {
            this.titles.addAll(names)
        }
    }


    /**
     * Fills two title/value pairs with the same text, then paints a rounded bubble and a pointer
     * arrow around the highlighted point before the inflated layout is drawn on top. The dimension
     * fields are fixed in pixels when the marker is built.
     */
    class CustomMPLineChartMarkerView(context: Context, val titles: List<String>) :
        MarkerView(context, R.layout.layout_for_custom_marker_view) {
        //指示器默认颜色
        private val DEFAULT_INDICATOR_COLOR = -0x26ec8

        //箭头高度（这里需要箭头高度加上marker的高度）
        private val ARROW_HEIGHT = dp2px(5)

        //箭头宽度
        private val ARROW_WIDTH = dp2px(10).toFloat()

        //箭头偏移量，让箭头能指向数据点中间
        private val ARROW_OFFSET = dp2px(2).toFloat()

        //背景圆角
        private val BG_CORNER = dp2px(2).toFloat()

        // 圆点图
        private val bitmapForDot = BitmapFactory.decodeResource(
            this.resources,
            R.drawable.dropdown_blue
        )
        /**
         * Only the bitmap height is used, to push the bubble half a dot further from the point.
         */
        private val bitmapWidth = bitmapForDot.width
        private val bitmapHeight = bitmapForDot.height

        //显示标题控件
        private val tvTitle: TextView = findViewById(R.id.tv_title)

        //显示数据控件
        private val tvValue: TextView = findViewById(R.id.tv_value)

        //显示标题控件
        private val tvTitleOther: TextView = findViewById(R.id.tv_title_other)

        //显示数据控件
        private val tvValueOther: TextView = findViewById(R.id.tv_value_other)

        private val llLeft: LinearLayout = findViewById(R.id.ll1)
        private val llRight: LinearLayout = findViewById(R.id.ll2)

        override fun refreshContent(e: Entry, highlight: Highlight) {
            val index = e.x.toInt()
            val name = titles[index - 1]
            // Wraps names longer than 6 characters: "ABCDEFGHIJKLM" becomes "ABCDEF\nGHIJKL\nM".
            // Names of 6 characters or fewer are shown unchanged.
            val sb = StringBuffer()
            if (TextUtils.isEmpty(name)) {
                tvTitle.text = ""
                tvTitleOther.text = ""
            } else if (name.length > 6) {
                // 每6个字符换一行
                val arr = name.toCharArray()
                for (i in arr.indices) {
                    val c = arr[i]
                    if (i > 0 && i % 6 == 0) {
                        sb.append("\n")
                        sb.append(c)
                    } else {
                        sb.append(c)
                    }
                }
                tvTitle.text = sb.toString()
                tvTitleOther.text = sb.toString()
            } else {
                tvTitle.text = name
                tvTitleOther.text = name
            }
            tvValue.text = e.y.toString()
            tvValueOther.text = e.y.toString()
            // Called after the texts are set, so the base class measures and lays out the marker
            // with the new content.
            super.refreshContent(e, highlight)
        }

        override fun draw(canvas: Canvas, posX: Float, posY: Float) {
            // Without a chart the arrow placement cannot be worked out, so the base class draws
            // the marker as usual.
            if (chartView == null) {
                super.draw(canvas, posX, posY)
                return
            }

            val paint = Paint()
            paint.style = Paint.Style.FILL
            paint.isAntiAlias = true
            paint.color = DEFAULT_INDICATOR_COLOR

            val paintArrow = Paint()
            paintArrow.style = Paint.Style.FILL
            paintArrow.isAntiAlias = true
            paintArrow.color = DEFAULT_INDICATOR_COLOR

            val width = width.toFloat()
            val height = height.toFloat()

            // The save count lets restoreToCount undo every translate below, so later chart
            // drawing is not shifted. The test below uses the gap needed above the point: with
            // height 60, arrow 10, offset 4 and a 20 px dot, that is 84 px. A point at y 50 then
            // gets the bubble below it.
            val enterCount = canvas.save()

            canvas.translate(posX, posY)
            val path = Path()

            //如果顶部的纵坐标小于marker高度+箭头高度，表示超出屏幕
            if (posY < ARROW_HEIGHT + height + ARROW_OFFSET + bitmapHeight.toFloat() / 2) {
                // Below branch: the origin moves 84 px down and the bubble fills -60..0, with the
                // arrow tip at -70 pointing up toward the data point.
                canvas.translate(
                    0f,
                    ARROW_HEIGHT + height + ARROW_OFFSET + bitmapHeight.toFloat() / 2
                )
                //绘制箭头
                path.moveTo(0f, -(ARROW_HEIGHT + height))
                path.lineTo(ARROW_WIDTH / 2, -(height - BG_CORNER))
                path.lineTo(-ARROW_WIDTH / 2, -(height - BG_CORNER))
                path.lineTo(0f, -(ARROW_HEIGHT + height))

                //绘制自定义marker
                val background =
                    RectF(-width / 2, -height, width / 2, 0f)

                canvas.drawPath(path, paintArrow)
                canvas.drawRoundRect(background, BG_CORNER, BG_CORNER, paint)
                // Leaves the origin at the bubble's top-left corner, where draw(canvas) paints the
                // layout.
                canvas.translate(-width / 2, -height)
            } else {

                // Above branch: the origin moves up by the same gap, the bubble spans 0..height
                // and the arrow tip sits at height plus arrow height, pointing down.
                canvas.translate(
                    0f,
                    -height - ARROW_HEIGHT - ARROW_OFFSET - bitmapHeight.toFloat() / 2
                )
                //绘制箭头
                path.moveTo(0f, ARROW_HEIGHT + height)
                path.lineTo(ARROW_WIDTH / 2, height - BG_CORNER)
                path.lineTo(-ARROW_WIDTH / 2, height - BG_CORNER)
                path.lineTo(0f, ARROW_HEIGHT + height)

                //绘制自定义marker
                val background =
                    RectF(-width / 2, 0f, width / 2, height)
                canvas.drawPath(path, paintArrow)
                canvas.drawRoundRect(background, BG_CORNER, BG_CORNER, paint)
                canvas.translate(-width / 2, 0f)
            }

            // Paints the inflated layout, with both text pairs, at the translated origin and on
            // top of the bubble.
            draw(canvas)

            canvas.restoreToCount(enterCount)
        }

        //dp转px
        private fun dp2px(dpValues: Int): Int {
            // Truncates toward zero: at density 2.75, 5 dp is 13.75 px and gives 13.
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dpValues.toFloat(),
                resources.displayMetrics
            ).toInt()
        }
    }
}
