/*
 * A compound view that inflates a seek bar with two percentage labels and slides each label
 * sideways in step with the primary and secondary progress. Values set through setProgress and
 * setSecondProgress reach the bar after a 100 ms post. setProgress normally also records a floor
 * that dragging cannot go below: onStartTrackingTouch and onProgressChanged push any lower value
 * back up to it. onMeasure supplies the track width that turns progress into a label offset.
 */
package com.galtevel.okrmanagement.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;

public class NumberSeekBar extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    private AppCompatSeekBar mSeekBar;
    private TextView mTextViewProgress, mTextViewSecondProgress;
    /** 用于控制拖动期间，progress不能小于一开始的progress */
    private int mMinProgress;
    /**
     * Track length in pixels used for label offsets; it stays 0 until the first measure.
     */
    private float mWidth;
    /**
     * While false, onProgressChanged never moves the secondary label.
     */
    private boolean showSecondProgress = false;

    public NumberSeekBar(Context context) {
        super(context);
        init(context);
    }

    public NumberSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NumberSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        View view = LayoutInflater.from(context).inflate(R.layout.customer_view_numberseekbar,this);            //加载布局
        bindViews(view);
        mSeekBar.setOnSeekBarChangeListener(this);
        mTextViewProgress.setText(String.valueOf(mSeekBar.getProgress()) + "%");
        mTextViewSecondProgress.setText(String.valueOf(mSeekBar.getSecondaryProgress()) + "%");
        // The secondary label starts hidden; setSecondProgress shows it once its value is above
        // zero.
        mTextViewSecondProgress.setVisibility(GONE);
    }

    private void bindViews(View view) {
        mSeekBar = view.findViewById(R.id.progressBar);
        mTextViewProgress = view.findViewById(R.id.tvCurrentProgress);
        mTextViewSecondProgress = view.findViewById(R.id.tvSecondProgress);
    }

    /**
     * Turning it off also hides the label and resets the secondary progress to 0; turning it on
     * shows nothing until setSecondProgress gets a positive value.
     */
    public void setShowSecondProgress(boolean show){
        this.showSecondProgress = show;
        if (!show){
            mTextViewSecondProgress.setVisibility(GONE);
            mSeekBar.setSecondaryProgress(0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width kept below is the measured width less 14 dp on each side, the span the labels
        // travel across.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取整个控件的宽度
        mWidth =
                MeasureSpec.getSize(widthMeasureSpec) - ConvertUtils.dp2px(14) * 2;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A value below the floor is sent back up through setProgress, which lands after the 100
        // ms post, so the label briefly shows the lower value.
        if (progress < mMinProgress) {
            setProgress(mMinProgress);
        }
        mTextViewProgress.setText(progress + "%");
        if (mSeekBar.getMax() > 0) {
            // The offset is progress/max of the track width: max 100, progress 25 and a 280 px
            // track move the label 70 px. The 1 ms duration makes the move effectively immediate.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mTextViewProgress, "translationX", ((float) progress) / mSeekBar.getMax() * mWidth);
            objectAnimator.setDuration(1);
            objectAnimator.start();
            if (this.showSecondProgress){
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(mTextViewSecondProgress, "translationX", (float) mSeekBar.getSecondaryProgress() / mSeekBar.getMax() * mWidth);
                objectAnimator2.setDuration(1);
                objectAnimator2.start();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() < mMinProgress) {
            seekBar.setProgress(mMinProgress);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Sets the value and makes it the new floor for dragging.
     */
    public void setProgress(final int progress) {
        setProgress(progress, true);
    }

    /**
     * With modifyMin false the floor stays as it was. The change is posted with a 100 ms delay, so
     * getProgress called straight after still returns the old value.
     */
    public void setProgress(final int progress, boolean modifyMin) {
        if (mSeekBar != null) {
            if (modifyMin) {
                mMinProgress = progress;
            }
            mSeekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSeekBar.setProgress(progress);
                }
            }, 100);
        }
    }

    /**
     * Label visibility changes at once, while the bar value and label text follow 100 ms later;
     * visibility follows the value even when showSecondProgress is false.
     */
    public void setSecondProgress(final int progress) {
        if (mSeekBar != null) {
            mSeekBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mSeekBar.setSecondaryProgress(progress);
                    mTextViewSecondProgress.setText(progress + "%");
                }
            }, 100);
            if (progress > 0){
                mTextViewSecondProgress.setVisibility(VISIBLE);
            }else {
                mTextViewSecondProgress.setVisibility(GONE);
            }
        }
    }

    public int getProgress() {
        return mSeekBar == null ? 0 : mSeekBar.getProgress();
    }
}
