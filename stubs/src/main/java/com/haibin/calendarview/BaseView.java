// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of day cells (a month or a week). It keeps the paints and cell size subclasses draw with
 * and hands a tapped day to the calendar.
 */
public abstract class BaseView extends View {
    protected final Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    CalendarViewDelegate mDelegate;
    final List<Calendar> mItems = new ArrayList<>();
    private final GestureDetector mGestureDetector;

    public BaseView(Context context) {
        super(context);
        float textSize = 14f * context.getResources().getDisplayMetrics().scaledDensity;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint, mSchemeTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(textSize);
        }
        mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#cccccc"));
        mCurDayTextPaint.setColor(Color.RED);
        mSelectTextPaint.setColor(Color.WHITE);
        mSchemeTextPaint.setColor(Color.parseColor("#333333"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(Color.parseColor("#4ba4f8"));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Calendar day = dayAt(e.getX(), e.getY());
                if (day != null && mDelegate != null && mDelegate.dayClickListener != null) {
                    mDelegate.dayClickListener.onDayClick(day);
                }
                return day != null;
            }
        });
    }

    /** Ties the page to its calendar and the days it shows. */
    void setup(CalendarViewDelegate delegate, List<Calendar> items) {
        mDelegate = delegate;
        mItems.clear();
        mItems.addAll(items);
        updateItemHeight();
        requestLayout();
        invalidate();
    }

    /** Sets the cell height from the calendar and the text baseline for it. */
    public void updateItemHeight() {
        mItemHeight = mDelegate == null ? 0 : mDelegate.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
    }

    /** Whether the day lies in the calendar's selectable range. */
    protected boolean isInRange(Calendar calendar) {
        return mDelegate == null || mDelegate.isInRange(calendar);
    }

    /** The day as drawn: the scheme map's marks on it copied in; null schemes when unmarked. */
    Calendar withScheme(Calendar day) {
        Calendar scheme = mDelegate.schemeOf(day);
        if (scheme != null) {
            day.setSchemeColor(scheme.getSchemeColor());
            day.setSchemes(scheme.getSchemes());
        } else {
            day.setSchemes(null);
        }
        return day;
    }

    boolean isSelected(Calendar day) {
        return mDelegate.selected != null && mDelegate.selected.equals(day);
    }

    /** The day in the cell under (x, y), or null. */
    abstract Calendar dayAt(float x, float y);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
