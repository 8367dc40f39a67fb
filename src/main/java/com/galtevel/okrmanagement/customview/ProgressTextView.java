/*
 * A text view from the RTextView library that paints a progress fill behind its text. The fill
 * covers progress/100 of the view's width from the left edge and copies the view's corner radii.
 * It is drawn as a bitmap made from a GradientDrawable, before the superclass draws the text on
 * top. setProgress stores the value and requests a redraw.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.ruffian.library.RTextView;

public class ProgressTextView extends RTextView {

    /**
     * Shared by the paint and the fill drawable.
     */
    private int mProgressColor = Color.parseColor("#4ba4f8");
    private float mProgress = 0;
    /**
     * Progress is taken as a fraction of this, so 100 fills the full width.
     */
    private float totalProgress = 100f;
    private Paint mPaint;
    private GradientDrawable mBackgroundProgress;
    /**
     * Eight values, an x and a y radius for each corner in GradientDrawable's order: top-left,
     * top-right, bottom-right, bottom-left.
     */
    private float[] mBorderRadii = new float[8];


    public ProgressTextView(Context context) {
        super(context);
        initPaint();
    }


    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint(){
        mPaint = new Paint();
        mPaint.setColor(mProgressColor);
        mPaint.setStyle(Paint.Style.FILL);
        mBackgroundProgress = new GradientDrawable();
        mBackgroundProgress.setColor(mProgressColor);
        mBackgroundProgress.setCornerRadii(mBorderRadii);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress > 0){
            setRadius();
            // The fill bitmap is blended with MULTIPLY on a hardware layer.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
            // Example: a width of 200 px and progress 30 give a 60 px fill; small values can round
            // down to 0, which skips the fill.
            int fillWidth = (int) (getMeasuredWidth() * (mProgress/totalProgress));
            if (fillWidth > 0) {
                // setSize sets the drawable's intrinsic size, which drawableToBitmap then uses as
                // the bitmap size.
                mBackgroundProgress.setSize(fillWidth,getMeasuredHeight());
                canvas.drawBitmap(drawableToBitmap(mBackgroundProgress),0,0,mPaint);
            }
        }
        super.onDraw(canvas);//保证父类的方法依旧可用

    }

    /**
     * Renders the drawable at its intrinsic size into a new bitmap, with an alpha channel unless
     * the drawable reports itself opaque. Intrinsic width and height must be positive because
     * Bitmap.createBitmap rejects zero sizes; onDraw's fillWidth check covers the width.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap;

        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();

        bitmap = Bitmap.createBitmap(width, height,
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                        : Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 核心方法：用户设置进度、重绘
     *
     * @param progress 进度
     */
    public void setProgress(final int progress) {
        this.mProgress = progress;
        postInvalidate();//不在主线程的请求ui更新
    }


    /**
     * Puts the single corner radius into all four corners, or, when that radius is negative, each
     * corner's own radius, so the fill follows the view's rounded shape.
     */
    private void setRadius() {
        if (getCornerRadius() >= 0) {
            mBorderRadii[0] = getCornerRadius();
            mBorderRadii[1] = getCornerRadius();
            mBorderRadii[2] = getCornerRadius();
            mBorderRadii[3] = getCornerRadius();
            mBorderRadii[4] = getCornerRadius();
            mBorderRadii[5] = getCornerRadius();
            mBorderRadii[6] = getCornerRadius();
            mBorderRadii[7] = getCornerRadius();
            mBackgroundProgress.setCornerRadii(mBorderRadii);
        } else if (getCornerRadius() < 0) { // 设置4个角
            mBorderRadii[0] = getCornerRadiusTopLeft();
            mBorderRadii[1] = getCornerRadiusTopLeft();

            mBorderRadii[2] = getCornerRadiusTopRight();
            mBorderRadii[3] = getCornerRadiusTopRight();

            mBorderRadii[4] = getCornerRadiusBottomRight();
            mBorderRadii[5] = getCornerRadiusBottomRight();

            mBorderRadii[6] = getCornerRadiusBottomLeft();
            mBorderRadii[7] = getCornerRadiusBottomLeft();
            mBackgroundProgress.setCornerRadii(mBorderRadii);
        }
    }
}
