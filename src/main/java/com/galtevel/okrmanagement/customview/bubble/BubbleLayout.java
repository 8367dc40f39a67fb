/*
 * Draws a filled rounded box with a triangular arrow behind its child, the arrow reaching from the
 * box to the view's edge on the look side. setLook and setLookPosition store the side and offset
 * and redraw. updatePadding keeps the child inside the box by adding the arrow's length on the
 * look side, and onDraw clamps the arrow between the rounded corners.
 */
package com.galtevel.okrmanagement.customview.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * A speech bubble around its child: a rounded box with an arrow on one side (the look) at
 * lookPosition pixels along that side.
 */
public class BubbleLayout extends FrameLayout {

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Sizes in pixels from dp: the arrow's depth, the arrow's base, the box corner radius and the
     * space around the child.
     */
    private final int lookLength = ConvertUtils.dp2px(8);
    private final int lookWidth = ConvertUtils.dp2px(14);
    private final int radius = ConvertUtils.dp2px(6);
    private final int contentPadding = ConvertUtils.dp2px(8);
    private Look look = Look.BOTTOM;
    private int lookPosition;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw unless this is cleared; the bubble is drawn in onDraw, before
        // the children, so the child appears over it.
        setWillNotDraw(false);
        paint.setColor(0xFF4BA4F8);
        updatePadding();
    }

    public Look getLook() {
        return look;
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
        invalidate();
    }

    public int getLookPosition() {
        return lookPosition;
    }

    /**
     * Where the arrow's middle sits along its side, in pixels from the left or top.
     */
    public void setLookPosition(int lookPosition) {
        this.lookPosition = lookPosition;
        invalidate();
    }

    private void updatePadding() {
        setPadding(contentPadding + (look == Look.LEFT ? lookLength : 0),
                contentPadding + (look == Look.TOP ? lookLength : 0),
                contentPadding + (look == Look.RIGHT ? lookLength : 0),
                contentPadding + (look == Look.BOTTOM ? lookLength : 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The box leaves lookLength free on the look side for the arrow; for TOP its top edge is
        // at lookLength and the arrow tip at 0.
        RectF box = new RectF(look == Look.LEFT ? lookLength : 0, look == Look.TOP ? lookLength : 0,
                w - (look == Look.RIGHT ? lookLength : 0), h - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        float half = lookWidth / 2f;
        switch (look) {
            case TOP: {
                // The arrow's middle is kept radius plus half the base from each end, so its base
                // never overlaps a rounded corner; with a box 100dp wide it stays between 13dp and
                // 87dp.
                float x = clamp(lookPosition, box.left + radius + half, box.right - radius - half);
                path.moveTo(x - half, box.top);
                path.lineTo(x, 0);
                path.lineTo(x + half, box.top);
                break;
            }
            case BOTTOM: {
                float x = clamp(lookPosition, box.left + radius + half, box.right - radius - half);
                path.moveTo(x - half, box.bottom);
                path.lineTo(x, h);
                path.lineTo(x + half, box.bottom);
                break;
            }
            case LEFT: {
                float y = clamp(lookPosition, box.top + radius + half, box.bottom - radius - half);
                path.moveTo(box.left, y - half);
                path.lineTo(0, y);
                path.lineTo(box.left, y + half);
                break;
            }
            // Covers RIGHT, the one side not handled above.
            default: {
                float y = clamp(lookPosition, box.top + radius + half, box.bottom - radius - half);
                path.moveTo(box.right, y - half);
                path.lineTo(w, y);
                path.lineTo(box.right, y + half);
                break;
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    private static float clamp(float value, float min, float max) {
        // When the side is too short for the arrow between the corners, the range is empty and the
        // arrow goes to its midpoint.
        return max < min ? (min + max) / 2 : Math.max(min, Math.min(max, value));
    }
}
