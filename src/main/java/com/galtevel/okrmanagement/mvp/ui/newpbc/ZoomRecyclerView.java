/*
 * Scale and horizontal offset live in fields and are applied only when children are drawn, so
 * layout and scrolling still work at 1x while the picture is enlarged. onScale and one-finger
 * drags change these fields, clampTranslate keeps the offset in range, and turning scaling off
 * resets both.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that can be zoomed with two fingers (from 1x to 3x) once setEnableScale(true) is set;
 * while zoomed in, one finger moves the enlarged list sideways and the list scrolls as usual.
 */
public class ZoomRecyclerView extends RecyclerView {

    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private boolean enableScale;
    private float scale = 1f;
    private float translateX;
    private float lastX;

    public ZoomRecyclerView(Context context) {
        this(context, null);
    }

    public ZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // keep the point under the fingers in place
                float focusX = detector.getFocusX();
                // Keeps the content point under the focus fixed: with focusX 100, translateX 0 and
                // scale going from 1 to 2, translateX becomes 100 - 100 * 2 = -100, so content x
                // 100 still draws at 100.
                translateX = focusX - (focusX - translateX) * newScale / scale;
                scale = newScale;
                clampTranslate();
                invalidate();
                return true;
            }
        });
    }

    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
        if (!enableScale) {
            scale = 1f;
            translateX = 0;
            invalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!enableScale) {
            return super.onTouchEvent(e);
        }
        scaleDetector.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            // When one of two fingers lifts, lastX moves to the finger that stays, so the next
            // drag does not jump by the gap between them.
            lastX = e.getX(e.getActionIndex() == 0 ? 1 : 0);
        }
        if (e.getPointerCount() == 1 && scale > 1f) {
            if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                translateX += e.getX() - lastX;
                clampTranslate();
                invalidate();
            }
            lastX = e.getX();
        }
        return scaleDetector.isInProgress() || super.onTouchEvent(e);
    }

    private void clampTranslate() {
        // minX lets the right edge of the scaled content reach the view's right edge: width 400 at
        // scale 2 gives -400, and at scale 1 both bounds are 0.
        float minX = getWidth() - getWidth() * scale;
        translateX = Math.max(minX, Math.min(0, translateX));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(translateX, 0);
        canvas.scale(scale, scale);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
