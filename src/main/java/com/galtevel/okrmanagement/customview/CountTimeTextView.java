package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button of verification-code forms: startTime counts 60 seconds down in its text
 * and tells the listener when the count starts and ends.
 */
public class CountTimeTextView extends AppCompatTextView {

    private static final long COUNT_MILLIS = 60_000;

    private CountDownTimer timer;
    private OnTimeViewListener listener;

    public CountTimeTextView(Context context) {
        super(context);
    }

    public CountTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTimeViewListener(OnTimeViewListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a new count; the text shows the seconds left, e.g. "59s".
     */
    public void startTime() {
        cancel();
        timer = new CountDownTimer(COUNT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                timer = null;
                if (listener != null) {
                    listener.onTimeEnd();
                }
            }
        };
        if (listener != null) {
            listener.onTimeStart();
        }
        timer.start();
    }

    /**
     * Stops a running count without calling onTimeEnd.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    public interface OnTimeViewListener {
        void onTimeStart();

        void onTimeEnd();
    }
}
