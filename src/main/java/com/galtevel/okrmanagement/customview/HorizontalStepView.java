/*
 * Draws a horizontal row of steps; each step is an icon with its label centred below it, joined to
 * the next icon by a line. setSteps stores the labels and the current index, runs init again and
 * asks for a new layout and redraw. onMeasure derives the gap between icons from the measured
 * width. onDraw picks each step's icon and colours by comparing its index with the current step.
 * init sets each size, colour and bitmap only while the field is still zero or null, so running it
 * again does not decode the bitmaps again.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;

import java.util.ArrayList;
import java.util.List;

public class HorizontalStepView extends View {

    /**
     * The measured size is cached here for the gap calculation.
     */
    private int viewWidth, viewHeight;

    /**
     * The list starts empty, so nothing is drawn until setSteps supplies labels.
     */
    private List<String> steps = new ArrayList<>();

    private Paint mPaint;

    /**
     * Steps before this index use the finished icon, this index the current icon, and later steps
     * the future icon.
     */
    private int currentStep;

    /**
     * The options are shared by all decodes; RGB_565 stores 2 bytes per pixel and keeps no alpha
     * channel.
     */
    private BitmapFactory.Options options;
    private Bitmap currentStepBitmap;
    private Bitmap pastStepBitmap;
    private Bitmap futureStepBitmap;
    private Context mContext;

    private int topBottomMargin;
    private int leftRightMargin;
    private int bitmapWidthHeight;
    private int textTopToImageWidth;

    private int textStrokeWidth;
    private int lineStrokeWidth;
    private int textSize;
    private int lineDistance;
    /**
     * This minimum, 200 dp in pixels, is also the width returned for AT_MOST and UNSPECIFIED
     * measure modes.
     */
    private int SMALLEST_WIDTH_SIZE;

    /**
     * 图片距离文字
     */
    private int textToImageWidth;

    /**
     * The pixel height of the sample label measured in init.
     */
    private int bitmapTextHeight;
    private int selectTextColor;
    private int selectNoTextColor;
    private int SMALLEST_HEIGHT_SIZE;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    public void init() {
        SMALLEST_WIDTH_SIZE = ConvertUtils.dp2px(200);
        SMALLEST_HEIGHT_SIZE = ConvertUtils.dp2px(45);
        // Zero or null means "not yet set", so defaults apply only on the first run; the top
        // margin defaults to 0 dp.
        topBottomMargin = topBottomMargin == 0 ?ConvertUtils.dp2px(0):topBottomMargin;
        leftRightMargin = leftRightMargin == 0 ?ConvertUtils.dp2px(5):leftRightMargin;
        bitmapWidthHeight = bitmapWidthHeight == 0 ?ConvertUtils.dp2px(22):bitmapWidthHeight;
        textTopToImageWidth = textTopToImageWidth == 0 ?ConvertUtils.dp2px(5):textTopToImageWidth;
        textStrokeWidth = textStrokeWidth == 0 ?ConvertUtils.dp2px(1):textStrokeWidth;
        lineStrokeWidth = lineStrokeWidth == 0 ?ConvertUtils.dp2px(1):lineStrokeWidth;
        textSize = textSize == 0 ?ConvertUtils.dp2px(12):textSize;
        currentStepBitmap = currentStepBitmap==null?getBitMap(R.drawable.yuan_dangqian):currentStepBitmap;
        pastStepBitmap = pastStepBitmap==null?getBitMap(R.drawable.yuan_wancheng):pastStepBitmap;
        futureStepBitmap = futureStepBitmap==null?getBitMap(R.drawable.yuan_huise):futureStepBitmap;
        selectTextColor = selectTextColor ==0?ContextCompat.getColor(mContext, R.color.color_theme):selectTextColor;
        selectNoTextColor = selectNoTextColor ==0?ContextCompat.getColor(mContext, R.color.text_color_888888):selectNoTextColor;

        // The paint is made once; onDraw then changes its colour and stroke width for each part it
        // draws.
        if (mPaint == null) {
            mPaint = new Paint();
            mPaint.setColor(ContextCompat.getColor(mContext, R.color.color_theme));
            mPaint.setAntiAlias(true);
            mPaint.setStrokeWidth(textStrokeWidth);
            mPaint.setTextSize(textSize);
            mPaint.setStyle(Paint.Style.FILL);
        }
        Rect textRect = new Rect();
        // A fixed sample string gives one text height for every label; each real label is measured
        // only for width in onDraw.
        mPaint.getTextBounds("进度", 0, "进度".length(), textRect);
        bitmapTextHeight = textRect.height();
        // This is the baseline offset below the icon: a text height of 16 px plus a 10 px gap puts
        // the baseline 26 px under the icon.
        textToImageWidth = bitmapTextHeight + textTopToImageWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = getMySize(true, widthMeasureSpec);
        int heightSize = getMySize(false, heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // The free width is split across steps.size() - 1 gaps; a single step has no gap to draw,
        // so it divides by 1. With width 600, margin 10, 4 steps and 44 px icons, the gap is (600 -
        // 20 - 176) / 3 = 134.
        lineDistance = (viewWidth - leftRightMargin * 2 - steps.size() * bitmapWidthHeight) / Math.max(steps.size() - 1, 1);
    }

    /**
     * EXACTLY keeps the given size but raises it to the minimum. AT_MOST and UNSPECIFIED always
     * return the minimum and ignore the parent's limit, so wrap_content yields 200 dp by 45 dp.
     */
    private int getMySize(boolean isWidth, int origin) {
        int mode = MeasureSpec.getMode(origin);
        int size = MeasureSpec.getSize(origin);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                //精确
                Log.e("getMySize", (isWidth ? "WidthMode" : "HeightMode") + ": MeasureSpec.EXACTLY   " + size);
                if (isWidth) {
                    size = size < SMALLEST_WIDTH_SIZE ? SMALLEST_WIDTH_SIZE : size;
                } else {
                    size = size < SMALLEST_HEIGHT_SIZE ? SMALLEST_HEIGHT_SIZE : size;
                }
                break;
            case MeasureSpec.AT_MOST:
                //最大值模式
                Log.e("getMySize", (isWidth ? "WidthMode" : "HeightMode") + ": MeasureSpec.AT_MOST   " + size);
                size = isWidth ? SMALLEST_WIDTH_SIZE : SMALLEST_HEIGHT_SIZE;
                break;
            default:
                Log.e("getMySize", (isWidth ? "WidthMode" : "HeightMode") + ": MeasureSpec.UNSPECIFIED   " + size);
                size = isWidth ? SMALLEST_WIDTH_SIZE : SMALLEST_HEIGHT_SIZE;
                break;
        }
        return size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < steps.size(); i++) {
            Bitmap bitmap;
            if (i < currentStep) {
                //已完成
                bitmap = pastStepBitmap;
            } else if (i == currentStep) {
                //当前步骤
                bitmap = currentStepBitmap;
            } else {
                //需要一步步完成的
                bitmap = futureStepBitmap;
            }
            // Each step starts at margin + i × (icon + gap); with margin 10, icon 44 and gap 134,
            // step 2 starts at 10 + 88 + 268 = 366.
            int left = leftRightMargin + i * bitmapWidthHeight + i * lineDistance;
            // The destination rectangle scales every bitmap to a square of bitmapWidthHeight,
            // whatever its decoded size.
            canvas.drawBitmap(bitmap, null, new RectF(left, topBottomMargin,
                    left + bitmapWidthHeight, topBottomMargin + bitmapWidthHeight), mPaint);

            //文字绘制
            if (i <= currentStep) {
                // Labels up to and including the current step take the selected colour.
                mPaint.setColor(selectTextColor);
            } else {
                mPaint.setColor(selectNoTextColor);
            }
            mPaint.setStrokeWidth(textStrokeWidth);
            String text = steps.get(i);
            float textWidth = mPaint.measureText(text);
            //保证文字在图片中间
            float margin = (bitmapWidthHeight - textWidth) / 2;
            // The margin turns negative when a label is wider than the icon, so the label spreads
            // evenly past both sides of the icon.
            canvas.drawText(text, (int) (left + margin), topBottomMargin + bitmapWidthHeight + textToImageWidth, mPaint);

            //绘制步骤进度线
            if (i != steps.size() - 1) {
                // A line leaving a finished step uses the theme colour; lines from the current
                // step onward use the divider colour.
                if (i < currentStep) {
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.color_theme));
                } else {
                    mPaint.setColor(ContextCompat.getColor(mContext, R.color.divide_line_color));
                }
                mPaint.setStrokeWidth(lineStrokeWidth);
                // The line runs from this icon's right edge to the next icon's left edge, at the
                // icon's vertical centre.
                canvas.drawLine(left + bitmapWidthHeight, topBottomMargin + (bitmapWidthHeight / 2),
                        left + bitmapWidthHeight + lineDistance, topBottomMargin + (bitmapWidthHeight / 2), mPaint);
            }
        }
    }

    /**
     * 获取bitmap
     */
    private Bitmap getBitMap(int resId) {
        // The options are created on the first decode and reused by the two later ones.
        if (options == null) {
            options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
        }
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    /**
     * @param listContents 步骤内容组成的list
     * @param step         目前所在的步骤
     */
    public void setSteps(List<String> listContents, int step) {
        // Null or empty input is ignored and the previous steps stay on screen.
        if (listContents == null || listContents.size() <= 0) {
            return;
        }

        // step must lie between 0 and listContents.size() - 1.
        if (step < 0 || step >= listContents.size()) {
            throw new IllegalArgumentException("step should be range from 0 and data length");
        }
        // The caller's list is kept as it is, so later edits to it show up on the next draw.
        this.steps = listContents;
        this.currentStep = step;
        // The bitmaps are already set, so this mainly recomputes the text height and keeps any
        // values already set.
        init();
        // The new layout pass measures lineDistance again for the new number of steps.
        this.requestLayout();
        this.invalidate();
    }

    /**
     * 释放bitmap
     */
    public void recycleResources() {
        recycleBitmap(pastStepBitmap);
        recycleBitmap(currentStepBitmap);
        recycleBitmap(futureStepBitmap);
    }

    private void recycleBitmap(Bitmap bitmap) {
        // The isRecycled check lets this run more than once without error.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
