/*
 * Measures itself to the taller of the text and the bar. On each draw it splits the padded width
 * into reached bar, optional percentage text and unreached bar. The setters store values and call
 * invalidate, so the next draw uses them. The reached length comes from progress/max, and the
 * second-colour part is measured back from the reached end by secondProgress/max.
 */
package com.galtevel.okrmanagement.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * A flat progress bar with the percentage written after the reached part: reached bar, text,
 * unreached bar. The last secondProgress of the reached part (the latest step) is drawn in a second
 * colour.
 */
public class NumberProgressBar extends View {

    public enum ProgressTextVisibility {
        Visible, Invisible
    }

    /**
     * setMax only accepts positive values, so this stays above zero.
     */
    private int max = 100;
    private int progress;
    private int secondProgress;
    private String prefix = "";
    private final String suffix = "%";
    private int reachedBarColor = 0xFF4BA4F8;
    private final int secondBarColor = 0xFF18BFA5;
    private final int unreachedBarColor = 0xFFE5E5E5;
    private ProgressTextVisibility progressTextVisibility = ProgressTextVisibility.Visible;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stroke width of each bar segment: 3 dp, converted to pixels at construction.
     */
    private final float barHeight = ConvertUtils.dp2px(3);
    private final float textOffset = ConvertUtils.dp2px(3);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(ConvertUtils.sp2px(10));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the taller of the text's line height and the bar thickness, plus
        // the vertical padding. resolveSize then fits that height into the parent's limits.
        int wanted = (int) Math.max(textPaint.descent() - textPaint.ascent(), barHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float width = right - left;
        float centerY = getHeight() / 2f;
        // Clamped to 1 so that progress above max cannot draw past the available width.
        float fraction = max > 0 ? Math.min(1f, progress / (float) max) : 0f;

        // Whole percentage, rounded down: progress 33 of max 200 shows "16%".
        String text = prefix + (max > 0 ? progress * 100 / max : 0) + suffix;
        boolean showText = progressTextVisibility == ProgressTextVisibility.Visible;
        // The text gets textOffset of space on each side, and takes no width when hidden.
        float textWidth = showText ? textPaint.measureText(text) + 2 * textOffset : 0;

        // The bars share the width left after the text. Width 300, text 60 and fraction 0.5 give
        // reachedEnd = left + 120.
        float reachedEnd = left + (width - textWidth) * fraction;
        // The second-colour part runs back from reachedEnd and is clamped at left. With 240
        // available, secondProgress 10 of max 100 starts 24 before reachedEnd.
        float secondStart = max > 0 ? Math.max(left, reachedEnd - (width - textWidth) * Math.min(1f, secondProgress / (float) max)) : reachedEnd;
        barPaint.setStrokeWidth(barHeight);
        // Each segment is drawn only when it has positive length.
        if (secondStart > left) {
            barPaint.setColor(reachedBarColor);
            canvas.drawLine(left, centerY, secondStart, centerY, barPaint);
        }
        if (reachedEnd > secondStart) {
            barPaint.setColor(secondBarColor);
            canvas.drawLine(secondStart, centerY, reachedEnd, centerY, barPaint);
        }
        float unreachedStart = reachedEnd;
        if (showText) {
            textPaint.setColor(reachedBarColor);
            // Moves the baseline so the text's vertical middle sits on centerY. descent + ascent
            // is negative, so subtracting half of it moves the baseline down.
            canvas.drawText(text, reachedEnd + textOffset, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            // The unreached bar starts after the text's slot rather than at reachedEnd.
            unreachedStart = reachedEnd + textWidth;
        }
        if (right > unreachedStart) {
            barPaint.setColor(unreachedBarColor);
            canvas.drawLine(unreachedStart, centerY, right, centerY, barPaint);
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, which keeps the divisions in onDraw defined.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0..max are ignored.
     */
    public void setProgress(int progress) {
        // The range is checked against max as it is now. Lowering max later does not change
        // progress, and onDraw clamps the bar length.
        if (progress >= 0 && progress <= max) {
            this.progress = progress;
            invalidate();
        }
    }

    public void incrementProgressBy(int by) {
        // Goes through setProgress, so a step that would leave 0..max is dropped entirely rather
        // than clamped.
        setProgress(progress + by);
    }

    public int getSecondProgress() {
        return secondProgress;
    }

    /**
     * How much of the reached part is drawn in the second colour.
     */
    public void setSecondProgress(int secondProgress) {
        // Negative values become 0. Values above max are clamped only when drawing.
        this.secondProgress = Math.max(0, secondProgress);
        invalidate();
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Text written before the percentage.
     */
    public void setPrefix(String prefix) {
        // Null is stored as empty text, so the label never shows "null".
        this.prefix = prefix == null ? "" : prefix;
        invalidate();
    }

    public int getReachedBarColor() {
        return reachedBarColor;
    }

    public void setReachedBarColor(int color) {
        this.reachedBarColor = color;
        invalidate();
    }

    public ProgressTextVisibility getProgressTextVisibility() {
        return progressTextVisibility;
    }

    public void setProgressTextVisibility(ProgressTextVisibility visibility) {
        this.progressTextVisibility = visibility;
        invalidate();
    }
}
