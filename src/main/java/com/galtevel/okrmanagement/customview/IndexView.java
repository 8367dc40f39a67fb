/*
 * Draws a horizontal step indicator: one numbered filled circle per step name, with the name
 * underneath and lines joining the circles. Steps up to the current one use the active color
 * #199dff and later steps are grey. The step names are fixed in init, and spacing is the screen
 * width divided by the step count plus one. setCurrentStep, onNextStep and onPreviousStep change
 * the current index and invalidate, so onDraw repaints. onDraw relies on drawCircle being called
 * in index order, because startX carries the previous circle's center from one call to the next.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexView extends View {

    /**
     * Read once when the class loads, in pixels. It serves both as the default measured width and,
     * through mViewWidth, as the basis for step spacing.
     */
    private static final int DEFAULT_WIDTH = ScreenUtils.getScreenWidth();//默认的宽度，屏幕宽度
    private static final int DEFAULT_HEIGHT = 70;//默认的高度 70dp

    private int mViewWidth = DEFAULT_WIDTH;//控件宽度
    private int mTotalStep = 3;//总共多少步
    private int mCurrentStep;//当前第几步

    private int mCircleRadius = SizeUtils.dp2px(16);//步骤实心圆半径
    private int mCircleTopMargin = SizeUtils.dp2px(4);//步骤实心圆离上面的距离
    /**
     * Recomputed in init once mStepNames is filled and mTotalStep reflects the real number of
     * steps.
     */
    private int mStepSpace = mViewWidth / (mTotalStep + 1);//步骤间距
    private Paint mPaint;//画中间步骤实心圆工具
    private Paint mStepPaint;//画中间步骤实心圆步骤工具
    private int mTextTopMargin = SizeUtils.dp2px(8); //步骤名称离圆的距离

    private List<String> mStepNames = new ArrayList<>();//所有步骤的名称


    /**
     * 默认构造函数
     *
     * @param context the {@linkplain Context}
     */
    public IndexView(Context context) {
        super(context);
        init();
    }

    /**
     * 默认构造函数
     *
     * @param context the {@linkplain Context}
     * @param attrs   the attribute set
     */
    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IndexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // mPaint is shared by the circles, the connecting lines and the step names. onDraw
        // switches its color for each step, so its color at any moment belongs to the step drawn
        // last.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);//实心
        mPaint.setColor(Color.parseColor("#199dff"));
        mPaint.setTextSize(SizeUtils.sp2px(12));
        mPaint.setStrokeWidth(4);
        mPaint.setTextAlign(Paint.Align.CENTER);

        // mStepPaint draws only the step number inside each circle, in white on top of the filled
        // circle.
        mStepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mStepPaint.setColor(Color.parseColor("#ffffff"));
        mStepPaint.setTextSize(SizeUtils.sp2px(18));
        mStepPaint.setTextAlign(Paint.Align.CENTER);
        mStepNames.add("起草合同信息");
        mStepNames.add("选择合同模板");
        mStepNames.add("补充协议");
        // Spacing splits the width into step count plus one equal gaps, so the first and last
        // circles sit one gap from the edges. For a 1080 px screen and 3 steps the gap is 270, and
        // the circles are centered at 270, 540 and 810.
        mTotalStep = mStepNames.size();
        mStepSpace = mViewWidth / (mTotalStep + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {    //重写该方法来指定控件的大小
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Only wrap_content (AT_MOST) dimensions are replaced with defaults. When neither spec is
        // AT_MOST, the size already set by super.onMeasure stands.
        if (widthSpecMode == MeasureSpec.AT_MOST && heightSpecMode == MeasureSpec.AT_MOST) {//宽、高都使用wrap_content
            setMeasuredDimension(DEFAULT_WIDTH, SizeUtils.dp2px(DEFAULT_HEIGHT));
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {//宽wrap_content
            setMeasuredDimension(DEFAULT_WIDTH, heightSpecSize);
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {//高wrap_content
            setMeasuredDimension(widthSpecSize, SizeUtils.dp2px(DEFAULT_HEIGHT));
        }
    }

    /**
     * Center x of the previously drawn circle, kept between drawCircle calls so the connecting
     * line can start there. It is simply overwritten at index 0 of each pass.
     */
    int startX = 0;

    /**
     * 绘制
     *
     * @param canvas {@linkplain Canvas}
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int nSize = mStepNames.size();
        for (int i = 0; i < nSize; i++) {
            // Steps with an index up to and including mCurrentStep get the active color, and later
            // ones grey. The color is set before drawCircle, so the line leading into a step takes
            // that step's color.
            if (i > mCurrentStep) {
                mPaint.setColor(Color.parseColor("#999999"));
            } else {
                mPaint.setColor(Color.parseColor("#199dff"));
            }
            drawCircle(canvas, i, mStepNames.get(i));
        }
    }

    /**
     * 绘制直线和圆
     *
     * @param canvas 画布
     * @param index  第几个
     * @param text   名称
     */
    private void drawCircle(Canvas canvas, int index, String text) {
        // No line precedes the first circle. For index i the line runs from the right edge of
        // circle i-1 to the left edge of circle i, for example from 270+r to 540-r for index 1.
        if (index > 0) {
            canvas.drawLine(
                    startX + mCircleRadius,
                    mCircleTopMargin + mCircleRadius,
                    startX + mStepSpace - mCircleRadius,
                    mCircleTopMargin + mCircleRadius,
                    mPaint);//绘制直线
        }
        // From here index is 1-based. It is both the label drawn in the circle and the multiplier
        // for the circle's center x.
        index = index + 1;
        String i = index + "";
        startX = mStepSpace * index;
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        Rect rect1 = new Rect();
        mStepPaint.getTextBounds(i, 0, i.length(), rect1);
        canvas.drawCircle(mStepSpace * index, mCircleTopMargin + mCircleRadius, mCircleRadius, mPaint);
        // Adding half the number's bound height to the circle's center y puts the baseline where
        // the digit sits roughly centered vertically in the circle.
        canvas.drawText(i, mStepSpace * index, mCircleTopMargin + mCircleRadius + rect1.height() / 2, mStepPaint);
        // The name's baseline sits below the circle's bottom (top margin plus diameter) by
        // mTextTopMargin plus the name's own text height.
        canvas.drawText(text, mStepSpace * index, mCircleTopMargin + 2 * (mCircleRadius) + mTextTopMargin + rect.height(), mPaint);
    }

    /**
     * 由于宽高是用的固定值，这里用不到下面的这个方法
     **/
    private void calculation() {
    }


    /**
     * 设置当前的步骤
     */
    public void setCurrentStep(int currentStep) {
        // Indices at or past the step count are ignored, and the current step stays unchanged.
        if (currentStep >= mTotalStep) {
            return;
        }
        mCurrentStep = currentStep;
        invalidate();
    }


    /**
     * 下一步
     */
    public void onNextStep() {

        // The guard is mTotalStep rather than mTotalStep - 1, so repeated calls can raise
        // mCurrentStep to mTotalStep, where every step is drawn in the active color.
        if (mCurrentStep < mTotalStep) {
            mCurrentStep = mCurrentStep + 1;
            invalidate();
        }
    }


    /**
     * 上一步
     */
    public void onPreviousStep() {

        // Stops at 0, so these calls cannot move below the first step.
        if (mCurrentStep > 0) {
            mCurrentStep = mCurrentStep - 1;
            invalidate();
        }
    }

}
