/*
 * Lays out and draws a three-column tree: one root box on the left, its children in the middle
 * column and their children on the right, joined by connector lines. setData wraps the given bean
 * into a root node and requests layout. onMeasure then computes a RectF for every node, stores it
 * on the node itself, and derives the view height from the rows. draw reads those stored rects, so
 * it relies on a measure pass having run after the last setData. Boxes and connectors are
 * collected into two Paths that are reset and rebuilt on every draw, while labels are drawn at
 * once through single-line StaticLayouts.
 */
package com.galtevel.okrmanagement.customview

import android.annotation.SuppressLint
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
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import com.galtevel.okrmanagement.bean.TaskTemplateDetailBean
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

class OkrTemplateView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Set in onMeasure to the content height plus top and bottom padding.
     */
    private var mViewHeight: Int = 0
    /**
     * Width of one column box; three boxes plus four gap units fill the width between the
     * paddings.
     */
    private var mItemWidth: Int = 0
    private var mItemHeight: Int = 0
    /**
     * Lazy, so mStrokeWidth, declared further down, is already initialized when the paint is first
     * built during draw.
     */
    private val mPathPaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            color = Color.parseColor("#4ba4f8")
            isAntiAlias = false
            strokeWidth = mStrokeWidth
        }
    }

    private val mRectPaint by lazy{
        Paint().apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#1a4ba4f8")
            isAntiAlias = false
        }
    }

    /**
     * Gap unit: siblings are one unit apart vertically, and columns are two units apart, one for
     * each horizontal stub meeting at a vertical connector.
     */
    private val mSpaceWidth = dp2px(8)
    /**
     * Root node built by setData; while null, nothing is laid out and the measured height is
     * padding only.
     */
    private var mData: TaskTemplateDetailBean.Child? = null
    /**
     * Outline path stroked with mPathPaint; mRectPath collects the same boxes for the fill.
     */
    private var mPath = Path()
    private var mRectPath = Path()
    lateinit var mRectF: RectF
    private val mStrokeWidth = dp2px(1).toFloat()
    private val mTextPaint: TextPaint by lazy {
        TextPaint().apply {
            textSize = sp2px(10).toFloat()
            color = Color.parseColor("#4ba4f8")
        }
    }

    /**
     * defStyleAttr is accepted but not forwarded, so this behaves like the two-argument
     * constructor.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int?) : this(
        context,
        attrs
    ) {

    }

    /**
     * Places rows top to bottom: each grandchild takes one item height, siblings and second-level
     * groups are separated by a gap, and a child without children takes one row. With item height
     * 16, gap 8, paddingTop 0 and one child holding three grandchildren, the grandchild tops are
     * 0, 24 and 48, dy is 64, the child's top is 0 + 32 - 8 = 24, and the root, centered on a
     * currentDy of 64, also sits at 24.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is read but discarded; the measured height comes only from the content.
        MeasureSpec.getSize(heightMeasureSpec)
        var expectWidth: Float
        var expectHeight: Float
        var currentDy = 0
        // Example: width 332 px, no padding and an 8 px gap give (332 - 32) / 3 = 100, putting the
        // columns at x 0, 116 and 232.
        mItemWidth = (viewWidth - paddingLeft - paddingRight - mSpaceWidth * 4) / 3
        mItemHeight = dp2px(16)
        expectWidth = paddingLeft.toFloat()
        expectHeight = paddingTop.toFloat()
        // currentDy is the running y cursor; it ends at the content bottom.
        currentDy = paddingTop
        if (!mData?.childs.isNullOrEmpty()) {
            mData?.childs?.forEachIndexed { index, next ->
                expectWidth = (paddingLeft + mItemWidth + 2 * mSpaceWidth).toFloat()
                val right = expectWidth + mItemWidth
                if (next != null) {
                    val top: Float
                    val bottom: Float
                    if (!next.childs.isNullOrEmpty()) {
                        val thirdLeft = paddingLeft + (mItemWidth + 2 * mSpaceWidth) * 2f
                        val thirdRight = thirdLeft + mItemWidth
                        var dy = 0
                        next.childs!!.forEachIndexed { position, third ->
                            val thirdTop = currentDy.toFloat()
                            val thirdBottom = thirdTop + mItemHeight
                            third?.rectF = RectF(thirdLeft, thirdTop, thirdRight, thirdBottom)
                            dy += mItemHeight
                            currentDy += mItemHeight
                            // No gap after the last grandchild, so dy is exactly the block's
                            // height.
                            if (position != next.childs!!.size - 1) {
                                dy += mSpaceWidth
                                currentDy += mSpaceWidth
                            }

                        }
                        // Centers the child on its grandchild block; dy / 2 and mItemHeight / 2
                        // use integer division, so odd values round down.
                        top = next.childs!![0]?.rectF!!.top + dy / 2 - mItemHeight / 2
                        bottom = top + mItemHeight
                    } else {
                        top = currentDy.toFloat()
                        currentDy += mItemHeight
                        bottom = top + mItemHeight
                    }
                    next.rectF = RectF(expectWidth, top, right, bottom)
                }
                // Gap between second-level groups, again left out after the last one.
                if (index != mData?.childs!!.size - 1) {
                    currentDy += mSpaceWidth
                }
            }
            expectWidth = paddingLeft.toFloat()
            // Midpoint between paddingTop and the content bottom, each halved separately with
            // integer division.
            val middle = currentDy / 2 + paddingTop / 2
            expectHeight = (middle - mItemHeight / 2).toFloat()
            val right = expectWidth + mItemWidth
            val bottom = expectHeight + mItemHeight
            mData?.rectF = RectF(expectWidth, expectHeight, right, bottom)
        } else {
            val right = expectWidth + mItemWidth
            val bottom = expectHeight + mItemHeight
            mData?.rectF = RectF(expectWidth, expectHeight, right, bottom)
            // Only an existing root reserves a row; with no data the height stays at the paddings.
            if (mData != null) currentDy += mItemHeight
        }
        mViewHeight = (currentDy + paddingBottom.toFloat()).toInt()
        setMeasuredDimension(viewWidth, mViewHeight)
    }

    /**
     * Rebuilds both paths from the rects stored by onMeasure and draws each label as its box is
     * added. Every drawn node needs a non-null templateName, and a child with grandchildren needs
     * rects on its first and last one, or the !! operators throw.
     */
    override fun draw(canvas: Canvas?) {
        super.draw(canvas)
        // Paths accumulate across calls, so they are cleared before each rebuild.
        mPath.reset()
        mRectPath.reset()
        addRectF(mData?.rectF)
        mData?.rectF?.let {
            drawText(canvas,it.left,it.top,it.width().toInt(),it.height().toInt(),mData?.templateName!!)
        }
        if (!mData?.childs.isNullOrEmpty()) {
            mData?.childs?.forEach {
                if (!it?.childs.isNullOrEmpty()) {
                    it?.childs?.forEach { item ->
                        addRectF(item.rectF)
                        item.rectF?.let {rect->
                            drawText(canvas,rect.left,rect.top,rect.width().toInt(),rect.height().toInt(),item.templateName!!)
                        }
                        addLineLeft(item.rectF)
                    }
                    it?.rectF?.let { rect ->
                        val startX = rect.right + mSpaceWidth
                        val startY = it?.childs!![0]?.rectF?.top!! + (it?.childs!![0]?.rectF?.bottom!! - it?.childs!![0]?.rectF?.top!!) / 2
                        val endX = startX
                        val endY = it?.childs!!.last()?.rectF?.bottom!! - (it?.childs!!.last()?.rectF?.bottom!! - it?.childs!!.last()?.rectF?.top!!) / 2
                        addLineVertical(startX, startY, endX, endY)

                    }
                    addLineRight(it?.rectF)
                }
                addRectF(it?.rectF)
                it?.rectF?.let{ rect ->
                    drawText(canvas,rect.left,rect.top,rect.width().toInt(),rect.height().toInt(),it?.templateName!!)
                }
                addLineLeft(it?.rectF)
            }
            // The root gets a right stub only when it has children.
            addLineRight(mData?.rectF)
            mData?.rectF?.let {
                val startX = it.right + mSpaceWidth
                val startY = mData?.childs!![0]?.rectF?.top!! + (mData?.childs!![0]?.rectF?.bottom!! - mData?.childs!![0]?.rectF?.top!!) / 2
                val endX = startX
                val endY = mData?.childs!!.last()?.rectF?.bottom!! - (mData?.childs!!.last()?.rectF?.bottom!! - mData?.childs!!.last()?.rectF?.top!!) / 2
                addLineVertical(startX, startY, endX, endY)
            }
        }
        // Outlines are stroked first and the fill is drawn after, over them and over the labels
        // already drawn.
        canvas?.drawPath(mPath, mPathPaint)
        canvas?.drawPath(mRectPath, mRectPaint)
    }

    /**
     * Wraps the bean's name and children in a new root Child so the root carries its own rectF
     * like the other nodes; requestLayout makes onMeasure recompute every rect.
     */
    fun setData(item: TaskTemplateDetailBean) {
        mData = TaskTemplateDetailBean.Child()
        mData!!.templateName = item.templateName
        mData?.childs = item.childs
        requestLayout()
    }

    /**
     * Adds the box with a 2 dp corner radius to both the outline and the fill path.
     */
    private fun addRectF(rectF: RectF?) {
        rectF?.let {
            mPath.addRoundRect(it, dp2px(2).toFloat(), dp2px(2).toFloat(), Path.Direction.CW)
            mRectF =
                RectF(
                    it.left + mStrokeWidth,
                    it.top + mStrokeWidth,
                    it.right - mStrokeWidth,
                    it.bottom - mStrokeWidth
                )
            mRectPath.addRoundRect(it, dp2px(2).toFloat(), dp2px(2).toFloat(), Path.Direction.CW)
        }
    }

    /**
     * Stub from the box's left edge, at half its height, one gap unit to the left; addLineRight
     * mirrors it on the right edge.
     */
    private fun addLineLeft(rectF: RectF?) {
        rectF?.let {
            mPath.moveTo(it.left, it.top + (it.bottom - it.top) / 2)
            mPath.lineTo(it.left - mSpaceWidth, it.top + (it.bottom - it.top) / 2)
        }
    }

    private fun addLineRight(rectF: RectF?) {
        rectF?.let {
            mPath.moveTo(it.right, it.top + (it.bottom - it.top) / 2)
            mPath.lineTo(it.right + mSpaceWidth, it.top + (it.bottom - it.top) / 2)
        }
    }

    private fun addLineVertical(startX: Float,startY: Float,endX: Float,endY: Float){
        mPath.moveTo(startX, startY)
        mPath.lineTo(endX, endY)
    }

    /**
     * Renders content as one line, centered horizontally in width and ellipsized at the end, then
     * centers it vertically within mItemHeight; the height argument is not used.
     */
    @SuppressLint("NewApi")
    fun drawText(canvas: Canvas?, left: Float, top: Float, width: Int, height: Int, content: String) {
        var staticLayout: StaticLayout? = null
        // From API 23 the builder supports setMaxLines directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = StaticLayout.Builder.obtain(content, 0, content.length, mTextPaint, width!!)
                .setMaxLines(1)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setEllipsize(TextUtils.TruncateAt.END)
                .build()
        } else {
            // This public constructor takes no maxLines, so it serves as the fallback; the
            // reflective call below tries a constructor that also takes a text direction and
            // maxLines 1.
            staticLayout = StaticLayout(
                content,
                0,
                content.length,
                mTextPaint,
                width!!,
                Layout.Alignment.ALIGN_CENTER,
                1f,
                0.5f,
                true,
                TextUtils.TruncateAt.END,
                width
            )
            var cls: Class<*>? = null
            // If the lookup fails, cls stays null and the null-safe calls below skip the
            // reflective path.
            try {
                cls = Class.forName("android.text.StaticLayout");
            } catch (e: ClassNotFoundException) {
                e.printStackTrace();
            }

            val declaredConstructors = cls?.getConstructors()
            var constructorStaticLayout: Constructor<*>? = null
            try {
                // Int, Float and Boolean class references resolve to primitive int, float and
                // boolean, matching the constructor's parameter types.
                constructorStaticLayout = cls?.getConstructor(
                    CharSequence::class.java,//textSource
                    Int::class.java,//start
                    Int::class.java,//end
                    TextPaint::class.java,//textpaint
                    Int::class.java,//width
                    Layout.Alignment::class.java,//align
                    TextDirectionHeuristic::class.java,//TextDirectionHeuristic
                    Float::class.java,//spacingMult
                    Float::class.java,//spacingAdd
                    Boolean::class.java,//includepad
                    TextUtils.TruncateAt::class.java,//ellipsize
                    Int::class.java,//ellipsizedWidth
                    Int::class.java//maxLines
                )
            } catch (e: NoSuchMethodException) {
                e.printStackTrace();
            }
            try {
                var newObject = constructorStaticLayout?.newInstance(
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
                    TextUtils.TruncateAt.END,
                    width,
                    1
                )
                staticLayout = newObject as StaticLayout
            } catch (e: InstantiationException) {
                e.printStackTrace();
            } catch (e: IllegalAccessException) {
                e.printStackTrace();
            } catch (e: InvocationTargetException) {
                e.printStackTrace();
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        // Below M, staticLayout is the reflective one if its construction succeeded, else the
        // public-constructor one.
        var topSpace = (mItemHeight!! - staticLayout!!.height) / 2
        // Moves the origin to the box's left edge at the vertically centered top; save and restore
        // keep the translation from affecting later drawing.
        canvas?.save()
        canvas?.translate(left, top + topSpace)
        staticLayout!!.draw(canvas)
        canvas?.restore()
    }

    /**
     * Uses the system display metrics, not the view's context, and truncates: at density 2.75,
     * dp2px(1) is 2 and dp2px(8) is 22.
     */
    private fun dp2px(dp: Int): Int {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
            .toInt()
    }

    /**
     * Same conversion in scaled pixels, so the system font scale also applies.
     */
    private fun sp2px(spValue: Int): Int {
        val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue.toFloat(), metrics)
            .toInt()
    }
}
