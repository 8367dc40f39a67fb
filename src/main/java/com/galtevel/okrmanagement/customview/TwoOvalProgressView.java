/*
 * Draws two concentric progress rings, a centered label and two text callouts joined to the rings
 * by leader lines. A caller fills a Builder and passes it to drawWithData, which copies the
 * Builder's values into the view, requests a new layout and starts a ValueAnimator. onMeasure
 * derives the center, both radii and the ring rectangles from the measured size and the margins.
 * Each animation frame clamps the two current fractions and invalidates the view so onDraw
 * repaints it. Both rings start at twelve o'clock and sweep clockwise under a rotated sweep
 * gradient. One Paint is shared by every drawing step, so each step resets style, shader, stroke
 * width and color before it draws.
 */
package com.galtevel.okrmanagement.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;

public class TwoOvalProgressView extends View {

    private static final String TAG = TwoOvalProgressView.class.getSimpleName();

    public static final String TOP_RIGHT = "top_right";
    public static final String BOTTOM_RIGHT = "bottom_right";

    private Paint mPaint;
    private Context mContext;

    private int initX;
    private int initY;
    private int centerX;
    private int centerY;
    private int oneRadius;
    private int twoRadius;

    /**
     * Bounds of the full background rings; "two" lies ovalWidth closer to the center than "one".
     * All four rectangles are rebuilt in onMeasure and are null until the first measure pass.
     */
    private RectF oneAllOval;
    private RectF twoAllOval;

    private RectF oneProgressOval;
    private RectF twoProgressOval;

    private Matrix rotateMatrix;
    private SweepGradient sweepGradient;
    /**
     * No gradient positions are passed, so these colors are spread evenly around the ring.
     * Repeating the first color as the last one keeps the point where the gradient wraps from
     * showing a hard edge. drawWithData replaces both arrays with the Builder's arrays.
     */
    private int[] oneOvalColors = new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.GREEN};
    private int[] twoOvalColors = new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.GREEN};
    private int oneAllOvalColor;
    private int twoAllOvalColor;

    private int DEFAULT_SIZE;//默认大小
    private int ovalWidth;
    private int ovalTopMargin;
    private int ovalBottomMargin;
    private int ovalLeftRightMargin;
    private int horizontalLineDistance;
    private int rectPadding;
    private int textInterval;
    /**
     * Subtracted from the end of both callout lines, so text finishes 16dp short of the full 140dp
     * horizontal run.
     */
    private int mTextMarginRight = ConvertUtils.dp2px(16);
    private int moveDistace = 50;

    private double oneProgress;
    private double twoProgress;

    private String centerText;
    private TextBean oneOvalTextBean;
    private TextBean twoOvalTextBean;

    private int topRightRectStartX;
    private int topRightRectStartY;
    private int topRightRectStopX;
    private int topRightRectStopY;
    private int bottomRightRectStartX;
    private int bottomRightRectStartY;
    private int bottomRightRectStopX;
    private int bottomRightRectStopY;

    /**
     * Fractions from 0 to 1 that each ring currently draws. The animator writes them on every
     * frame, and onDraw turns them into sweep angles.
     */
    private float mOneCurrentPercent;
    private float mTwoCurrentPercent;
    private float mMaxPercent;
    /**
     * Target fractions, which are progress divided by 100. The current fractions stop at these
     * values, and mMaxPercent, the larger of the two, is the animator's end value.
     */
    private float mOnePercent;
    private float mTwoPercent;
    /**
     * End point of each progress arc, as x then y in view pixels. PathMeasure overwrites it on
     * every draw.
     */
    private float[] mOneEndCoords = new float[]{0, 0};
    private float[] mTwoEndCoords = new float[]{0, 0};
    private long mAnimTime = 1500;
    /**
     * Kept so that a later drawWithData call can cancel the running animation before it starts a
     * new one.
     */
    private ValueAnimator mOneAnimator;

    public TwoOvalProgressView(Context context) {
        this(context, null);
    }

    public TwoOvalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    /**
     * Converts the default sizes from dp to pixels. drawWithData later overwrites ovalWidth and
     * both vertical margins with Builder values. The horizontal margin, line distance, text
     * spacing and badge padding keep these values, and the measure methods read DEFAULT_SIZE and
     * the margins set here.
     */
    public void init() {
        DEFAULT_SIZE = ConvertUtils.dp2px(100);
        ovalTopMargin = ConvertUtils.dp2px(60);
        ovalBottomMargin = ConvertUtils.dp2px(60);
        ovalLeftRightMargin = ConvertUtils.dp2px(80);
        ovalWidth = ConvertUtils.dp2px(10);
        horizontalLineDistance = ConvertUtils.dp2px(140);
        textInterval = ConvertUtils.dp2px(5);
        rectPadding = ConvertUtils.dp2px(3);
        mPaint = new Paint();//抗锯齿
        mPaint.setAntiAlias(true);
    }

    /**
     * Sizes the view, then fits the outer ring into whichever space is tighter: the width left
     * after the side margins, or the height left after the top and bottom margins. With
     * unconstrained defaults, a width of 260dp gives 130 − 80 = 50dp and a height of 220dp gives
     * (220 − 120) / 2 = 50dp. So the radius is 50dp, centerY is 110dp and the inner radius is
     * 40dp. Strokes are centered on their radius and are ovalWidth wide, so the two rings touch
     * without overlapping.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = getOvalWidthSize(widthMeasureSpec);
        int viewHeight = getOvalHeightSize(heightMeasureSpec);

        setMeasuredDimension(viewWidth, viewHeight);
        centerX = viewWidth / 2;
        int defaultRadius = Math.min(centerX - ovalLeftRightMargin, (viewHeight - ovalTopMargin - ovalBottomMargin) / 2);//半径
        oneRadius = defaultRadius;
        // The ring is pinned to the top margin, so any extra height collects below it. The callout
        // code relies on ovalTopMargin being the outer ring's top point.
        centerY = ovalTopMargin + oneRadius;
        // The inner ring sits exactly one stroke width inside the outer ring, so a wider stroke
        // from the Builder shrinks the inner ring. drawWithData calls requestLayout so that this
        // is measured again.
        twoRadius = oneRadius - ovalWidth;

        Log.e("onMeasure", "centerX:" + centerX + "centerY:" + centerY);
        //整圆
        oneAllOval = new RectF(centerX - oneRadius, centerY - oneRadius, centerX + oneRadius, centerY + oneRadius);
        //进度
        oneProgressOval = new RectF(centerX - oneRadius, centerY - oneRadius, centerX + oneRadius, centerY + oneRadius);

        //整圆
        twoAllOval = new RectF(centerX - twoRadius, centerY - twoRadius, centerX + twoRadius, centerY + twoRadius);
        //进度
        twoProgressOval = new RectF(centerX - twoRadius, centerY - twoRadius, centerX + twoRadius, centerY + twoRadius);
    }


    /**
     * Resolves each dimension on its own terms: EXACTLY takes the spec, AT_MOST caps DEFAULT_SIZE,
     * and UNSPECIFIED takes DEFAULT_SIZE. It then returns a single side, the smaller of the two
     * when both or neither dimension is exact, otherwise the exact one. An exact 300px width with
     * an AT_MOST height returns 300 whatever the height is.
     */
    private int getOvalSize(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);//获取宽的模式
        int tempWidth = MeasureSpec.getSize(widthMeasureSpec);//获取宽的尺寸

        if (mWidthMode == MeasureSpec.EXACTLY) {
            width = tempWidth;
        } else {
            if (mWidthMode == MeasureSpec.AT_MOST) {
                width = Math.min(DEFAULT_SIZE, tempWidth);
            } else {
                width = DEFAULT_SIZE;
            }
        }

        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);//获取高的模式
        int tempHeight = MeasureSpec.getSize(heightMeasureSpec);//获取高的尺寸

        if (mHeightMode == MeasureSpec.EXACTLY) {
            height = tempHeight;
        } else if (mHeightMode == MeasureSpec.AT_MOST) {
            height = Math.min(DEFAULT_SIZE, tempHeight);
        } else {
            height = DEFAULT_SIZE;
        }

        if (mWidthMode == MeasureSpec.EXACTLY && mHeightMode == MeasureSpec.EXACTLY) {
            return Math.min(width, height);
        } else if (mWidthMode == MeasureSpec.EXACTLY) {
            return width;
        } else if (mHeightMode == MeasureSpec.EXACTLY) {
            return height;
        } else {
            return Math.min(width, height);
        }
    }

    /**
     * EXACTLY uses the given size. AT_MOST caps the default, 100dp rings plus their margins, at
     * the space available. UNSPECIFIED gets the default.
     */
    private int getOvalWidthSize(int widthMeasureSpec) {
        int width;
        int mWidthMode = MeasureSpec.getMode(widthMeasureSpec);//获取宽的模式
        int tempWidth = MeasureSpec.getSize(widthMeasureSpec);//获取宽的尺寸

        if (mWidthMode == MeasureSpec.EXACTLY) {
            width = tempWidth;
        } else {
            if (mWidthMode == MeasureSpec.AT_MOST) {
                width = Math.min(DEFAULT_SIZE + ovalLeftRightMargin * 2, tempWidth);
            } else {
                width = DEFAULT_SIZE + ovalLeftRightMargin * 2;
            }
        }
        return width;
    }

    /**
     * Same rules as the width, but the default adds the top and bottom margins; with init's
     * margins that comes to 100 + 60 + 60 = 220dp.
     */
    private int getOvalHeightSize(int heightMeasureSpec) {
        int height;
        int mHeightMode = MeasureSpec.getMode(heightMeasureSpec);//获取高的模式
        int tempHeight = MeasureSpec.getSize(heightMeasureSpec);//获取高的尺寸

        if (mHeightMode == MeasureSpec.EXACTLY) {
            height = tempHeight;
        } else if (mHeightMode == MeasureSpec.AT_MOST) {
            height = Math.min(DEFAULT_SIZE + ovalTopMargin + ovalBottomMargin, tempHeight);
        } else {
            height = DEFAULT_SIZE + ovalTopMargin + ovalBottomMargin;
        }
        return height;
    }

    /**
     * Draws nothing at all when either progress value lies outside 0 to 100. The rings are drawn
     * first so that the text lands on top. Before drawWithData the background colors are 0, which
     * is fully transparent, and the text steps return early.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (oneProgress < 0 || oneProgress > 100 || twoProgress < 0 || twoProgress > 100) {
            return;
        }
        drawOneOval(canvas);
        drawTwoOval(canvas);
        drawCenterText(canvas);

        drawTopRightLineAndText(canvas);

        drawBottomRightLineAndText(canvas);
    }

    /**
     * Paints the whole outer ring in its background color with the shader cleared, then the
     * progress arc over it with the gradient, then records where the arc ends.
     */
    private void drawOneOval(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(ovalWidth);
        mPaint.setShader(null);
        mPaint.setColor(oneAllOvalColor);
        canvas.drawArc(oneAllOval, 0, 360f, false, mPaint);

        // SweepGradient begins its colors at three o'clock. Rotating it 270° about the center
        // moves that start to twelve o'clock, matching an arc that begins at 270°. A new gradient
        // and matrix are built on every frame.
        sweepGradient = new SweepGradient(centerX, centerY, oneOvalColors, null);
        rotateMatrix = new Matrix();
        rotateMatrix.setRotate(270f, centerX, centerY);
        sweepGradient.setLocalMatrix(rotateMatrix);
        mPaint.setShader(sweepGradient);
        //实现内部扇形
        float sweepAngle = mOneCurrentPercent * 360;
        // Angle 270 is twelve o'clock and a positive sweep runs clockwise, so a fraction of 0.25
        // sweeps 90° and ends at three o'clock.
        canvas.drawArc(oneProgressOval, 270, sweepAngle, false, mPaint);
        Path path = new Path();
        path.addArc(oneProgressOval, 270, sweepAngle);
        // Sampling an identical arc path at its full length gives the arc's end point, which is
        // written into mOneEndCoords; no tangent is requested.
        PathMeasure measure = new PathMeasure(path, false);  //coordinates will be here
        measure.getPosTan(measure.getLength(), mOneEndCoords, null);
    }

    /**
     * Same steps as drawOneOval, applied to the inner rectangle with the inner ring's colors and
     * fraction; the end point goes to mTwoEndCoords.
     */
    private void drawTwoOval(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(ovalWidth);
        mPaint.setShader(null);
        mPaint.setColor(twoAllOvalColor);
        canvas.drawArc(twoAllOval, 0, 360f, false, mPaint);

        sweepGradient = new SweepGradient(centerX, centerY, twoOvalColors, null);
        rotateMatrix = new Matrix();
        rotateMatrix.setRotate(270f, centerX, centerY);
        sweepGradient.setLocalMatrix(rotateMatrix);
        mPaint.setShader(sweepGradient);
        //实现内部扇形
        float sweepAngle = mTwoCurrentPercent * 360;
        canvas.drawArc(twoProgressOval, 270, sweepAngle, false, mPaint);
        Path path = new Path();
        path.addArc(twoProgressOval, 270, sweepAngle);
        PathMeasure measure = new PathMeasure(path, false);  //coordinates will be here
        measure.getPosTan(measure.getLength(), mTwoEndCoords, null);
    }

    /**
     * Returns early only before drawWithData, because the Builder supplies an empty string for
     * blank text. The width comes from getTextBounds, and the baseline drops half the glyph height
     * below center so the text looks vertically centered.
     */
    private void drawCenterText(Canvas canvas) {
        if (centerText == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(null);
        mPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        mPaint.setTextSize(ConvertUtils.dp2px(16));
        mPaint.setColor(Color.BLACK);
        Rect bounds = new Rect();
        mPaint.getTextBounds(centerText, 0, centerText.length(), bounds);
        float textWidth = bounds.width();
        canvas.drawText(centerText, centerX - textWidth / 2, centerY + bounds.height() / 2, mPaint);
    }

    /**
     * Draws the outer ring's callout. A blue leader rises from the ring's top point to an elbow
     * and then runs right to endX. The medium text sits just above the line, the bottom text just
     * below it, and the top text sits in a filled badge above the medium text, all right-aligned
     * to endX. The method then records the box these rows cover.
     */
    private void drawTopRightLineAndText(Canvas canvas) {
        if (oneOvalTextBean == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(null);
        mPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        mPaint.setTextSize(ConvertUtils.dp2px(12));
        mPaint.setColor(Color.parseColor("#70a0ff"));
        // With a 50dp radius the elbow is 25dp right of center, and endX is 25 + 140 − 16 = 149dp
        // right of center.
        int endX = centerX + oneRadius / 2 + horizontalLineDistance - mTextMarginRight;
        // The elbow rises a quarter radius above the ring's top point. Integer division truncates,
        // so a 137px radius gives 34px.
        int startY = ovalTopMargin - oneRadius / 4;
        // ovalTopMargin equals centerY − oneRadius, the middle of the outer stroke at twelve
        // o'clock, so the leader starts on the ring itself.
        canvas.drawLine(centerX, ovalTopMargin, centerX + oneRadius / 2, startY, mPaint);
        canvas.drawLine(centerX + oneRadius / 2, startY, endX, startY, mPaint);

        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(ConvertUtils.dp2px(1));

        Rect bounds = new Rect();
        // Only the medium text's glyph height is measured. That same height spaces the bottom row
        // and sizes the badge, which fits because all three rows share the 12dp size set above. An
        // empty medium text gives a height of 0, which collapses the spacing.
        mPaint.getTextBounds(oneOvalTextBean.getMediumText(), 0, oneOvalTextBean.getMediumText().length(), bounds);
        int mediumTextHeight = bounds.height();


        float mediumTextWidth = mPaint.measureText(oneOvalTextBean.getMediumText());
        // The medium text's baseline sits textInterval above the line. The bottom text's baseline
        // sits one text height plus textInterval below it, which leaves roughly textInterval
        // between the line and that text's glyph tops.
        canvas.drawText(oneOvalTextBean.getMediumText(), endX - mediumTextWidth, startY - textInterval, mPaint);
        mPaint.setColor(Color.parseColor("#888888"));
        float bottomTextWidth = mPaint.measureText(oneOvalTextBean.getBottomText());
        canvas.drawText(oneOvalTextBean.getBottomText(), endX - bottomTextWidth, startY + mediumTextHeight + textInterval, mPaint);

        mPaint.setColor(Color.parseColor("#70a0ff"));
        float topTextWidth = mPaint.measureText(oneOvalTextBean.getTopText());
        // The badge is the top text's width plus padding on both sides, and one text height plus
        // padding top and bottom. With h = 9px, textInterval = 5px and rectPadding = 3px, it spans
        // from 19px to 34px above the line.
        RectF rectF = new RectF(endX - topTextWidth - rectPadding * 2,
                startY - textInterval - mediumTextHeight - textInterval - mediumTextHeight - rectPadding * 2,
                endX,
                startY - textInterval - mediumTextHeight - textInterval);
        canvas.drawRoundRect(rectF, 5, 5, mPaint);

        mPaint.setColor(Color.WHITE);
        // The text is inset by rectPadding from the badge's right edge, with its baseline
        // rectPadding above the badge's bottom edge.
        canvas.drawText(oneOvalTextBean.getTopText(),
                endX - topTextWidth - rectPadding,
                startY - textInterval - mediumTextHeight - textInterval - rectPadding,
                mPaint);

        // The recorded box runs left from endX by the widest of the three text widths, and
        // vertically from the badge top down to the bottom text's baseline.
        float bWidth = Math.max(Math.max(mediumTextWidth, bottomTextWidth), topTextWidth);
        topRightRectStartX = (int) (endX - bWidth);
        topRightRectStopX = endX;
        topRightRectStartY = startY - textInterval - mediumTextHeight - textInterval - mediumTextHeight - rectPadding * 2;
        topRightRectStopY = startY + mediumTextHeight + textInterval;
    }

    /**
     * Mirrors the top-right callout in grey for the inner ring. The leader starts at ovalTopMargin
     * + ovalWidth, which is centerY − twoRadius and so the inner ring's top point. The box it
     * records lands in the bottomRightRect fields.
     */
    private void drawBottomRightLineAndText(Canvas canvas) {
        if (twoOvalTextBean == null) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(null);
        mPaint.setStrokeWidth(ConvertUtils.dp2px(1));
        mPaint.setTextSize(ConvertUtils.dp2px(12));
        mPaint.setColor(Color.parseColor("#bbbbbb"));
        int endX = centerX + oneRadius / 2 + horizontalLineDistance - mTextMarginRight;
        // ovalTopMargin + oneRadius is centerY, so this callout's horizontal line runs at the
        // height of the rings' center.
        int startY = ovalTopMargin + oneRadius;
        canvas.drawLine(centerX, ovalTopMargin + ovalWidth, centerX + oneRadius / 2, startY, mPaint);
        canvas.drawLine(centerX + oneRadius / 2, startY, endX, startY, mPaint);

        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(ConvertUtils.dp2px(1));

        Rect bounds = new Rect();
        mPaint.getTextBounds(twoOvalTextBean.getMediumText(), 0, twoOvalTextBean.getMediumText().length(), bounds);
        int mediumTextHeight = bounds.height();


        float mediumTextWidth = mPaint.measureText(twoOvalTextBean.getMediumText());
        canvas.drawText(twoOvalTextBean.getMediumText(), endX - mediumTextWidth, startY - textInterval, mPaint);
        mPaint.setColor(Color.parseColor("#888888"));
        float bottomTextWidth = mPaint.measureText(twoOvalTextBean.getBottomText());
        canvas.drawText(twoOvalTextBean.getBottomText(), endX - bottomTextWidth, startY + mediumTextHeight + textInterval, mPaint);

        mPaint.setColor(Color.parseColor("#bbbbbb"));
        float topTextWidth = mPaint.measureText(twoOvalTextBean.getTopText());
        RectF rectF = new RectF(endX - topTextWidth - rectPadding * 2,
                startY - textInterval - mediumTextHeight - textInterval - mediumTextHeight - rectPadding * 2,
                endX,
                startY - textInterval - mediumTextHeight - textInterval);
        canvas.drawRoundRect(rectF, 5, 5, mPaint);

        mPaint.setColor(Color.WHITE);
        canvas.drawText(twoOvalTextBean.getTopText(),
                endX - topTextWidth - rectPadding,
                startY - textInterval - mediumTextHeight - textInterval - rectPadding,
                mPaint);


        float bWidth = Math.max(Math.max(mediumTextWidth, bottomTextWidth), topTextWidth);
        bottomRightRectStartX = (int) (endX - bWidth);
        bottomRightRectStopX = endX;
        bottomRightRectStartY = startY - textInterval - mediumTextHeight - textInterval - mediumTextHeight - rectPadding * 2;
        bottomRightRectStopY = startY + mediumTextHeight + textInterval;
    }

    /**
     * Passes every touch event to View's default handling and returns its result.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Euclidean distance between two points, truncated to an int. (0,0) and (3,4) give 5, while
     * (0,0) and (1,1) give 1 because √2 is cut down. The squares are computed as ints, so one
     * alone overflows once a difference exceeds 46,340.
     */
    private int calculateTwoPointDistance(int x1, int y1, int x2, int y2) {
        int dx = Math.abs(x2 - x1);
        int dy = Math.abs(y2 - y1);
        return (int) (Math.sqrt(dx * dx + dy * dy));
    }

    /**
     * Copies every Builder value, using the Builder's defaults for anything unset, so each call
     * replaces the previous settings rather than merging with them. requestLayout comes first
     * because a new stroke width or vertical margin changes the radii computed in onMeasure. Every
     * call restarts both rings from 0; with progress 100 and 0, the animator runs from 0 to 1
     * while the inner ring stays at 0.
     */
    public void drawWithData(Builder builder) {
        ovalWidth = builder.getOvalWidth();
        centerText = builder.getCenterText();

        oneOvalColors = builder.getOneOvalColors();
        oneAllOvalColor = builder.getOneAllOvalColor();
        oneOvalTextBean = builder.getOneOvalTextBean();
        oneProgress = builder.getOneProgress();

        twoOvalColors = builder.getTwoOvalColors();
        twoAllOvalColor = builder.getTwoAllOvalColor();
        twoOvalTextBean = builder.getTwoOvalTextBean();
        twoProgress = builder.getTwoProgress();

        ovalTopMargin = builder.getOvalTopMargin();
        ovalBottomMargin = builder.getOvalBottomMargin();
        requestLayout();
        //大小圆换算
        mOnePercent = (float) (oneProgress / 100);
        mTwoPercent = (float) (twoProgress / 100);
        mMaxPercent = mOnePercent > mTwoPercent ? mOnePercent : mTwoPercent;
        startAnimator(0, mMaxPercent, mAnimTime);
    }

    /**
     * Both rings follow one animator that runs from start to the larger of the two fractions. Each
     * ring follows the shared value until it reaches its own fraction and then holds it. For
     * example, with 40 and 80 the value runs 0 to 0.8 over 1.5 s, and the first ring stops growing
     * at 0.4, about halfway through.
     */
    private void startAnimator(float start, float end, long anim_time) {
        // Cancelling the previous animator keeps its listener from writing the current fractions
        // at the same time as the new one.
        if (mOneAnimator != null) {
            mOneAnimator.cancel();
        }
        mOneAnimator = ValueAnimator.ofFloat(start, end);
        mOneAnimator.setDuration(anim_time);
        mOneAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentPercentage = (float) animation.getAnimatedValue();
                mOneCurrentPercent = Math.min(currentPercentage, mOnePercent);
                mTwoCurrentPercent = Math.min(currentPercentage, mTwoPercent);
                // Schedules onDraw, which reads the fractions just written.
                invalidate();
            }
        });
        mOneAnimator.start();
    }


    private OnPanelClickListener onPanelClickListener;

    public void setOnPanelClickListener(OnPanelClickListener onPanelClickListener) {
        this.onPanelClickListener = onPanelClickListener;
    }

    public interface OnPanelClickListener {
        void onPanelClick(String panelType);
    }

    /**
     * Holds the settings that drawWithData reads. Its getters turn 0 or null fields into defaults,
     * so an unset width, colors, text beans, margins or center text all resolve to usable values;
     * an unset progress stays 0.
     */
    public static class Builder {
        //圆属性
        private int ovalWidth;
        private String centerText;
        //上面环属性
        private int[] oneOvalColors;
        private int oneAllOvalColor;
        private TextBean oneOvalTextBean;
        private double oneProgress;
        //下面环属性
        private int[] twoOvalColors;
        private int twoAllOvalColor;
        private TextBean twoOvalTextBean;
        private double twoProgress;
        //上下结构间距
        private int ovalTopMargin;
        private int ovalBottomMargin;

        /**
         * The width is in pixels, and it also sets how far the inner ring sits inside the outer
         * one.
         */
        public Builder setOvalWidth(int ovalWidth) {
            if (ovalWidth <= 0) {
                throw new IllegalArgumentException("width should be greater than 0");
            }
            this.ovalWidth = ovalWidth;
            return this;
        }

        public int getOvalWidth() {
            // The setter rejects values of 0 and below, so 0 here only means unset. This default
            // is 10dp, the same as init.
            return ovalWidth == 0 ? ConvertUtils.dp2px(10) : ovalWidth;
        }

        /**
         * The array is stored by reference and later handed to SweepGradient, which needs at least
         * two colors.
         */
        public Builder setOneOvalColors(int[] oneOvalColors) {
            this.oneOvalColors = oneOvalColors;
            return this;
        }


        public int[] getOneOvalColors() {
            return oneOvalColors == null ? new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.GREEN} : oneOvalColors;
        }

        /**
         * Returns nothing, unlike most setters here, so it must be called as its own statement
         * rather than in a chain.
         */
        public void setOneAllOvalColor(int oneAllOvalColor) {
            this.oneAllOvalColor = oneAllOvalColor;
        }

        /**
         * 0 is read as unset and replaced with a fixed default, so a fully transparent background
         * ring cannot be requested.
         */
        public int getOneAllOvalColor() {
            return oneAllOvalColor == 0 ? Color.parseColor("#f4f5f9") : oneAllOvalColor;
        }

        public Builder setOneOvalTextBean(TextBean oneOvalTextBean) {
            this.oneOvalTextBean = oneOvalTextBean;
            return this;
        }

        /**
         * Returning an empty bean instead of null means that, after drawWithData, the callout
         * methods always run and draw their leader lines and badge even when there is no text.
         */
        public TextBean getOneOvalTextBean() {
            return oneOvalTextBean == null ? new TextBean() : oneOvalTextBean;
        }

        /**
         * Values above 100 are clamped before the check, so only negative input throws: 120 is
         * stored as 100, while −5 raises IllegalArgumentException.
         */
        public Builder setOneProgress(double oneProgress) {
            oneProgress = oneProgress > 100 ? 100 : oneProgress;
            if (oneProgress < 0 || oneProgress > 100) {
                throw new IllegalArgumentException("degree should be range from 0 and 100");
            }
            this.oneProgress = oneProgress;
            return this;
        }

        public double getOneProgress() {
            return oneProgress;
        }

        public Builder setTwoOvalColors(int[] twoOvalColors) {
            this.twoOvalColors = twoOvalColors;
            return this;
        }

        public int[] getTwoOvalColors() {
            return twoOvalColors == null ? new int[]{Color.GREEN, Color.YELLOW, Color.RED, Color.GREEN} : twoOvalColors;
        }

        public Builder setTwoOvalTextBean(TextBean twoOvalTextBean) {
            this.twoOvalTextBean = twoOvalTextBean;
            return this;
        }

        /**
         * Like setOneAllOvalColor, returns nothing and cannot be chained.
         */
        public void setTwoAllOvalColor(int twoAllOvalColor) {
            this.twoAllOvalColor = twoAllOvalColor;
        }

        /**
         * 0 means unset and falls back to a default different from the outer ring's.
         */
        public int getTwoAllOvalColor() {
            return twoAllOvalColor == 0 ? Color.parseColor("#fcfcfc") : twoAllOvalColor;
        }

        public TextBean getTwoOvalTextBean() {
            return twoOvalTextBean == null ? new TextBean() : twoOvalTextBean;
        }

        /**
         * Same clamp-then-check as setOneProgress: values above 100 become 100 and negatives
         * throw.
         */
        public Builder setTwoProgress(double twoProgress) {
            twoProgress = twoProgress > 100 ? 100 : twoProgress;
            if (twoProgress < 0 || twoProgress > 100) {
                throw new IllegalArgumentException("degree should be range from 0 and 100");
            }
            this.twoProgress = twoProgress;
            return this;
        }

        public double getTwoProgress() {
            return twoProgress;
        }

        public Builder setCenterText(String centerText) {
            this.centerText = centerText;
            return this;
        }

        /**
         * Null or whitespace-only text becomes an empty string, so drawCenterText runs but shows
         * nothing.
         */
        public String getCenterText() {
            return StringUtils.isTrimEmpty(centerText) ? "" : centerText;
        }

        /**
         * 设置上面环距离顶部的距离
         *
         * @param ovalTopMargin
         * @return
         */
        public Builder setOvalTopMargin(int ovalTopMargin) {
            this.ovalTopMargin = ovalTopMargin;
            return this;
        }

        /**
         * 获取上面环距离顶部的距离
         *
         * @return
         */
        public int getOvalTopMargin() {
            // 0 means unset and gives 60dp, matching init, so an explicit zero margin cannot be
            // set; negative values pass through unchanged.
            return ovalTopMargin == 0 ? ConvertUtils.dp2px(60) : ovalTopMargin;
        }

        /**
         * 设置下面环底部的距离
         *
         * @param ovalBottomMargin
         * @return
         */
        public Builder setOvalBottomMargin(int ovalBottomMargin) {
            this.ovalBottomMargin = ovalBottomMargin;
            return this;
        }

        /**
         * 获取下面环底部的距离
         *
         * @return
         */
        public int getOvalBottomMargin() {
            // Same 0-as-unset rule as the top margin, with the same 60dp default.
            return ovalBottomMargin == 0 ? ConvertUtils.dp2px(60) : ovalBottomMargin;
        }

    }

    /**
     * Three rows of callout text: the badge text, the row above the leader and the row below it.
     * The getters never return null, because blank or missing values come back as empty strings,
     * and the draw code relies on that when it calls length().
     */
    public static class TextBean {
        private String topText;
        private String mediumText;
        private String bottomText;

        public TextBean() {
        }

        /**
         * Normalizes blank input here, while the setters store raw values and leave normalization
         * to the getters.
         */
        public TextBean(String topText, String mediumText, String bottomText) {
            this.topText = StringUtils.isTrimEmpty(topText) ? "" : topText;
            this.mediumText = StringUtils.isTrimEmpty(mediumText) ? "" : mediumText;
            this.bottomText = StringUtils.isTrimEmpty(bottomText) ? "" : bottomText;
        }

        public String getTopText() {
            return StringUtils.isTrimEmpty(topText) ? "" : topText;
        }

        public void setTopText(String topText) {
            this.topText = topText;
        }

        public String getMediumText() {
            return StringUtils.isTrimEmpty(mediumText) ? "" : mediumText;
        }

        public void setMediumText(String mediumText) {
            this.mediumText = mediumText;
        }

        public String getBottomText() {
            return StringUtils.isTrimEmpty(bottomText) ? "" : bottomText;
        }

        public void setBottomText(String bottomText) {
            this.bottomText = bottomText;
        }
    }
}
