/*
 * A RecyclerView drawn as a one-day vertical timeline. Its height is fixed to 1440 minutes at
 * minutesHeight pixels each, plus topOffset above and below. After its children are drawn, it
 * paints a red marker and an HH:mm label at the current minute of the day. When drawTempLine is
 * true, it also paints a blue marker at tempLineY, whose label gives the time snapped to the
 * nearest 30 minutes. Both markers share one Paint, whose colour and style are reset before each
 * use.
 */
package com.galtevel.okrmanagement.customview.timeline

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.utils.TimeUtils

import kotlin.math.round

/**
 * Describe: 个人时间轴 rv面板
 *
 */
class TimeLineRecycleView: androidx.recyclerview.widget.RecyclerView {
    /**
     * Shared by the text and line drawing; dispatchDraw sets its colour and each helper sets its
     * style before drawing.
     */
    var mPaint = Paint()
    /**
     * Pixel gap between the top edge and minute 0, so y = minute * minutesHeight + topOffset.
     */
    var topOffset = dp2px(8f)

    var lineHeight = dp2px(1f)

    var mPath = Path()
    /**
     * X position of the marker circle's centre; the label is right-aligned at 46 dp, left of it.
     */
    var leftOffset = dp2px(54f)

    /**
     * Pixels per minute of the day; every conversion between y and time divides or multiplies by
     * this.
     */
    var minutesHeight = dp2px(1f)

    /**
     * Minutes since the start of the day, recomputed on every draw, so the starting 300 is never
     * drawn.
     */
    var currentTime:Int = 300

    var currentTimeStamp = System.currentTimeMillis()

    /**
     * Set by the owner to show the blue marker at tempLineY, a y in this view's pixels that
     * includes topOffset.
     */
    var drawTempLine = false
    var tempLineY: Int = 0

    constructor(context: Context) : super(context) {
        mPaint.color = Color.parseColor("#ff0000")
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = lineHeight
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.textSize = ConvertUtils.sp2px(11f).toFloat()
        // Every constructor applies the same red paint setup and turns nested scrolling off.
        isNestedScrollingEnabled = false
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mPaint.color = Color.parseColor("#ff0000")
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = lineHeight
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.textSize = ConvertUtils.sp2px(11f).toFloat()

        isNestedScrollingEnabled = false


    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        mPaint.color = Color.parseColor("#ff0000")
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = lineHeight
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPaint.textSize = ConvertUtils.sp2px(11f).toFloat()

        isNestedScrollingEnabled = false
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        measureChildren(widthSpec, heightSpec)
        // The height is fixed at 1440 minutes of minutesHeight plus topOffset above and below,
        // whatever the spec says. At 1 dp per minute that is 1440 dp plus the offsets.
        val height = (minutesHeight * 1440.0 + topOffset * 2).toInt()

        setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height)

    }

    override fun dispatchDraw(canvas: Canvas) {
        // The markers are drawn after the children, so they appear on top of the items.
        super.dispatchDraw(canvas)
        mPaint.color = Color.parseColor("#ff0000")
        currentTimeStamp = System.currentTimeMillis()
        // For example, 14:05 gives 845 minutes, so the marker sits at 845 * minutesHeight +
        // topOffset.
        currentTime = ((currentTimeStamp - TimeUtils.getDayStartTime(currentTimeStamp))/60000).toInt()
        val time = TimeUtils.long2String(currentTimeStamp,TimeUtils.DATA_FORMAT_HH_MM)
        drawText(time,currentTime * minutesHeight + topOffset,canvas)
        drawCurrentTimeLine( currentTime * minutesHeight + topOffset,canvas)

        if(drawTempLine){
            mPaint.color = Color.parseColor("#4ba4f8")
            // topOffset is removed before snapping and the float result is truncated; the label
            // shows the snapped time, but the line stays at the raw tempLineY.
            val time2 = yToTimeMillis(convertToMinUnit((tempLineY - topOffset).toInt()))
            drawText(TimeUtils.long2String(time2,TimeUtils.DATA_FORMAT_HH_MM),tempLineY.toFloat(),canvas)
            drawCurrentTimeLine(tempLineY.toFloat(),canvas)
        }

    }

    /**
     * Rounds a y offset in pixels to whole minutes.
     */
    private fun yToMinute(y : Int) : Int = round(y / minutesHeight).toInt()

    /**
     * 将y坐标对齐到最近的30分钟刻度
     */
    private fun convertToMinUnit(value : Int):Int{
        // round rounds halves to even. 15 minutes snaps to 0, and 45 minutes snaps to 60.
        return (round(yToMinute(value) / 30.0).toInt() * 30 * minutesHeight).toInt()
    }
    /**
     * Uses today's start, not the day shown; for example y 120 with 2 px per minute is 60 minutes,
     * so the day start plus 3,600,000 ms.
     */
    private fun yToTimeMillis(y : Int) : Long{
        return TimeUtils.getDayStartTime(System.currentTimeMillis()) + yToMinute(y) * 60 *1000
    }

    private fun drawText(text: String, baseLine: Float, canvas: Canvas){
        mPaint.style = Paint.Style.FILL
        val rect = Rect()
        mPaint.getTextBounds(text,0,text.length,rect)

        // Right-aligns the text to end at 46 dp, and moves the baseline down by half the text
        // height so the text is centred on the line's y.
        canvas.drawText(text,dp2px(46f) -rect.width(), baseLine+rect.height()/2,mPaint)
    }

    /**
     * 绘制时间轴
     */
    private fun drawCurrentTimeLine(baseLine: Float, canvas: Canvas){
        //绘制时间轴内的粗线条
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mPath = Path()
        // A filled dot with radius twice lineHeight; the line then starts 5 dp past the dot's
        // right edge and runs to the measured width.
        mPath.addCircle(leftOffset,baseLine,lineHeight * 2, Path.Direction.CCW)
        mPath.moveTo(leftOffset+ lineHeight *2 + dp2px(5f) , baseLine)
        mPath.lineTo( measuredWidth.toFloat(), baseLine);
        canvas.drawPath(mPath,mPaint)
    }


    private fun dp2px(dpValue: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.resources.displayMetrics)
    }
}
