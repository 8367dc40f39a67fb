// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Charts with an x axis and a left and right y axis (bars, lines, both): draws grid lines, axis
 * lines and labels around the content, the bars and lines in it, and zooms and drags the x/y
 * view when allowed.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Transformer mLeftTransformer = new Transformer(mViewPortHandler);
    private final Transformer mRightTransformer = new Transformer(mViewPortHandler);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTransformer);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    protected boolean mFitBars;
    private float mZoomX = 1f;
    private float mZoomY = 1f;
    private float mPanX;
    private float mPanY;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftTransformer : mRightTransformer;
    }

    public XAxisRenderer getRendererXAxis() {
        return mXAxisRenderer;
    }

    public void setXAxisRenderer(XAxisRenderer renderer) {
        mXAxisRenderer = renderer;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** The bar data drawn, if any. */
    protected BarData barDataOrNull() {
        return null;
    }

    /** Draws bars and lines in the chart's order. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDataChanged() {
        mZoomX = 1f;
        mZoomY = 1f;
        mPanX = 0f;
        mPanY = 0f;
    }

    private void computeRanges() {
        float xMin = Float.MAX_VALUE;
        float xMax = -Float.MAX_VALUE;
        float[] left = {Float.MAX_VALUE, -Float.MAX_VALUE};
        float[] right = {Float.MAX_VALUE, -Float.MAX_VALUE};
        for (IDataSet<? extends Entry> set : getData().getDataSets()) {
            float[] range = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? left : right;
            for (Entry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                range[0] = Math.min(range[0], entry.getY());
                range[1] = Math.max(range[1], entry.getY());
                if (set instanceof BarDataSet) {
                    range[0] = Math.min(range[0], 0f);
                    range[1] = Math.max(range[1], 0f);
                }
            }
        }
        BarData barData = barDataOrNull();
        if (mFitBars && barData != null) {
            xMin -= barData.getBarWidth() / 2f;
            xMax += barData.getBarWidth() / 2f;
        }
        if (left[0] > left[1]) {
            left = right;
        }
        if (right[0] > right[1]) {
            right = left;
        }
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(left[0], left[1]);
        mAxisRight.calculate(right[0], right[1]);
    }

    @Override
    protected float[] contentOffsets() {
        computeRanges();
        float padding = Utils.convertDpToPixel(5f);
        float leftOffset = mAxisLeft.isEnabled() ? maxLabelWidth(mAxisLeft) + 2 * padding : padding;
        float rightOffset = mAxisRight.isEnabled() ? maxLabelWidth(mAxisRight) + 2 * padding : padding;
        float xLabelHeight = 0f;
        if (mXAxis.isEnabled()) {
            Paint paint = mXAxisRenderer.getPaintAxisLabels();
            paint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float height = metrics.descent - metrics.ascent;
            float width = 0f;
            for (float value : mXAxis.getEntries()) {
                String label = mXAxis.getValueFormatter().getFormattedValue(value);
                width = Math.max(width, paint.measureText(label == null ? "" : label));
            }
            double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
            xLabelHeight = (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * height) + 2 * padding;
        }
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        return new float[]{leftOffset, bottom ? padding : Math.max(padding, xLabelHeight),
                rightOffset, bottom ? Math.max(padding, xLabelHeight) : padding};
    }

    private float maxLabelWidth(YAxis axis) {
        mAxisPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        float width = 0f;
        for (float value : axis.getEntries()) {
            String label = axis.getValueFormatter().getFormattedValue(value);
            width = Math.max(width, mAxisPaint.measureText(label == null ? "" : label));
        }
        return width;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float maxPanX = mViewPortHandler.contentWidth() * (mZoomX - 1f);
        float maxPanY = mViewPortHandler.contentHeight() * (mZoomY - 1f);
        mPanX = Math.max(0f, Math.min(mPanX, maxPanX));
        mPanY = Math.max(0f, Math.min(mPanY, maxPanY));
        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftTransformer.prepare(mXAxis.getAxisMinimum(), xRange, mAxisLeft.getAxisMinimum(),
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mZoomX, mZoomY, mPanX, mPanY);
        mRightTransformer.prepare(mXAxis.getAxisMinimum(), xRange, mAxisRight.getAxisMinimum(),
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mZoomX, mZoomY, mPanX, mPanY);

        drawGrid(canvas);
        canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        drawHighlightLines(canvas);
        canvas.restore();
        drawAxisLines(canvas);
        drawYLabels(canvas, mAxisLeft, mLeftTransformer);
        drawYLabels(canvas, mAxisRight, mRightTransformer);
        mXAxisRenderer.renderAxisLabels(canvas);
    }

    private void gridPaint(AxisBase axis) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        // Grid lines here are always light grey and 0.7 dp wide, whatever the axis is set to,
        // unlike MPAndroidChart, whose grid defaults to grey at 1 dp and follows each axis's own
        // grid colour and width.
        mAxisPaint.setColor(Color.LTGRAY);
        mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void drawGrid(Canvas canvas) {
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float value : mXAxis.getEntries()) {
                float x = mLeftTransformer.xToPixel(value);
                if (x >= mViewPortHandler.contentLeft() && x <= mViewPortHandler.contentRight()) {
                    drawLine(canvas, x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom());
                }
            }
        }
        drawYGrid(canvas, mAxisLeft, mLeftTransformer);
        drawYGrid(canvas, mAxisRight, mRightTransformer);
        mAxisPaint.setPathEffect(null);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        gridPaint(axis);
        for (float value : axis.getEntries()) {
            float y = transformer.yToPixel(value);
            if (y >= mViewPortHandler.contentTop() && y <= mViewPortHandler.contentBottom()) {
                drawLine(canvas, mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y);
            }
        }
    }

    private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        canvas.drawPath(path, mAxisPaint);
    }

    private void drawAxisLines(Canvas canvas) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        mAxisPaint.setColor(Color.GRAY);
        mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mAxisPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisPaint);
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, Transformer transformer) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextSize(Utils.convertDpToPixel(axis.getTextSize()));
        mAxisPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics metrics = mAxisPaint.getFontMetrics();
        float padding = Utils.convertDpToPixel(5f);
        float x = left ? mViewPortHandler.contentLeft() - padding : mViewPortHandler.contentRight() + padding;
        for (float value : axis.getEntries()) {
            float y = transformer.yToPixel(value);
            if (y < mViewPortHandler.contentTop() - 1f || y > mViewPortHandler.contentBottom() + 1f) {
                continue;
            }
            String label = axis.getValueFormatter().getFormattedValue(value);
            canvas.drawText(label == null ? "" : label, x, y - (metrics.ascent + metrics.descent) / 2f, mAxisPaint);
        }
        mAxisPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws the bars of the bar data, side by side as placed, stacked parts one above the other. */
    protected void drawBars(Canvas canvas, BarData data) {
        float half = data.getBarWidth() / 2f;
        for (IBarDataSet set : data.getDataSets()) {
            Transformer transformer = getTransformer(set.getAxisDependency());
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
            float base = Math.max(axis.getAxisMinimum(), Math.min(0f, axis.getAxisMaximum()));
            int[] gradient = set instanceof BarDataSet ? ((BarDataSet) set).getGradientColor() : null;
            List<BarEntry> entries = set.getEntries();
            int count = (int) Math.ceil(entries.size() * mPhaseX);
            for (int i = 0; i < count; i++) {
                BarEntry entry = entries.get(i);
                float left = transformer.xToPixel(entry.getX() - half);
                float right = transformer.xToPixel(entry.getX() + half);
                float[] parts = entry.getYVals() == null ? new float[]{entry.getY()} : entry.getYVals();
                float from = base;
                for (int k = 0; k < parts.length; k++) {
                    float to = from + parts[k] * mPhaseY;
                    float top = transformer.yToPixel(Math.max(from, to));
                    float bottom = transformer.yToPixel(Math.min(from, to));
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor(entry.getYVals() == null ? i : k));
                    if (gradient != null) {
                        mRenderPaint.setShader(new LinearGradient(left, bottom, left, top, gradient[0], gradient[1], Shader.TileMode.MIRROR));
                    }
                    canvas.drawRect(left, top, right, bottom, mRenderPaint);
                    mRenderPaint.setShader(null);
                    from = to;
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, entry.getY(), (left + right) / 2f, transformer.yToPixel(Math.max(base, entry.getY() * mPhaseY)));
                }
            }
        }
    }

    /** Draws each line data set: its line (straight or smoothed), fill, circles and values. */
    protected void drawLines(Canvas canvas, LineData data) {
        for (ILineDataSet iSet : data.getDataSets()) {
            if (!(iSet instanceof LineDataSet)) {
                continue;
            }
            LineDataSet set = (LineDataSet) iSet;
            Transformer transformer = getTransformer(set.getAxisDependency());
            List<Entry> entries = set.getEntries();
            int count = (int) Math.ceil(entries.size() * mPhaseX);
            if (count == 0) {
                continue;
            }
            Path line = new Path();
            float firstX = 0f;
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < count; i++) {
                float x = transformer.xToPixel(entries.get(i).getX());
                float y = transformer.yToPixel(entries.get(i).getY() * mPhaseY);
                if (i == 0) {
                    line.moveTo(x, y);
                    firstX = x;
                } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float midX = prevX + (x - prevX) / 2f;
                    line.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    line.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float bottom = mViewPortHandler.contentBottom();
                fill.lineTo(prevX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    drawable.draw(canvas);
                    canvas.restore();
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    // With no fill drawable the fill takes the set's first line colour at alpha
                    // 85, unlike MPAndroidChart, which uses the set's own fill colour and fill
                    // alpha.
                    mRenderPaint.setColor(set.getColor(0));
                    mRenderPaint.setAlpha(85);
                    canvas.drawPath(fill, mRenderPaint);
                }
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor(0));
            canvas.drawPath(line, mRenderPaint);
            for (int i = 0; i < count; i++) {
                Entry entry = entries.get(i);
                float x = transformer.xToPixel(entry.getX());
                float y = transformer.yToPixel(entry.getY() * mPhaseY);
                if (set.isDrawCirclesEnabled()) {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(x, y, Utils.convertDpToPixel(set.getCircleRadius()), mRenderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, Utils.convertDpToPixel(set.getCircleHoleRadius()), mRenderPaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    drawValue(canvas, set, entry.getY(), x, y);
                }
            }
        }
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, float value, float x, float y) {
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : new ValueFormatter();
        mValuePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
        canvas.drawText(formatter.getFormattedValue(value), x, y - Utils.convertDpToPixel(3f), mValuePaint);
    }

    private void drawHighlightLines(Canvas canvas) {
        Highlight highlight = getHighlight();
        if (highlight == null) {
            return;
        }
        List<? extends IDataSet<? extends Entry>> sets = getData().getDataSets();
        if (highlight.getDataSetIndex() >= sets.size()) {
            return;
        }
        IDataSet<? extends Entry> set = sets.get(highlight.getDataSetIndex());
        if (set instanceof LineDataSet && ((LineDataSet) set).isDrawHighlightIndicators()) {
            mAxisPaint.setStyle(Paint.Style.STROKE);
            mAxisPaint.setColor(HIGHLIGHT_COLOR);
            mAxisPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            canvas.drawLine(highlight.getDrawX(), mViewPortHandler.contentTop(), highlight.getDrawX(), mViewPortHandler.contentBottom(), mAxisPaint);
            canvas.drawLine(mViewPortHandler.contentLeft(), highlight.getDrawY(), mViewPortHandler.contentRight(), highlight.getDrawY(), mAxisPaint);
        } else if (set instanceof BarDataSet) {
            BarData barData = barDataOrNull();
            float half = barData == null ? 0f : barData.getBarWidth() / 2f;
            Transformer transformer = getTransformer(set.getAxisDependency());
            mRenderPaint.setStyle(Paint.Style.FILL);
            // The bar highlight is always black at alpha 60 and reaches from the touched value
            // down to the content's bottom, unlike MPAndroidChart, which uses the set's highlight
            // colour and alpha and covers only the bar itself.
            mRenderPaint.setColor(Color.BLACK);
            mRenderPaint.setAlpha(60);
            canvas.drawRect(transformer.xToPixel(highlight.getX() - half), highlight.getDrawY(),
                    transformer.xToPixel(highlight.getX() + half), mViewPortHandler.contentBottom(), mRenderPaint);
        }
    }

    @Override
    protected Highlight highlightAt(float x, float y) {
        if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()
                || y < mViewPortHandler.contentTop() || y > mViewPortHandler.contentBottom()) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<? extends IDataSet<? extends Entry>> sets = getData().getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            IDataSet<? extends Entry> set = sets.get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Transformer transformer = getTransformer(set.getAxisDependency());
            for (Entry entry : set.getEntries()) {
                float px = transformer.xToPixel(entry.getX());
                float py = transformer.yToPixel(entry.getY() * mPhaseY);
                float distance = Math.abs(px - x) * 1000f + Math.abs(py - y);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), s, px, py);
                }
            }
        }
        return best;
    }

    @Override
    protected boolean onDrag(float x, float y, float dx, float dy) {
        if (!mDragEnabled || (mZoomX <= 1f && mZoomY <= 1f)) {
            return false;
        }
        mPanX += dx;
        mPanY -= dy;
        invalidate();
        return true;
    }

    @Override
    protected boolean onZoom(float factor, float focusX, float focusY) {
        if (!mScaleXEnabled && !mScaleYEnabled) {
            return false;
        }
        zoomAround(factor, focusX, focusY);
        return true;
    }

    @Override
    protected void onDoubleTapZoom(float x, float y) {
        if (mDoubleTapToZoomEnabled) {
            zoomAround(1.4f, x, y);
        }
    }

    private void zoomAround(float factor, float focusX, float focusY) {
        if (mScaleXEnabled) {
            // Each axis's zoom is held between 1 and 20, unlike MPAndroidChart, whose default
            // maximum scale has no upper bound.
            float zoom = Math.max(1f, Math.min(20f, mZoomX * factor));
            float fx = focusX - mViewPortHandler.contentLeft();
            mPanX = (mPanX + fx) * (zoom / mZoomX) - fx;
            mZoomX = zoom;
        }
        if (mScaleYEnabled) {
            float zoom = Math.max(1f, Math.min(20f, mZoomY * factor));
            float fy = mViewPortHandler.contentBottom() - focusY;
            mPanY = (mPanY + fy) * (zoom / mZoomY) - fy;
            mZoomY = zoom;
        }
        invalidate();
    }
}
