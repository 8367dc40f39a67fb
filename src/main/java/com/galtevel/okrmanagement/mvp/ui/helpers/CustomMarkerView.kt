/*
 * Draws a tooltip over a highlighted point of a LineChart. refreshContent builds the text from the
 * entry's x position, which it rounds to an index into the titles and values lists. MarkerView
 * then lays out the view, and draw places it above the point, centred horizontally and pulled back
 * inside the chart's right and bottom edges.
 */
package com.galtevel.okrmanagement.mvp.ui.helpers

import android.graphics.Canvas
import android.text.SpannableStringBuilder
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.ruffian.library.RTextView

class CustomMarkerView(
    private val mChart: LineChart, private val timeLabel: String = "",
    private val mLabelName :List<String>,
    val mTitles: List<String>, val mValues: List<Float>
) : MarkerView(mChart.context, R.layout.chart_custom_marker_view) {
    val rtvMarkerContent: RTextView = findViewById(R.id.rtv_marker_content)

    // 每次更新数据时更新标记内容
    override fun refreshContent(e: Entry, highlight: Highlight) {
        val stringBuilder: SpannableStringBuilder = SpannableStringBuilder()
        if (timeLabel.isNotEmpty()) {
            stringBuilder.append(timeLabel).append("-")
        }
        // Rounds x to the nearest index, with exact halves rounding down: x = 2.6 gives 3, while x
        // = 2.5 stays 2.
        var index  = e.x.toInt()
        if(e.x-index > 0.5){
            index++
        }
        // mTitles must hold an entry at this index. Only mValues is range-checked below, so a
        // shorter values list just drops the value lines.
        stringBuilder.append(mTitles[index])


        if(index < mValues.size){
            // Every label line shows the same value, mValues[index], formatted by BusinessUtil
            // with 2 as its second argument.
            for (ll in mLabelName) {
                stringBuilder.append("\n")
                    .append(ll)
                    .append(":")
                    .append(
                        BusinessUtil.getSettlePrice(
                            mValues[index].toDouble(), 2
                        )
                    )
            }
        }
        rtvMarkerContent.text = stringBuilder.toString()
        super.refreshContent(e, highlight)
    }

    // 设置相对于位置的偏移量。 此示例将标记的中心置于数据值上；底部中心
    override fun getOffset(): MPPointF {
        // Shifts the view left by half its width and up by its full height, so its bottom centre
        // sits on the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }

    // 在指定位置绘制标记，并保证标记不超出图表范围
    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset: MPPointF = getOffsetForDrawingAtPoint(posX, posY)
        val saveId = canvas.save()

        // translate to the correct position and draw
        // 超出图表边界时贴边显示，保留 10 像素边距
        val posX1 = posX + offset.x
        val posY1 = posY + offset.y
        canvas.translate(
            if (posX1 + width > mChart.width - 10) {
                mChart.width.toFloat() - width - 10
            } else posX1, if (posY1 + height > mChart.height - 10) {
                mChart.height.toFloat() - height - 10
            } else posY1
        )
        draw(canvas)
        canvas.restoreToCount(saveId)
    }
}
