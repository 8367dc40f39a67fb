/*
 * Draws a list of labels as a snaking flow chart: spanCount boxes per row, with rows alternating
 * left-to-right and right-to-left, joined by chevron arrows. onMeasure derives each box's width
 * from the available width. When the height is unspecified, it also derives the height from the
 * number of rows. onDraw then walks contentList once and places boxes and arrows with the same row
 * arithmetic. Labels arrive through setContentListValue, which starts a new measure and draw, and
 * each label is wrapped to at most two ellipsized lines inside its box.
 */
package com.galtevel.okrmanagement.customview

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class FlowView constructor(context: Context?, attrs: AttributeSet?) :
    View(context, attrs) {
    /**
     * The style argument is dropped; this behaves as the two-argument constructor.
     */
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int?
    ) : this(context, attrs)

    var viewWidth = 0 //质量度量宽度
    /**
     * dp2px uses the system display metrics and truncates, so 70 dp at density 3 is 210 px. This
     * is only a starting value, which onMeasure overwrites.
     */
    var rectW = dp2px(70) //内容宽度
    val rectH = dp2px(34) //内容高度
    val radius = dp2px(1).toFloat()//圆角大小
    var contentList = mutableListOf<String>() //上述绘制内容的List

    var arrowSpace = dp2px(14)//箭头间距
    val arrowPadding = dp2px(4)//箭头离框框
    /**
     * After changing this, call requestLayout, because onMeasure computes rectW and the measured
     * height from it.
     */
    var spanCount = 5 //每行几个
    val textPadding = dp2px(2) //TextView的paddingLeft 和paddingRight
    val mArrowHeight = dp2px(6) //箭头伸长高度
    val mArrowWidth = (mArrowHeight * 2).toFloat() //箭头伸长宽度
    val mRectPaint = Paint()//框画笔
    val mArrowPaint: Paint //箭头画笔
    val mTextPaint: TextPaint //字画笔

    //质量测量
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measureWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measureHeight = MeasureSpec.getSize(heightMeasureSpec)
        // rectW is the width left after padding and the spanCount - 1 gaps, split with integer
        // division. For example, 1000 px with no padding, a 42 px gap and 5 columns gives (1000 -
        // 168) / 5 = 166.
        viewWidth = measureWidth
        //计算内容高度
        rectW = (measureWidth - paddingLeft - paddingRight - arrowSpace * (spanCount - 1)) / spanCount
        var contentHeight = rectH
        if (contentList.isEmpty()) contentHeight = 0
        var i = 0
        for (content: String in contentList) {
            val index = i % spanCount
            // Each row after the first adds one box height plus a gap, so 7 items at 5 per row
            // give 2 * rectH + arrowSpace. An empty list measures 0.
            if (i != 0 && index == 0) {
                contentHeight += rectH + arrowSpace
            }
            i++
        }

        // The content height applies only to UNSPECIFIED; EXACTLY and AT_MOST both take the given
        // size.
        setMeasuredDimension(
            measureWidth,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) contentHeight else measureHeight
        )
    }

    //绘制主题
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var isLineWrapping = false //是否换行
        var lineWrappingCount = 0 //换行计数
        var heightDistance = 0 //距离top
        var widthDistance = paddingLeft //距离left
        var right = 0 //最大的right
        var index = 0 //条目序号
        for (content: String in contentList) {
            val indexInRow = index % spanCount //条目在行中的序号
            // Counting the first row as row 0, odd rows run right to left and even rows start
            // again at paddingLeft.
            if (index != 0 && indexInRow == 0) { //非第一个条目,并且是行起点
                //修改换行状态
                isLineWrapping = (++lineWrappingCount % 2) != 0
                // right is the largest x reached: after a full row of 5 it is paddingLeft + 5 *
                // (rectW + arrowSpace). Subtracting one step places the first box of a reversed
                // row directly under the last box of the row above.
                widthDistance =
                    if (isLineWrapping) (right - rectW - arrowSpace) else paddingLeft//换行之后,修改距离left
                heightDistance += rectH + arrowSpace //换行之后,修改距离top
            }
            val left = widthDistance.toFloat()
            val top = heightDistance.toFloat()
            //绘制
            drawRect(canvas, left, top) //绘制框
            drawText(canvas, left + textPadding, top,
                rectW - textPadding * 2, rectH, content) //绘制文案
            // The last item gets no arrow. A row's final box, which is the leftmost on a reversed
            // row, points down into the gap; every other box points toward the next box.
            if (index != contentList.size - 1) { //非尾部条目
                if (indexInRow == (spanCount - 1)) {
                    drawDownArrow(canvas, left, top + rectH) //绘制尾部条目的下向箭头
                } else {
                    if (isLineWrapping) //绘制行中间条目向左箭头
                        drawLeftArrow(canvas, left, top)
                    else  //绘制行中间条目向右箭头
                        drawRightArrow(canvas, left + rectW, top)
                }
            }
            //更新属性
            widthDistance =
                if (isLineWrapping) widthDistance - (rectW + arrowSpace) else widthDistance + (rectW + arrowSpace) //修改距离left
            // On reversed rows widthDistance shrinks, so right keeps the value from the last
            // forward row.
            right = Math.max(widthDistance, right)
            index++
        }
    }

    //绘制框
    fun drawRect(canvas: Canvas?, l: Float, t: Float) {
        val rectF = RectF(l, t, l + rectW, t + rectH)
        canvas?.drawRoundRect(rectF, radius, radius, mRectPaint)
    }

    //绘制向右箭头
    fun drawRightArrow(canvas: Canvas?, l: Float, t: Float) {
        val path = Path()
        val x = l + arrowPadding
        // The chevron is centred vertically and starts arrowPadding past the box's right edge, so
        // its tip lands at l + arrowPadding + mArrowHeight, inside the gap.
        val y = t + (rectH - mArrowWidth) / 2
        path.moveTo(x, y)
        path.lineTo(x + mArrowHeight, y + mArrowHeight)
        path.lineTo(x, y + mArrowWidth)
        canvas?.drawPath(path, mArrowPaint)
    }

    //绘制向左箭头
    fun drawLeftArrow(canvas: Canvas?, l: Float, t: Float) {
        val path = Path()
        // Mirror of drawRightArrow: l is the box's left edge and the tip points further left.
        val x = l - arrowPadding
        val y = t + (rectH - mArrowWidth) / 2
        path.moveTo(x, y)
        path.lineTo(x - mArrowHeight, y + mArrowHeight)
        path.lineTo(x, y + mArrowWidth)
        canvas?.drawPath(path, mArrowPaint)
    }

    //绘制向下箭头
    fun drawDownArrow(canvas: Canvas?, l: Float, t: Float) {
        val path = Path()
        // The V is centred under the box, and its point sits mArrowHeight below t + arrowPadding.
        val x = l + (rectW - mArrowWidth) / 2
        val y = t + arrowPadding
        path.moveTo(x, y)
        path.lineTo(x + mArrowHeight, y + mArrowHeight)
        path.lineTo(x + mArrowWidth, y)
        canvas?.drawPath(path, mArrowPaint)
    }

    //绘制Text
    fun drawText(
        canvas: Canvas?, l: Float, t: Float,
        w: Int, h: Int, content: String
    ) {
        var staticLayout: StaticLayout? = null
        // Both branches aim for the same layout: width w, centred, at most two lines, ellipsized
        // at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //6.0以上
            staticLayout = StaticLayout.Builder.obtain(
                content, 0, content.length, mTextPaint, w
            )
                .setMaxLines(2) //设置最大行
                .setAlignment(Layout.Alignment.ALIGN_CENTER) //居中
                .setEllipsize(TextUtils.TruncateAt.END) //省略号
                .build()
        } else { //6.0以下
            StaticLayout(
                content, 0, content.length, mTextPaint, w, Layout.Alignment.ALIGN_CENTER,
                1f,
                0.5f, true, TextUtils.TruncateAt.END, w
            )
            //反射
            var c: Class<Any>? = null
            try {
                c = Class.forName("android.text.StaticLayout") as Class<Any>?
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            c!!.getConstructors()
            var constructor: Constructor<Any>? = null
            try {
                // Looks up a 13-argument StaticLayout constructor by reflection. Its last two int
                // parameters receive w and 2 in newInstance below.
                constructor = c.getConstructor(
                    CharSequence::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    TextPaint::class.java, Int::class.javaPrimitiveType, Layout.Alignment::class.java,
                    TextDirectionHeuristic::class.java, Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, TextUtils.TruncateAt::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                )

            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
            // Each failure is only printed, which leaves staticLayout null.
            try {
                staticLayout = constructor!!.newInstance(
                    content, 0, content.length, mTextPaint, w,
                    Layout.Alignment.ALIGN_CENTER, TextDirectionHeuristics.FIRSTSTRONG_LTR, 1.0f, 0.5f,
                    true, TextUtils.TruncateAt.END, w, 2
                ) as StaticLayout
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null layout throws NullPointerException here. The vertical offset uses integer
        // division: rectH 102 px and a layout height of 40 give (102 - 40) / 2 = 31.
        var contentHeight = rectH - staticLayout!!.height //获取高度
        contentHeight /= 2 //居中
        canvas?.save()
        canvas?.translate(l, t + contentHeight)
        staticLayout.draw(canvas)
        canvas?.restore()
    }

    /**
     * This replaces the whole list, and null input leaves it empty. It asks for a new layout as
     * well as a redraw, so the height follows the new number of rows.
     */
    fun setContentListValue(_contentList: MutableList<TaskTemplateDetailBean.Child>?) {
        contentList!!.clear()
        _contentList?.forEach {
            contentList!!.add(it.getTemplateName())
        }
        requestLayout()
        invalidate()
    }

    /*dp转px*/
    private fun dp2px(dp: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /*sp转px*/
    private fun sp2px(spValue: Int) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /**
     * Runs after every property initializer above and gives mArrowPaint and mTextPaint their only
     * assignment.
     */
    init {
        //画笔
        mRectPaint.style = Paint.Style.FILL_AND_STROKE
        mRectPaint.color = Color.parseColor("#1a4ba4f8")
        mRectPaint.isAntiAlias = false
        mRectPaint.strokeWidth = dp2px(1).toFloat()

        //箭头画笔
        mArrowPaint = Paint()
        mArrowPaint.style = Paint.Style.STROKE
        mArrowPaint.strokeWidth = dp2px(2).toFloat()
        mArrowPaint.color = Color.parseColor("#4ba4f8")

        //字画笔
        mTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint.textSize = sp2px(10).toFloat()
        mTextPaint.color = Color.parseColor("#222222")
        mTextPaint.style = Paint.Style.FILL
    }
}
