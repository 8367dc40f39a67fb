// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * A pie (or ring, with a hole) of the entries' values, starting at the rotation angle and going
 * clockwise; centre text, entry labels and values inside or outside the slices. A tapped slice is
 * pushed out by the data set's selection shift.
 */
public class PieChart extends Chart<PieData> {
    private String mCenterText = "";
    private float mCenterTextSize = 12f;
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    private float mEntryLabelTextSize = 13f;
    private boolean mDrawHole = true;
    private boolean mDrawSlicesUnderHole;
    /**
     * This colour is painted only when slices are drawn under the hole; otherwise the slices are
     * drawn as rings and the hole is left unpainted. The library paints the hole in this colour
     * whenever the hole is on.
     */
    private int mHoleColor = Color.WHITE;
    private float mHoleRadiusPercent = 50f;
    private float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private boolean mUsePercentValues;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(String text) {
        mCenterText = text == null ? "" : text;
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Entry label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        mEntryLabelTextSize = size;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Angle (degrees, clockwise from 3 o'clock) the first slice starts at. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    /** Whether a drag turns the pie. */
    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    /** Values are shown as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = getData().getDataSet();
        for (int i = 0; i < set.getEntries().size(); i++) {
            String label = set.getEntries().get(i).getLabel();
            if (label != null && !label.isEmpty()) {
                labels.add(label);
                colors.add(set.getColor(i));
            }
        }
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry entry : set.getEntries()) {
            total += Math.abs(entry.getValue());
        }
        return total;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        PieDataSet set = getData().getDataSet();
        float shift = Utils.convertDpToPixel(set.getSelectionShift());
        float outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && set.isDrawValuesEnabled()
                ? (set.getValueLinePart1Length() + set.getValueLinePart2Length()) : 0f;
        float available = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight()) / 2f - shift;
        float radius = Math.max(0f, available / (1f + outside * 0.5f));
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        float total = total(set);
        List<PieEntry> entries = set.getEntries();
        Highlight highlight = getHighlight();
        float angle = mRotationAngle;
        float gapDegrees = radius > 0 ? (float) Math.toDegrees(Utils.convertDpToPixel(set.getSliceSpace()) / radius) : 0f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : Math.abs(entries.get(i).getValue()) / total * 360f * mPhaseX;
            float drawSweep = Math.max(0f, sweep - gapDegrees);
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = 0f;
            float dy = 0f;
            // The tapped slice is moved outward along its middle angle by the selection shift. The
            // library instead draws the highlighted slice in place, with its radius grown by that
            // shift.
            if (highlight != null && (int) highlight.getX() == i) {
                dx = (float) Math.cos(mid) * shift;
                dy = (float) Math.sin(mid) * shift;
            }
            mRenderPaint.setColor(set.getColor(i));
            RectF box = new RectF(mCircleBox);
            box.offset(dx, dy);
            if (mDrawHole && !mDrawSlicesUnderHole) {
                float ring = radius - holeRadius;
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(ring);
                box.inset(ring / 2f, ring / 2f);
                canvas.drawArc(box, angle + gapDegrees / 2f, drawSweep, false, mRenderPaint);
            } else {
                mRenderPaint.setStyle(Paint.Style.FILL);
                canvas.drawArc(box, angle + gapDegrees / 2f, drawSweep, true, mRenderPaint);
            }
            angle += sweep;
        }
        if (mDrawHole && mDrawSlicesUnderHole) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, holeRadius, mRenderPaint);
        }
        drawLabelsAndValues(canvas, set, cx, cy, radius, holeRadius, total);
        if (mDrawCenterText && !mCenterText.isEmpty()) {
            mValuePaint.setStyle(Paint.Style.FILL);
            mValuePaint.setColor(Color.BLACK);
            mValuePaint.setTextAlign(Paint.Align.CENTER);
            mValuePaint.setTextSize(Utils.convertDpToPixel(mCenterTextSize));
            String[] lines = mCenterText.split("\n");
            Paint.FontMetrics metrics = mValuePaint.getFontMetrics();
            float lineHeight = metrics.descent - metrics.ascent;
            float top = cy - lineHeight * lines.length / 2f - metrics.ascent;
            for (int i = 0; i < lines.length; i++) {
                canvas.drawText(lines[i], cx, top + lineHeight * i, mValuePaint);
            }
        }
    }

    private void drawLabelsAndValues(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float holeRadius, float total) {
        List<PieEntry> entries = set.getEntries();
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : new ValueFormatter();
        float angle = mRotationAngle;
        float labelRadius = holeRadius > 0 ? (radius + holeRadius) / 2f : radius * 0.65f;
        mValuePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry entry = entries.get(i);
            float sweep = total == 0f ? 0f : Math.abs(entry.getValue()) / total * 360f * mPhaseX;
            double mid = Math.toRadians(angle + sweep / 2f);
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            String value = null;
            if (set.isDrawValuesEnabled()) {
                value = formatter.getFormattedValue(mUsePercentValues && total != 0f ? Math.abs(entry.getValue()) / total * 100f : entry.getValue());
            }
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && value != null) {
                float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float bend = radius + radius * set.getValueLinePart1Length();
                float endX = cx + cos * bend + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                float bendX = cx + cos * bend;
                float bendY = cy + sin * bend;
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
                mRenderPaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : set.getValueLineColor());
                canvas.drawLine(cx + cos * start, cy + sin * start, bendX, bendY, mRenderPaint);
                canvas.drawLine(bendX, bendY, endX, bendY, mRenderPaint);
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(value, endX, bendY - (mValuePaint.ascent() + mValuePaint.descent()) / 2f, mValuePaint);
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                value = null;
            }
            float x = cx + cos * labelRadius;
            float y = cy + sin * labelRadius;
            if (mDrawEntryLabels && entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                mValuePaint.setColor(Color.WHITE);
                mValuePaint.setTextSize(Utils.convertDpToPixel(mEntryLabelTextSize));
                canvas.drawText(entry.getLabel(), x, y, mValuePaint);
                y += mValuePaint.getFontSpacing();
            }
            if (value != null) {
                mValuePaint.setColor(set.getValueTextColor());
                mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
                canvas.drawText(value, x, y, mValuePaint);
            }
            angle += sweep;
        }
    }

    @Override
    protected Entry entryFor(Highlight highlight) {
        List<PieEntry> entries = getData().getDataSet().getEntries();
        int index = (int) highlight.getX();
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    /** The tapped slice: the highlight's x is the entry index. */
    @Override
    protected Highlight highlightAt(float x, float y) {
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float radius = mCircleBox.width() / 2f;
        double distance = Math.hypot(x - cx, y - cy);
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (distance > radius || distance < holeRadius) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        float relative = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = getData().getDataSet();
        float total = total(set);
        float angle = 0f;
        for (int i = 0; i < set.getEntries().size(); i++) {
            float sweep = total == 0f ? 0f : Math.abs(set.getEntries().get(i).getValue()) / total * 360f;
            if (relative >= angle && relative < angle + sweep) {
                double mid = Math.toRadians(mRotationAngle + angle + sweep / 2f);
                float markerRadius = (radius + holeRadius) / 2f;
                return new Highlight(i, set.getEntries().get(i).getValue(), 0,
                        cx + (float) Math.cos(mid) * markerRadius, cy + (float) Math.sin(mid) * markerRadius);
            }
            angle += sweep;
        }
        return null;
    }

    @Override
    protected boolean onDrag(float x, float y, float dx, float dy) {
        if (!mRotationEnabled) {
            return false;
        }
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        double before = Math.toDegrees(Math.atan2(y + dy - cy, x + dx - cx));
        double after = Math.toDegrees(Math.atan2(y - cy, x - cx));
        mRotationAngle = (float) ((mRotationAngle + after - before) % 360.0);
        invalidate();
        return true;
    }
}
