/*
 * Voice message view with an icon whose background frame animation runs during playback, and a
 * label showing the duration in seconds. Callers set the duration, then call startMediaPlay and
 * stopMediaPlay as playback begins and ends.
 */
package com.galtevel.okrmanagement.customview.record;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtevel.okrmanagement.R;

/**
 * @description 语音播放view
 */
public class SoundView extends LinearLayout {
    private final static String TAG = "SoundView";

    private Context mContext;
    private LinearLayout contentView;
    private LinearLayout wholeLayout;
    private ImageView soundImg;
    private TextView soundDurationTv;
    private AnimationDrawable animationDrawable;

    public SoundView(Context context) {
        this(context, null);
    }

    public SoundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setWillNotDraw(false);
        this.mContext = context;
        initView();
    }


    private void initView() {
        // Inflating with this as root attaches the layout to this view and returns it, so the cast
        // succeeds and the lookups search this view's children.
        contentView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.customview_sound_view, this); // 布局映射
        wholeLayout = contentView.findViewById(R.id.whole_layout);
        soundImg = contentView.findViewById(R.id.sound_img);
        soundDurationTv = contentView.findViewById(R.id.sound_duration_tv);

        // The icon background in the layout must be an AnimationDrawable, or this cast throws
        // during construction.
        animationDrawable = (AnimationDrawable) soundImg.getBackground();
    }

    public void setSoundDuration(long duration) {
        // Two apostrophes mark seconds, so 5 shows as 5''.
        soundDurationTv.setText(duration + "''");
    }

    public void startMediaPlay() {
        animationDrawable.start();
    }

    public void stopMediaPlay() {
        // Selecting frame 0 first leaves the icon on its first frame instead of wherever the
        // animation stopped.
        animationDrawable.selectDrawable(0);
        animationDrawable.stop();
    }
}
