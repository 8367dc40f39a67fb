/*
 * Draws a list of execution steps as a snake-shaped flowchart. Boxes fill rows of spanCount, odd
 * rows run right to left, and arrows join each box to the next. setContentListValue replaces the
 * shared contentList, then asks for a new layout and a redraw. onMeasure derives the box width
 * rectW from the measured width and, when the height is unspecified, the height from the number of
 * rows. onDraw walks the list, works out each box's position and calls the draw helpers, which all
 * read rectW and rectH. Each box shows its name centered on at most two lines, plus a blue fill
 * whose length follows its progress out of 100.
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
import com.galtevel.okrmanagement.bean.TaskDetailBean
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class FlowViewProgress : View{

    /**
     * Property initializers run before this body, so the dp and sp sizes and the paints already
     * exist when they are set up here.
     */
    constructor(context: Context?,attrs :AttributeSet?):super(context,attrs){
        mRectPaint.style = Paint.Style.FILL_AND_STROKE //设置填充式
        // drawRect and drawRectProgress set their own color before each use, so this one is never
        // drawn.
        mRectPaint.color = Color.parseColor("#eeeeee")
        mRectPaint.isAntiAlias = false //关闭抗锯齿
        mRectPaint.strokeWidth = dp2px(1).toFloat()
        mArrowPaint.style = Paint.Style.STROKE
        mArrowPaint.strokeWidth = dp2px(2).toFloat()
        mArrowPaint.color = Color.parseColor("#4ba4f8")
        mTextPaint.apply {
            textSize = sp2px(10).toFloat()
            color = Color.parseColor("#222222")
            style = Paint.Style.FILL
        }
    }
    /**
     * defStyleAttr is ignored; this only forwards to the two-argument constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int?) : this(context, attrs)
    val rectH = dp2px(34)
    val radius = dp2px(1).toFloat()
    var contentList : MutableList<TaskDetailBean.ProjectExecutionBean> =ArrayList()
    var arrowSpace = dp2px(14)
    val arrowPadding = dp2px(4)
    var spanCount = 5
    val textPadding = dp2px(2)
    val mArrowHeight = dp2px(6)
    /**
     * The chevron's open side is twice its depth, for example 6dp deep and 12dp tall.
     */
    val mArrowWidth = mArrowHeight * 2f
    val mRectPaint=  Paint()
    val mArrowPaint = Paint()
    val mTextPaint=  TextPaint(Paint.ANTI_ALIAS_FLAG)
    var viewWidth = 0
    /**
     * This default holds only until the first onMeasure sets the real width.
     */
    var rectW = dp2px(70)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 重写onMeasure()方法
        val exactWidthSize = MeasureSpec.getSize(widthMeasureSpec) //精确的宽
        val exactHeightSize = MeasureSpec.getSize(heightMeasureSpec) //精确的高
        viewWidth=exactWidthSize
        // Boxes share the width inside the padding with spanCount-1 gaps. For example, width 476,
        // no padding, arrowSpace 14 and spanCount 5 give (476-56)/5 = 84.
        rectW =(exactWidthSize - paddingLeft - paddingRight - (arrowSpace) * (spanCount - 1)) / spanCount
        // The computed height is used only when the height spec is UNSPECIFIED. EXACTLY and
        // AT_MOST both take the spec size as it is.
        var finalSize = 0
        var vSize = 0
        finalSize= rectH
        if (contentList.isEmpty()){
            finalSize=0
        }
        // The first row counts as rectH, and each later row adds rectH plus arrowSpace. For
        // example, 7 items with spanCount 5 give 34 + 48 = 82dp. An empty list gives 0.
        for (item in contentList) { //计算总高度
            val column = vSize % spanCount
            if (vSize != 0 && column == 0) {
                finalSize += rectH +arrowSpace
            }
            vSize++
        }
        // 设置View的宽和高
        setMeasuredDimension(
            exactWidthSize,
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) finalSize else exactHeightSize
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var index: Int
        var column: Int
        var maxRight: Int = 0
        var row = 0
        var vWidth: Int
        var vHeight = 0
        var vIsReverse = false //当前行是否从右往左排列
        index = 0
        column = 0
        vWidth = paddingLeft
        // vWidth and vHeight hold the current box's left and top. maxRight holds the largest
        // vWidth reached so far.
        for (item in contentList) { //计算赋值item的位置
            column = (index) % spanCount
            if (index != 0 && column == 0) {
                row += 1
                vIsReverse = if (row % 2 != 0) {
                    true
                } else {
                    false
                }
                if (vIsReverse) {
                    // After the previous row's last box, maxRight equals that box's left plus
                    // rectW plus arrowSpace. Subtracting both puts the reversed row's first box
                    // right under it.
                    vWidth = maxRight - rectW -arrowSpace
                } else {
                    // Even rows start again at the left padding, which is under the last box of a
                    // full reversed row.
                    vWidth = paddingLeft
                }
                vHeight +=  rectH +arrowSpace
            }

            drawRect(canvas,vWidth.toFloat(),vHeight.toFloat())

            // A progress of 0 draws only the grey box.
            if (item.progress>0){
                drawRectProgress(canvas,vWidth.toFloat(),vHeight.toFloat(),item.progress,vIsReverse)
            }
            drawText(canvas,vWidth.toFloat()+textPadding,vHeight.toFloat(),rectW-2*textPadding, rectH,item.name)

            // The last item gets no arrow.
            if (index != contentList.size-1) {
                if (column == spanCount-1) {
                    // The last box in a row points down into the gap below it, where the next
                    // row's first box sits.
                    drawDownArrow(canvas,vWidth.toFloat(),vHeight + rectH.toFloat())
                } else if (vIsReverse) { //往左
                    // In reversed rows the arrow sits left of the box's left edge and points left
                    // toward the next box.
                    drawLeftArrow(canvas,vWidth.toFloat(),vHeight.toFloat())
                } else { //往右
                    drawRightArrow(canvas,vWidth.toFloat()+rectW,vHeight.toFloat())
                }
            }
            if (vIsReverse) { //往左
                vWidth -= (rectW +arrowSpace)
            } else { //往右
                vWidth +=(rectW + arrowSpace)
            }


            // This keeps the rightmost step reached, so the next reversed row can line up its
            // first box.
            maxRight = if (maxRight > vWidth) maxRight else vWidth
            index++
        }
    }

    fun drawRect(canvas: Canvas?,left: Float, top: Float){
        mRectPaint.color = Color.parseColor("#f5f5f9")
        val rectF = RectF(left, top, left + rectW, top + rectH)
        canvas?.drawRoundRect(rectF,radius,radius,mRectPaint)
    }

    fun drawRectProgress(canvas: Canvas?,left: Float, top: Float,progress:Int,isReverse:Boolean){
        mRectPaint.color = Color.parseColor("#4ba4f8")
        // Integer math truncates the fill length. For example, rectW 84 and progress 50 give 42,
        // and progress 33 gives 27.
        val rectF = RectF(left,top, left + rectW*progress/100, top + rectH)
        if (isReverse){
            // Reversed rows anchor the fill on the right edge, so the bar grows in the same
            // direction as the flow.
            rectF.left =left + rectW*(100-progress)/100
            rectF.right =left + rectW
        }
        canvas?.drawRoundRect(rectF,radius,radius,mRectPaint)
    }

    fun drawRightArrow(canvas: Canvas?,left: Float, top: Float){
        val path = Path()
        // The arrow starts arrowPadding to the right of the box edge. It is centered vertically,
        // and its tip sits mArrowHeight further right at mid-height.
        var x  = left+arrowPadding
        var y = top + (rectH-mArrowWidth)/2
        path.moveTo(x, y)
        path.lineTo(x+mArrowHeight, y + mArrowHeight)
        path.lineTo(x, y+mArrowWidth)
        canvas?.drawPath(path,mArrowPaint)
    }

    fun drawLeftArrow(canvas: Canvas?,left: Float, top: Float){
        val path = Path()
        // This mirrors drawRightArrow. It starts arrowPadding left of the box's left edge, and its
        // tip points left.
        var x  = left-arrowPadding
        var y = top+(rectH-mArrowWidth)/2
        path.moveTo(x, y)
        path.lineTo(x-mArrowHeight, y + mArrowHeight)
        path.lineTo(x, y+mArrowWidth)
        canvas?.drawPath(path,mArrowPaint)
    }

    fun drawDownArrow(canvas: Canvas?,left: Float, top: Float){
        val path = Path()
        // The arrow is centered horizontally under the box and starts arrowPadding below its
        // bottom. Its tip points down.
        var x  = left+(rectW-mArrowWidth)/2
        var y = top+arrowPadding
        path.moveTo(x, y)
        path.lineTo(x+mArrowHeight, y + mArrowHeight)
        path.lineTo(x+mArrowWidth, y)
        canvas?.drawPath(path,mArrowPaint)
    }

    fun drawText(canvas: Canvas?,left: Float, top: Float,width: Int,height: Int,content:String){

        var mLayout :StaticLayout ?=null
        // Android 6.0 使用新的 API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The text is limited to two lines, centered and ellipsized at the end to fit width,
            // which the caller sets to rectW minus padding on both sides.
            mLayout = StaticLayout.Builder.obtain(content, 0, content.length, mTextPaint, width)
                .setMaxLines(2)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build()
        }else{
            //android 6.0 之前使用反射
            StaticLayout(content,0,content.length,mTextPaint,width,Layout.Alignment.ALIGN_CENTER,1f,0.5f,true,TextUtils.TruncateAt.END,width)
            // Before API 23, the layout is built through the StaticLayout constructor that takes a
            // text direction, an ellipsize width and a max line count. Here the max line count is
            // 2, matching the builder path. Lookup and construction errors are printed.
            var newC: Class<*>? = null
            try {
                newC = Class.forName("android.text.StaticLayout") //获取类反射路径android.text.StaticLayout
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            val constructors: Array<Constructor<*>> = newC!!.getConstructors() //获取所有构造函数，方便检测使用
            var c: Constructor<*>? = null
            try {
                c = newC.getConstructor(
                    CharSequence::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    TextPaint::class.java,
                    Int::class.javaPrimitiveType,
                    Layout.Alignment::class.java,
                    TextDirectionHeuristic::class.java,
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    TextUtils.TruncateAt::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
            try {
                mLayout = c!!.newInstance(
                    content,
                    0,
                    content.length,
                    mTextPaint,
                    width,
                    Layout.Alignment.ALIGN_CENTER,
                    TextDirectionHeuristics.FIRSTSTRONG_LTR,
                    1f,
                    0.5f,
                    true,
                    TextUtils.TruncateAt.END, width,2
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

        // This centers the text block in the box. For example, a box of 102px and a layout of 40px
        // give an offset of 31.
        var moveY = (rectH-mLayout?.height!!)/2
        // The translate is undone by restore, so the next box's coordinates stay in view space.
        canvas?.save() //保存状态
        canvas?.translate(left, top+moveY)
        mLayout?.draw(canvas)
        canvas?.restore() //重置
    }


    /**
     * The list is copied into contentList, and null only clears it. requestLayout is needed
     * because the measured height depends on the item count.
     */
    fun setContentListValue(_contentList: List<TaskDetailBean.ProjectExecutionBean>?){
        contentList.clear()
        _contentList?.let {
            contentList.addAll(_contentList)
        }
        invalidate()
        requestLayout()
    }


    /**
     * This returns the first step whose progress is below 100. If every step is at 100 or above,
     * it returns the last one, and it returns null for an empty list.
     */
    fun getFirstUndoneBean() :TaskDetailBean.ProjectExecutionBean?{
        if (contentList.isNullOrEmpty()){
            return null
        }
        var item : TaskDetailBean.ProjectExecutionBean ?=null
        for (_item in contentList){
            if (_item.progress<100){
                item =  _item
                break
            }
        }
        if (item==null){
            item = contentList.last()
        }
        return item
    }
    /**
     * dp2px
     *
     * @param dpValue dp值
     *
     * @return px值
     */
    private fun dp2px(dpValue: Int): Int {
        // The conversion uses the system display metrics rather than the view's context, and toInt
        // truncates the fraction.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpValue.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }

    /**
     * sp2px
     *
     * @param spValue sp值
     *
     * @return px值
     */
    private fun sp2px(spValue: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,spValue.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()
    }
}
