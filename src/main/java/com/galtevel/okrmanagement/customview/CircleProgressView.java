/*
 * Draws a ring progress indicator with "progress /max" text at its center. setProgress stores both
 * values and schedules a redraw. onMeasure derives the center, the radius and the ring bounds from
 * the view size and padding, so onDraw depends on a measure pass having run first. onDraw paints a
 * full background ring, then the progress arc clockwise from the top, then the text in two colors.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

public class CircleProgressView extends View {
    private Paint mPaint;
    private Paint mTextPaint;
    private RectF rectFBack;//circleBackground
    private float circleX,circleY;
    private int width,height;
    private float barRadius;//circleRadius
    private int barBackColor = Color.parseColor("#f5f5f9");
    private int barProgreeeColor = Color.parseColor("#4ba4f8");
    private int maxTextColor = Color.parseColor("#222222");
    private int progressColor = barProgreeeColor;
    /**
     * drawArc measures 0 degrees at three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private int barStartAngle = -90;
    private float barStrokeWidth = ConvertUtils.dp2px(10);//circlestroke
    private int progress = 0;//currentProgress
    private int maxProgress = 0;//maxProgress
    private float textSize = ConvertUtils.sp2px(16);

    /**
     * Values are not checked; progress above maxProgress gives a sweep over 360 degrees, which
     * simply draws the whole ring.
     */
    public void setProgress(int progress,int maxProgress){
        this.progress = progress;
        this.maxProgress = maxProgress;
        postInvalidate();
    }

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(barStrokeWidth);
        mPaint.setColor(barBackColor);
        mTextPaint = new Paint();
        mTextPaint.setStyle(Paint.Style.STROKE);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(maxTextColor);
        mTextPaint.setTextSize(textSize);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // Integer division: a width of 301 gives circleX 150.
        this.circleX = width/2;
        this.circleY = height/2;
        // The radius is recomputed from the current size on every pass: half of the smaller side,
        // so the ring fits the view.
        barRadius = circleX>circleY?circleY:circleX;
        //paddingSize: the smaller of the horizontal and vertical padding sums
        float minPadding = 0;
        float horizontalPadding = getPaddingLeft()+getPaddingRight();
        float verticalPadding = getPaddingTop()+getPaddingBottom();
        minPadding = verticalPadding>horizontalPadding?horizontalPadding:verticalPadding;
        // Example: a 200x160 view with 10 px padding on every side and a 30 px stroke gives radius
        // 80, padding sums of 20 and 20, and a final radius of 80 - (20 + 15) = 45. Subtracting
        // half the stroke keeps the stroke's outer edge inside the view.
        barRadius = barRadius - (minPadding+barStrokeWidth/2);
        rectFBack = new RectF(circleX-barRadius,circleY-barRadius,circleX+barRadius,circleY+barRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //background
        mPaint.setColor(barBackColor);
        canvas.drawArc(rectFBack,barStartAngle,360,false,mPaint);
        //progress
        mPaint.setColor(barProgreeeColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);//round stroke ends
        RectF rectFProgress = new RectF(circleX-barRadius,circleY-barRadius,circleX+barRadius,circleY+barRadius);
        // With maxProgress 0 the division below would throw, so an empty arc is drawn instead.
        if(maxProgress == 0){
            canvas.drawArc(rectFProgress,barStartAngle,0,false,mPaint);
        }else {
            // Integer math truncates the sweep: 1 of 3 gives 120 degrees, and 1 of 7 gives 360/7 =
            // 51.
            canvas.drawArc(rectFProgress,barStartAngle,360*progress/maxProgress,false,mPaint);
        }
        drawCenterText(canvas);
    }

    private void drawCenterText(Canvas canvas){
        String max = " /"+maxProgress;//max part
        String progressTmp = String.valueOf(progress);//progress part
        String fullText = progressTmp + max;

        //compute width
        Rect rectMax = new Rect();//full text rect
        mTextPaint.getTextBounds(fullText,0,fullText.length(),rectMax);
        Rect rectProgress = new Rect();//currentProgressRect
        mTextPaint.getTextBounds(progressTmp,0,progressTmp.length(),rectProgress);
        Rect rectTmp = new Rect();
        mTextPaint.getTextBounds(max,0,max.length(),rectTmp);
        //draw
        mTextPaint.setColor(progressColor);
        // Both parts start from the left edge of the centered full string, and the baseline sits
        // half the text height below the center, which centers the text roughly.
        canvas.drawText(String.valueOf(progress),circleX - rectMax.width()/2,circleY+rectMax.height()/2,mTextPaint);
        mTextPaint.setColor(maxTextColor);
        // The max part is shifted right by the width of the progress digits so it continues the
        // same line.
        canvas.drawText(max,circleX - rectMax.width()/2+rectProgress.width(),circleY+rectMax.height()/2,mTextPaint);
    }
}
