/*
 * Draws the image view's content through a circular clip that is worked out again on every draw
 * from the view's current size, so the circle follows resizes.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown inside a circle (avatars): the picture is clipped to the largest circle that
 * fits the view.
 */
public class CircleImageView extends AppCompatImageView {

    /**
     * Reused across draws so that onDraw creates no new Path, and reset before each use.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clipPath.reset();
        // The radius is the smaller half-size. A 200×120 view gives centre (100, 60) and radius
        // 60, so the circle touches the top and bottom edges.
        clipPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // save and restore keep the clip to this view's own drawing, so later drawing on the same
        // canvas is not cut.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
