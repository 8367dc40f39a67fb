/*
 * Draws up to four drawables around a text view's text, each at its own pixel size, without using
 * the TextView's compound drawables. The drawables and their sizes are kept in three four-slot
 * arrays indexed by LEFT, TOP, RIGHT and BOTTOM. They are filled from XML attributes in the
 * constructor or by the setters, and each setter posts a redraw. When drawing, the canvas is first
 * shifted so the text and its drawables stay centred as a group. The text is drawn next, then each
 * drawable is placed beside the measured text, separated by the compound drawable padding.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.StringUtils;
import com.galtevel.okrmanagement.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 四个方向的drawable的文本。
 **/
public class DrawableTextView extends AppCompatTextView {
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LEFT, TOP, RIGHT, BOTTOM})
    public @interface DrawGravity {
    }

    /**
     * These values are the slot indexes into drawables, widths and heights, in the same order the
     * constructor fills them.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * A null slot means nothing is drawn on that side; onDraw and translateText test only this
     * array, never the sizes.
     */
    private Drawable[] drawables = new Drawable[4];

    /**
     * Sizes are in pixels and default to 0 when the attribute is absent, so an XML drawable with
     * no size gets empty bounds.
     */
    private int[] widths = new int[4];
    private int[] heights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // onDraw places the drawables around the view's content centre, which matches the text
        // only while the text is centred.
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawables[0] = typedArray.getDrawable(R.styleable.DrawableTextView_dtvLeftDrawable);
        drawables[1] = typedArray.getDrawable(R.styleable.DrawableTextView_dtvTopDrawable);
        drawables[2] = typedArray.getDrawable(R.styleable.DrawableTextView_dtvRightDrawable);
        drawables[3] = typedArray.getDrawable(R.styleable.DrawableTextView_dtvBottomDrawable);

        widths[0] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvLeftDrawableWidth, 0);
        widths[1] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvTopDrawableWidth, 0);
        widths[2] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvRightDrawableWidth, 0);
        widths[3] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvBottomDrawableWidth, 0);

        heights[0] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvLeftDrawableHeight, 0);
        heights[1] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvTopDrawableHeight, 0);
        heights[2] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvRightDrawableHeight, 0);
        heights[3] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_dtvBottomDrawableHeight, 0);

        typedArray.recycle();
    }

    /**
     * 给某个位置设置一个drawable
     *
     * @param dg   位置
     * @param d    drawable
     * @param w    宽
     * @param h    高
     */
    public void setDrawable(@DrawGravity int dg, Drawable d, int w, int h) {
        // dg must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
        drawables[dg] = d;
        widths[dg] = w;
        heights[dg] = h;
        // Only a redraw is posted and no new layout is requested, so the view's measured size does
        // not grow to fit the drawable.
        postInvalidate();
    }

    /**
     * 设置4个方向的drawable。
     *
     * @param ds     Drawable数组
     * @param ws     宽
     * @param hs     高
     */
    public void setDrawables(Drawable[] ds, int[] ws, int[] hs) {
        // Arrays shorter than four are ignored with no change; longer arrays are accepted and
        // their extra slots are never read.
        if (ds == null || ds.length < 4 || ws == null || ws.length < 4 || hs == null || hs.length < 4) {
            return;
        }
        // The caller's arrays are stored as they are, so later writes to them show up on the next
        // draw.
        drawables = ds;
        widths = ws;
        heights = hs;
        postInvalidate();
    }

    /**
     * 给左边设置一个drawable
     *
     * @param d    drawable
     */
    public void setLeftDrawable(Drawable d) {
        // Only the drawable changes; it keeps the slot's previous width and height, which stay 0
        // if never set.
        drawables[LEFT] = d;
        postInvalidate();
    }

    /**
     * 给上方设置一个drawable
     *
     * @param d    drawable
     */
    public void setTopDrawable(Drawable d) {
        drawables[TOP] = d;
        postInvalidate();
    }

    /**
     * 给右边设置一个drawable
     *
     * @param d    drawable
     */
    public void setRightDrawable(Drawable d) {
        drawables[RIGHT] = d;
        postInvalidate();
    }

    /**
     * 给下方设置一个drawable
     *
     * @param d    drawable
     */
    public void setBottomDrawable(Drawable d) {
        drawables[BOTTOM] = d;
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The same padding separates each drawable from the text and feeds the centring shift in
        // translateText.
        int padding = getCompoundDrawablePadding();
        translateText(canvas, padding);
        super.onDraw(canvas);

        // The halving is integer division done before conversion to float; width 200 with paddings
        // 10 left and 20 right gives (200+10-20)/2 = 95, the content centre.
        float centerX = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;
        float textWidth;
        // The half-width of the text is used, falling back to the hint when the text is blank, and
        // 0 when both are blank.
        if (!StringUtils.isTrimEmpty(getText().toString())) {
            textWidth = getPaint().measureText(getText().toString());
            textWidth = textWidth / 2;
        } else if (getHint() != null && !StringUtils.isTrimEmpty(getHint().toString())) {
            textWidth = getPaint().measureText(getHint().toString());
            textWidth = textWidth / 2;
        } else {
            textWidth = 0;
        }
        Paint.FontMetrics fontMetrics = getPaint().getFontMetrics();
        // This is half the font's ascent-to-descent height, so the top and bottom drawables clear
        // the text line vertically.
        float textHeight = (fontMetrics.descent - fontMetrics.ascent) / 2;

        if (drawables[LEFT] != null) {
            // The left drawable's right edge sits padding pixels before the text start: centre 95,
            // half-text 30, padding 8, width 24 gives left 33, right 57, and text starting at 65.
            int left = (int) (centerX - padding - textWidth - widths[LEFT]);
            int top = (int) (centerY - heights[LEFT] / 2);
            drawables[LEFT].setBounds(left, top, left + widths[LEFT], top + heights[LEFT]);
            // The translation applied by translateText is still in force here, so drawables shift
            // together with the text.
            canvas.save();
            drawables[LEFT].draw(canvas);
            canvas.restore();
        }

        if (drawables[RIGHT] != null) {
            int left = (int) (centerX + textWidth + padding);
            int top = (int) (centerY - heights[RIGHT] / 2);
            drawables[RIGHT].setBounds(left, top, left + widths[RIGHT], top + heights[RIGHT]);
            canvas.save();
            drawables[RIGHT].draw(canvas);
            canvas.restore();
        }

        if (drawables[TOP] != null) {
            int left = (int) (centerX - widths[TOP] / 2);
            int bottom = (int) (centerY - textHeight - padding);
            drawables[TOP].setBounds(left, bottom - heights[TOP], left + widths[TOP], bottom);
            canvas.save();
            drawables[TOP].draw(canvas);
            canvas.restore();
        }

        if (drawables[BOTTOM] != null) {
            int left = (int) (centerX - widths[BOTTOM] / 2);
            int top = (int) (centerY + textHeight + padding);
            drawables[BOTTOM].setBounds(left, top, left + widths[BOTTOM], top + heights[BOTTOM]);
            canvas.save();
            drawables[BOTTOM].draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Shifts the canvas by half the room the side drawables take, so text plus drawables stay
     * centred. A lone left drawable of width 24 with padding 8 moves the content 16 px right.
     */
    private void translateText(Canvas canvas, int padding) {
        int translateX = 0, translateY = 0;

        if (drawables[LEFT] != null && drawables[RIGHT] != null) {
            // With both side drawables the padding cancels out; widths 30 and 20 shift the content
            // by (30-20)/2 = 5.
            translateX = (widths[LEFT] - widths[RIGHT]) / 2;
        } else if (drawables[LEFT] != null) {
            translateX = (widths[LEFT] + padding) / 2;
        } else if (drawables[RIGHT] != null) {
            translateX = -(widths[RIGHT] + padding) / 2;
        }

        // The vertical shift follows the same rules using heights, with the top drawable pushing
        // the content down.
        if (drawables[TOP] != null && drawables[BOTTOM] != null) {
            translateY = (heights[TOP] - heights[BOTTOM]) / 2;
        } else if (drawables[TOP] != null) {
            translateY = (heights[TOP] + padding) / 2;
        } else if (drawables[BOTTOM] != null) {
            translateY = -(heights[BOTTOM] + padding) / 2;
        }

        canvas.translate(translateX, translateY);

    }


}
