// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;

/** The month pages of the calendar's range, page 0 being the range's first month. */
public class MonthViewPager extends CalendarPager {

    MonthViewPager(Context context, CalendarViewDelegate delegate) {
        super(context, delegate, 6);
    }

    @Override
    int pageCount() {
        return mDelegate.monthCount();
    }

    @Override
    BaseView createPage(int position) {
        MonthView view = new DefaultMonthView(getContext());
        view.setup(mDelegate, mDelegate.monthDays(yearOf(position), monthOf(position)));
        return view;
    }

    int yearOf(int position) {
        return mDelegate.minYear + (mDelegate.minMonth - 1 + position) / 12;
    }

    int monthOf(int position) {
        return (mDelegate.minMonth - 1 + position) % 12 + 1;
    }
}
