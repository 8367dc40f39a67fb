/*
 * Draws a pill-shaped switch whose look follows an integer status. Status 1 shows the on color
 * with the knob at the right and the on text at the left. Status 2 shows the off color with the
 * knob at the left and the off text right-aligned. Any other value shows a centred knob on a fixed
 * color with no text. The constructor reads colors and the starting status from XML, onSizeChanged
 * fixes the geometry and text baseline, and onDraw paints from that shared state; once
 * setClickEnable(true) is called, taps toggle between 1 and 2 and report to mStatusChangeListener.
 */
package com.galtevel.okrmanagement.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R

import kotlin.math.abs
import kotlin.math.min

// 自定义切换按钮
class SwitchButtonView : View {

    /// RectF的右下坐标的数值
    private var mWidth = 0f
    private var mHeight = 0f
    /// 所要画的圆角矩形RectF
    private val rect: RectF = RectF()
    /// rRect的圆角数值,视图宽高较小值的一半
    private var rRectRadius = 0f
    /// 圆点距离边缘的距离
    private var rRRadiusMargin = ConvertUtils.dp2px(4f).toFloat()
    /**
     * Drawn only for statuses 1 and 2; updateSwitchText keeps it in step with isSwitchOn.
     */
    private var statusText: String = ""
    /**
     * Needed to right-align the text in status 2, so it is re-measured whenever the text changes.
     */
    private var textWidth = 0f
    private lateinit var fontMetrics: Paint.FontMetrics
    private var switchOnColor = 0
    private var switchOffColor = 0
    private var textMargin = 0f
    private var textX = 0f
    /**
     * Depends only on the height and the font, so it is computed in onSizeChanged and not when the
     * text changes.
     */
    private var textY = 0f

    private lateinit var textRect: Rect

    /// 开关背景和圆点的画笔
    private lateinit var mPaint: Paint
    /**
     * 1 and 2 are the states a tap produces; 3 and other values come only from XML or
     * setSwitchStatus.
     */
    private var isSwitchOn: Int = 0
    private lateinit var textPaint: Paint
    /**
     * Called after a tap with the new status; setSwitchStatus does not call it.
     */
    var mStatusChangeListener: ((status: Int) -> Unit)? = null
    /**
     * False by default, so touches fall through to View's normal handling until
     * setClickEnable(true).
     */
    private var mClickEnable: Boolean = false

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        switchOnColor = ContextCompat.getColor(context, R.color.switch_on)
        switchOffColor = ContextCompat.getColor(context, R.color.switch_off)
        textMargin = 20f
        textRect = Rect()
        //初始化画笔
        mPaint = Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.switch_off)
            strokeCap = Paint.Cap.BUTT
            //抗锯齿
            isAntiAlias = true
            //防抖动
            isDither = true
        }

        textPaint =
            Paint().apply {
                style = Paint.Style.FILL
                color = ContextCompat.getColor(context, R.color.white)
                //抗锯齿
                isAntiAlias = true
                //防抖动
                isDither = true
                textSize = ConvertUtils.sp2px(12f).toFloat()
            }

        val typedArray = context.obtainStyledAttributes(attributeSet , R.styleable.SwitchButtonView)
        // The colors fetched above are replaced here, and the same resource colors serve as
        // fallbacks when an attribute is absent.
        switchOnColor = typedArray.getColor(
            2,
            typedArray.resources.getColor(R.color.switch_on))
        switchOffColor = typedArray.getColor(
            1,
            typedArray.resources.getColor(R.color.switch_off))
        // Attribute index 0 holds the starting status; when it is unset, 0 selects the neutral
        // centred drawing.
        isSwitchOn = typedArray.getInteger(0, 0)
        // Status 2 gets the off text; every other value gets the on text, though only status 1
        // draws it.
        statusText = when (isSwitchOn) {
            1 -> context.getString(R.string.switch_on)
            2 -> context.getString(R.string.switch_off)
            else -> context.getString(R.string.switch_on)
        }
        typedArray.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //确定转化为float后的右下坐标点数值
        mWidth = w.toFloat()
        mHeight = h.toFloat()

        //此处注意：rect的left值x的坐标是离最外界矩形的偏移量
        rect.left = 0f
        rect.top = 0f
        rect.right = mWidth
        rect.bottom = mHeight

        //圆角半径取宽高较小值的一半，使两端成半圆
        rRectRadius = min(mWidth, mHeight) / 2
        // The baseline needs the final height, so it is computed here rather than in the
        // constructor.
        calculateTextPos()
    }

    private fun calculateTextPos() {
        textWidth = textPaint.measureText(statusText)
        fontMetrics = textPaint.fontMetrics
        val fh = abs(fontMetrics.descent) + abs(fontMetrics.ascent)
        // Centres the glyph box vertically: with height 60, ascent -11 and descent 3, fh is 14 and
        // textY is 30 - 3 + 7 = 34, so the text spans 23 to 37 around the middle at 30.
        textY = mHeight / 2 - abs(fontMetrics.descent) + fh / 2
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawSwitch(canvas)
    }

    private fun drawSwitch(canvas: Canvas) {
        // mPaint is shared by the track and the knob, so its color is set again before each shape.
        when (isSwitchOn) {
            1 -> {
                mPaint.color =  switchOnColor
                canvas.drawRoundRect(rect, rRectRadius, rRectRadius, mPaint)
                mPaint.color = ContextCompat.getColor(context, R.color.white)
                // The knob radius is the track radius minus the margin: a 120x60 view gives radius
                // 30, and with a 12 px margin the knob has radius 18, centred at (90, 30).
                canvas.drawCircle(mWidth - rRectRadius, mHeight / 2, rRectRadius - rRRadiusMargin, mPaint)
                canvas.drawText(statusText, textMargin, textY, textPaint)
            }
            2 -> {
                mPaint.color =  switchOffColor
                canvas.drawRoundRect(rect, rRectRadius, rRectRadius, mPaint)
                mPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas.drawCircle(rRectRadius, mHeight / 2, rRectRadius - rRRadiusMargin, mPaint)
                // Right-aligned: the text ends textMargin from the right edge.
                canvas.drawText(statusText, mWidth - textMargin - textWidth, textY, textPaint)
            }
            3 -> {
                mPaint.color = ContextCompat.getColor(context, R.color.common_red)
                canvas.drawRoundRect(rect, rRectRadius, rRectRadius, mPaint)
                mPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas.drawCircle(mWidth / 2, mHeight / 2, rRectRadius - rRRadiusMargin, mPaint)
            }
            else -> {
                mPaint.color = ContextCompat.getColor(context, R.color.switch_no)
                canvas.drawRoundRect(rect, rRectRadius, rRectRadius, mPaint)
                mPaint.color = ContextCompat.getColor(context, R.color.white)
                canvas.drawCircle(mWidth / 2, mHeight / 2, rRectRadius - rRRadiusMargin, mPaint)
            }
        }
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mClickEnable) {
            return super.onTouchEvent(event)
        }
        // While enabled, every event is consumed; returning true for ACTION_DOWN is what lets
        // ACTION_UP reach this view.
        return if (event.action == MotionEvent.ACTION_UP) {
            // Any status other than 1 becomes 1, so a tap from 3 or 0 turns the switch on.
            isSwitchOn = if (isSwitchOn == 1) 2 else 1

            // The text and its width are refreshed before invalidate so the next draw uses them.
            updateSwitchText()
            invalidate()

            mStatusChangeListener?.invoke(isSwitchOn)
            true
        } else {
            true
        }
    }

    /**
     * Accepts any integer and does not notify the listener; values other than 1 get the off text.
     */
    fun setSwitchStatus(isOn: Int) {
        isSwitchOn = isOn
        updateSwitchText()
        invalidate()
    }
    fun setClickEnable(enable: Boolean) {
        mClickEnable = enable
    }
    fun getSwitchStatus(): Int {
        return isSwitchOn
    }

    private fun updateSwitchText() {
        statusText = if (isSwitchOn == 1) {
            context.getString(R.string.switch_on)
        } else {
            context.getString(R.string.switch_off)
        }
        // Re-measured here because status 2 places the text by its width.
        textWidth = textPaint.measureText(statusText)
    }

}
