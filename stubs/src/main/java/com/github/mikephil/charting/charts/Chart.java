// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of all charts: holds the data, description, legend and marker, draws the no-data text,
 * animates the drawing in, and selects the tapped value (marker shown, listener told).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private T mData;
    /**
     * Empty by default, so a chart without data draws no text; MPAndroidChart starts with the text
     * "No chart data available." instead.
     */
    private String mNoDataText = "";
    private MarkerView mMarker;
    private boolean mDrawMarkers = true;
    private boolean mTouchEnabled = true;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private Entry mHighlightEntry;
    private float mExtraLeftOffset;
    private float mExtraTopOffset;
    private float mExtraRightOffset;
    private float mExtraBottomOffset;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectAt(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                onDoubleTapZoom(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return onDrag(e2.getX(), e2.getY(), distanceX, distanceY);
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return onZoom(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            }
        });
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        onDataChanged();
        invalidate();
    }

    /** Called after new data is set. */
    protected void onDataChanged() {
    }

    /** Removes the data; the no-data text shows. */
    public void clear() {
        setData(null);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Selects the first given value (null or empty selects nothing), without telling the listener. */
    public void highlightValues(Highlight[] highs) {
        if (highs == null || highs.length == 0 || mData == null) {
            mHighlight = null;
            mHighlightEntry = null;
        } else {
            // Only the first highlight is kept and only it gets a marker, whereas MPAndroidChart
            // keeps the whole array and draws a marker for each highlight.
            mHighlight = highs[0];
            mHighlightEntry = entryFor(mHighlight);
        }
        invalidate();
    }

    public Highlight getHighlight() {
        return mHighlight;
    }

    /** The entry a highlight names. */
    protected Entry entryFor(Highlight highlight) {
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        if (highlight.getDataSetIndex() < 0 || highlight.getDataSetIndex() >= sets.size()) {
            return null;
        }
        for (Entry entry : sets.get(highlight.getDataSetIndex()).getEntries()) {
            // Only an entry with exactly the highlight's x matches, so a near miss gives null;
            // MPAndroidChart takes the data set's entry closest to the highlight's x and y.
            if (entry.getX() == highlight.getX()) {
                return entry;
            }
        }
        return null;
    }

    /** Draws the chart in from left to right (pies: round) over the duration. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimatorX != null) {
            mAnimatorX.cancel();
        }
        mAnimatorX = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorX.setDuration(durationMillis);
        mAnimatorX.setInterpolator(easing);
        mAnimatorX.addUpdateListener(animation -> {
            mPhaseX = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimatorX.start();
    }

    /** Draws the values growing up from the bottom over the duration. */
    public void animateY(int durationMillis) {
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        // No interpolator is set here, so ValueAnimator's default accelerate-decelerate curve
        // applies, whereas MPAndroidChart's animateY without an easing runs linearly.
        mAnimatorY = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorY.setDuration(durationMillis);
        mAnimatorY.addUpdateListener(animation -> {
            mPhaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimatorY.start();
    }

    /** Extra room around the content, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    /** Extra room under the content, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Data with zero entries also counts as no data in this stub; MPAndroidChart shows the
        // no-data text only when the data is null.
        if (mData == null || mData.getEntryCount() == 0) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        legendEntries(labels, colors);
        mLegend.setEntries(labels, colors);
        float legendHeight = mLegend.isDrawInsideEnabled() ? 0f : mLegend.neededHeight(mLegendPaint, getWidth());
        float[] offsets = contentOffsets();
        float top = offsets[1] + Utils.convertDpToPixel(mExtraTopOffset);
        float bottom = offsets[3] + Utils.convertDpToPixel(mExtraBottomOffset);
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += legendHeight;
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            bottom += legendHeight;
        }
        mViewPortHandler.restrainViewPort(offsets[0] + Utils.convertDpToPixel(mExtraLeftOffset), top,
                offsets[2] + Utils.convertDpToPixel(mExtraRightOffset), bottom);
        drawChart(canvas);
        if (mLegend.isDrawInsideEnabled()) {
            mLegend.draw(canvas, mLegendPaint, mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        } else {
            mLegend.draw(canvas, mLegendPaint, 0f, 0f, getWidth(), getHeight());
        }
        if (mHighlight != null && mHighlightEntry != null && mMarker != null && mDrawMarkers) {
            mMarker.refreshContent(mHighlightEntry, mHighlight);
            mMarker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
        }
    }

    /** The legend's entries: by default each labelled data set with its first colour. */
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                labels.add(set.getLabel());
                colors.add(set.getColor(0));
            }
        }
    }

    /** Room (px) the chart keeps around its content for axis labels: left, top, right, bottom. */
    protected float[] contentOffsets() {
        return new float[]{0f, 0f, 0f, 0f};
    }

    /** Draws the data (and axes) in the content area. */
    protected abstract void drawChart(Canvas canvas);

    /** The value under (x, y), with where it is drawn; null for none. */
    protected abstract Highlight highlightAt(float x, float y);

    private void selectAt(float x, float y) {
        if (mData == null) {
            return;
        }
        Highlight highlight = highlightAt(x, y);
        if (highlight == null || (mHighlight != null && mHighlight.getX() == highlight.getX()
                && mHighlight.getDataSetIndex() == highlight.getDataSetIndex())) {
            mHighlight = null;
            mHighlightEntry = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = highlight;
            mHighlightEntry = entryFor(highlight);
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(mHighlightEntry, highlight);
            }
        }
        invalidate();
    }

    /** A drag to (x, y) by (dx, dy) px; returns whether the chart used it. */
    protected boolean onDrag(float x, float y, float dx, float dy) {
        return false;
    }

    /** A pinch by factor around (focusX, focusY); returns whether the chart used it. */
    protected boolean onZoom(float factor, float focusX, float focusY) {
        return false;
    }

    protected void onDoubleTapZoom(float x, float y) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        boolean handled = mGestureDetector.onTouchEvent(event);
        if (handled && getParent() != null && event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return handled || super.onTouchEvent(event);
    }
}
