/*
 * Draws a horizontal bar made of three filled rounded rectangles, blue, orange and grey, laid side
 * by side, whose widths share the measured view width in proportion to three integer weights.
 * setWeight stores new weights and schedules a redraw, and onDraw reads the width cached by
 * onMeasure.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class TaskPercentBarView extends View {
    /**
     * Width from the last measure spec; it stays zero until the first measure, so every segment is
     * then zero wide.
     */
    private int mWidth;

    private Paint paint;
    private int startColor = Color.parseColor("#4ba4f8");
    private int centerColor = Color.parseColor("#ff9933");
    private int endColor = Color.parseColor("#bbbbbb");
    private int startWeight = 1;
    private int centerWeight = 1;
    private int endWeight = 1;
    /**
     * Divisor for every segment width, kept equal to the weight sum by setWeight; starts at 3.
     */
    private int totalWeight = startWeight + centerWeight + endWeight;
    private int[] weights = new int[3];
    private int[] colors = new int[3];

    public TaskPercentBarView(Context context) {
        super(context);
        initPaint();
    }

    public TaskPercentBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }


    public TaskPercentBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        weights[0] = startWeight;
        weights[1] = centerWeight;
        weights[2] = endWeight;

        colors[0] = startColor;
        colors[1] = centerColor;
        colors[2] = endColor;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero sum would make the width ratio undefined, so nothing is drawn.
        if (totalWeight == 0) {
            return;
        }
        int viewHeight = getHeight();
        int currWeight = 0;
        int count = weights.length;

        for (int i = 0; i < count; i++) {
            int currentWeight = weights[i];
            paint.setColor(colors[i]);
            // Width 300 with weights 1,1,1 gives 300*(1/3)+0.5 = 100.5, truncated to 100, so
            // segments start at x 0, 100 and 200.
            int right = (int) getWidthForWeight(currentWeight, totalWeight);
            // Each segment gets 5dp corners on both ends, so inner joins are rounded too.
            canvas.drawRoundRect(new RectF(currWeight, 0, currWeight + right, viewHeight), ConvertUtils.dp2px(5), ConvertUtils.dp2px(5), paint);
            currWeight += right;
        }
    }

    public float getWidthForWeight(float weight, float totalWeight) {
        // Adding 0.5 before the caller's int cast rounds non-negative widths to the nearest pixel.
        return mWidth * (weight / totalWeight) + 0.5f;
    }

    public void setWeight(int startWeight, int centerWeight, int endWeight) {
        this.startWeight = startWeight;
        this.centerWeight = centerWeight;
        this.endWeight = endWeight;
        this.totalWeight = startWeight + centerWeight + endWeight;
        weights[0] = startWeight;
        weights[1] = centerWeight;
        weights[2] = endWeight;
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }
}
