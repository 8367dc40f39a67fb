/*
 * Turns a press-and-hold gesture into recording callbacks and draws a volume ring while recording.
 * onTouchEvent starts a recording on press only if the callback reports ready. It then ends the
 * recording on release or cancel. The recording flag ties these steps together. setVolume stores
 * the volume, which onDraw uses as the ring's stroke width.
 */
package com.galtevel.okrmanagement.customview.record;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press-and-hold record button: pressing starts a recording (when the callback is ready),
 * releasing on the button stops it, releasing after sliding off the button cancels it. While
 * recording, setVolume draws a ring whose width follows the volume.
 */
public class PressedView extends View {

    /**
     * Volume that fills the ring completely.
     */
    private static final int MAX_VOLUME = 30000;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PressCallback callback;
    private boolean recording;
    private int volume;

    public PressedView(Context context) {
        this(context, null);
    }

    public PressedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(0x664BA4F8);
    }

    public void setCallback(PressCallback callback) {
        this.callback = callback;
    }

    /**
     * The current recording volume, 0 to 30000.
     */
    public void setVolume(int volume) {
        // Clamped, so 45000 draws as 30000 and a negative value as 0. invalidate makes onDraw use
        // the new width.
        this.volume = Math.max(0, Math.min(MAX_VOLUME, volume));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no callback set, touches get the plain View handling.
        if (callback == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (callback.isReady()) {
                    recording = true;
                    // Reset so the ring from the last recording is not drawn before the first new
                    // volume arrives.
                    volume = 0;
                    callback.onStartRecord();
                }
                // DOWN is consumed even when the callback refuses, so this view still gets the
                // rest of the gesture. Those later events do nothing, because recording stays
                // false.
                return true;
            case MotionEvent.ACTION_UP:
                if (recording) {
                    recording = false;
                    if (isInside(event)) {
                        callback.onStopRecord();
                    } else {
                        callback.onCancelRecord();
                    }
                    invalidate();
                }
                return true;
            // The gesture was taken away, for example by a parent intercepting it, so the
            // recording is cancelled rather than stopped.
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    recording = false;
                    callback.onCancelRecord();
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    private boolean isInside(MotionEvent event) {
        // Event coordinates are relative to this view, so 0..width and 0..height is its own area.
        return event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (recording && volume > 0) {
            // For example, a 160×160 view has a maximum stroke of 20. Volume 15000 gives a stroke
            // of 10 and a radius of 80 - 5 = 75, so the stroke's outer edge touches the view's
            // edge.
            float maxStroke = Math.min(getWidth(), getHeight()) / 8f;
            float stroke = maxStroke * volume / MAX_VOLUME;
            ringPaint.setStrokeWidth(stroke);
            float radius = Math.min(getWidth(), getHeight()) / 2f - stroke / 2;
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, ringPaint);
        }
    }

    public interface PressCallback {
        /**
         * @return false to refuse this press
         */
        boolean isReady();

        void onStartRecord();

        void onStopRecord();

        void onCancelRecord();
    }
}
