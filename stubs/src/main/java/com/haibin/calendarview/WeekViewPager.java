// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;

/** The week pages (Sunday to Saturday) of the calendar's range. */
final class WeekViewPager extends CalendarPager {

    WeekViewPager(Context context, CalendarViewDelegate delegate) {
        super(context, delegate, 1);
    }

    @Override
    int pageCount() {
        return mDelegate.weekCount();
    }

    @Override
    BaseView createPage(int position) {
        WeekView view = new DefaultWeekView(getContext());
        view.setup(mDelegate, mDelegate.weekDays(position));
        return view;
    }
}
