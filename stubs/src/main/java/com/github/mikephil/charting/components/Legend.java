// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart's legend: one coloured form and label per entry, laid out in a row (wrapping when
 * asked) or a column, placed by its alignments, inside the content or in room kept for it.
 */
public class Legend extends ComponentBase {

    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    public enum LegendOrientation {
        HORIZONTAL, VERTICAL
    }

    public enum LegendDirection {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private LegendDirection mDirection = LegendDirection.LEFT_TO_RIGHT;
    private boolean mDrawInside;
    private boolean mWordWrapEnabled;
    private float mXEntrySpace = 6f;
    private final List<String> mLabels = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        mHorizontalAlignment = alignment;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        mVerticalAlignment = alignment;
    }

    public void setOrientation(LegendOrientation orientation) {
        mOrientation = orientation;
    }

    public void setDirection(LegendDirection direction) {
        mDirection = direction;
    }

    public boolean isDrawInsideEnabled() {
        return mDrawInside;
    }

    public void setDrawInside(boolean drawInside) {
        mDrawInside = drawInside;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

    /** Space between entries of a row, in dp. */
    public void setXEntrySpace(float space) {
        mXEntrySpace = space;
    }

    /** Sets the entries shown: labels and form colours, in order. */
    public void setEntries(List<String> labels, List<Integer> colors) {
        mLabels.clear();
        mLabels.addAll(labels);
        mColors.clear();
        mColors.addAll(colors);
    }

    /** Height the legend takes when laid out across width px (0 when off or empty). */
    public float neededHeight(Paint paint, float width) {
        if (!isEnabled() || mLabels.isEmpty()) {
            return 0f;
        }
        return layout(paint, width, 0f, 0f, null).lineCount * lineHeight(paint) + Utils.convertDpToPixel(4f);
    }

    /** Draws the legend in the box left/top/width/height (the chart area kept for it, or the content). */
    public void draw(Canvas c, Paint paint, float left, float top, float width, float height) {
        if (!isEnabled() || mLabels.isEmpty()) {
            return;
        }
        Layout layout = layout(paint, width, 0f, 0f, null);
        float blockHeight = layout.lineCount * lineHeight(paint);
        float y;
        switch (mVerticalAlignment) {
            case TOP:
                y = top;
                break;
            case CENTER:
                y = top + (height - blockHeight) / 2f;
                break;
            default:
                y = top + height - blockHeight;
                break;
        }
        layout(paint, width, left, y, c);
    }

    private static final class Layout {
        int lineCount;
    }

    private float lineHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(metrics.descent - metrics.ascent, Utils.convertDpToPixel(8f)) + Utils.convertDpToPixel(2f);
    }

    /** Measures entries into lines and, with a canvas, draws them line by line from (left, top). */
    private Layout layout(Paint paint, float width, float left, float top, Canvas c) {
        paint.setTextSize(Utils.convertDpToPixel(getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = Utils.convertDpToPixel(8f);
        float formSpace = Utils.convertDpToPixel(3f);
        float entrySpace = Utils.convertDpToPixel(mXEntrySpace);
        List<List<Integer>> lines = new ArrayList<>();
        List<Float> lineWidths = new ArrayList<>();
        List<Integer> current = new ArrayList<>();
        float currentWidth = 0f;
        for (int i = 0; i < mLabels.size(); i++) {
            float entryWidth = form + formSpace + paint.measureText(mLabels.get(i));
            float needed = current.isEmpty() ? entryWidth : currentWidth + entrySpace + entryWidth;
            boolean newLine = !current.isEmpty() && (mOrientation == LegendOrientation.VERTICAL || (mWordWrapEnabled && needed > width));
            if (newLine) {
                lines.add(current);
                lineWidths.add(currentWidth);
                current = new ArrayList<>();
                needed = entryWidth;
            }
            current.add(i);
            currentWidth = needed;
        }
        lines.add(current);
        lineWidths.add(currentWidth);
        Layout layout = new Layout();
        layout.lineCount = lines.size();
        if (c == null) {
            return layout;
        }
        float lineHeight = lineHeight(paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int l = 0; l < lines.size(); l++) {
            float lineWidth = lineWidths.get(l);
            float x;
            switch (mHorizontalAlignment) {
                case CENTER:
                    x = left + (width - lineWidth) / 2f;
                    break;
                case RIGHT:
                    x = left + width - lineWidth;
                    break;
                default:
                    x = left;
                    break;
            }
            float y = top + l * lineHeight;
            List<Integer> entries = new ArrayList<>(lines.get(l));
            // Right to left only reverses the order of the entries within each line here, and each
            // square form is still drawn to the left of its label. MPAndroidChart instead lays
            // such a row out from the right and puts each form to the right of its label.
            if (mDirection == LegendDirection.RIGHT_TO_LEFT) {
                java.util.Collections.reverse(entries);
            }
            for (int i : entries) {
                paint.setColor(mColors.get(i));
                float formTop = y + (lineHeight - form) / 2f;
                c.drawRect(x, formTop, x + form, formTop + form, paint);
                x += form + formSpace;
                paint.setColor(getTextColor());
                c.drawText(mLabels.get(i), x, y + (lineHeight - (metrics.descent - metrics.ascent)) / 2f - metrics.ascent, paint);
                x += paint.measureText(mLabels.get(i)) + entrySpace;
            }
        }
        return layout;
    }
}
