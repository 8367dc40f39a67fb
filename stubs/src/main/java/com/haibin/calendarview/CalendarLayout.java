// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds a CalendarView over other content; expanded it shows months, shrunk one week. Its
 * default_status attribute (expand or shrink) sets how it starts.
 */
public class CalendarLayout extends LinearLayout {
    private boolean mExpand = true;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int defaultStatus = context.getResources().getIdentifier("default_status", "attr", context.getPackageName());
        if (defaultStatus != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[] {defaultStatus});
            mExpand = a.getInt(0, 0) == 0;
            a.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!mExpand) {
            shrink();
        }
    }

    public boolean isExpand() {
        return mExpand;
    }

    /**
     * Changes at once by swapping the month and week pager, with no drag gesture or animation,
     * whereas the library's CalendarLayout animates between the two states.
     */
    public void expand() {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView != null) {
            calendarView.showMonth();
        }
        mExpand = true;
    }

    public void shrink() {
        CalendarView calendarView = findCalendarView(this);
        if (calendarView != null) {
            calendarView.showWeek();
        }
        mExpand = false;
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
