// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A calendar: a week-day bar over month pages (or, when its CalendarLayout is shrunk, week
 * pages). It keeps the selected day, the marked days (scheme map, keyed by Calendar.toString())
 * and the selectable range, and tells its listeners of selections, month and week changes.
 */
public class CalendarView extends FrameLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private final CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    private final MonthViewPager mMonthPager;
    private final WeekViewPager mWeekPager;
    private boolean mMovingPagers;
    private boolean mSilent;
    private int mShownYear;
    private int mShownMonth;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Every cell is fixed at 56dp and no XML attribute is read, whereas the library takes cell
        // height, week start, colours and the month view class from the view's attributes.
        mDelegate.itemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mDelegate.selected = CalendarViewDelegate.today();
        mDelegate.dayClickListener = this::onDayClick;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        // The week bar is always Sunday-first with these fixed labels, whereas the library lets
        // the week start be set and the bar be replaced.
        for (String name : WEEK_DAYS) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.parseColor("#666666"));
            weekBar.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        content.addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthPager = new MonthViewPager(context, mDelegate);
        mWeekPager = new WeekViewPager(context, mDelegate);
        mWeekPager.setVisibility(View.GONE);
        content.addView(mMonthPager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        content.addView(mWeekPager, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        movePagersTo(mDelegate.selected);
        mShownYear = mDelegate.selected.getYear();
        mShownMonth = mDelegate.selected.getMonth();
        mMonthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthPageSelected(position);
            }
        });
        mWeekPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onWeekPageSelected(position);
            }
        });
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick: chosen by a tap (false when selected by code or by paging). */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnWeekChangeListener {
        void onWeekChange(List<Calendar> weekCalendars);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mDelegate.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mDelegate.monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(OnWeekChangeListener listener) {
        mDelegate.weekChangeListener = listener;
    }

    /** Paging to another month selects its first day (today in today's month). */
    public void setDefaultMonthViewSelectDay() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_DEFAULT;
    }

    /** Paging to another month selects the same day of the month as before. */
    public void setLastMonthViewSelectDay() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_LAST;
    }

    /** Only taps select; paging leaves the selection alone. */
    public void setSelectSingleMode() {
        mDelegate.selectMode = CalendarViewDelegate.SELECT_SINGLE;
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.selected;
    }

    public Calendar getMinRangeCalendar() {
        return mDelegate.minCalendar();
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public Map<String, Calendar> getSchemeDate() {
        return mDelegate.schemeDate;
    }

    /** Marks days: the map's values carry the schemes, keyed by the day's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemeDate) {
        mDelegate.schemeDate = schemeDate;
        update();
    }

    /** Redraws the pages. */
    public void update() {
        mMonthPager.refresh();
        mWeekPager.refresh();
    }

    /** The days of the month shown, first to last. */
    public List<Calendar> getCurrentMonthCalendars() {
        int position = mMonthPager.getCurrentItem();
        int year = mMonthPager.yearOf(position);
        int month = mMonthPager.monthOf(position);
        List<Calendar> days = new ArrayList<>();
        for (int day = 1; day <= CalendarViewDelegate.daysInMonth(year, month); day++) {
            Calendar calendar = CalendarViewDelegate.day(year, month, day);
            calendar.setCurrentMonth(true);
            days.add(calendar);
        }
        return days;
    }

    /** Limits the selectable days (the selection is moved into the range); the pages cover the range's months and weeks. */
    public void setRange(int minYear, int minMonth, int minDay, int maxYear, int maxMonth, int maxDay) {
        mDelegate.minYear = minYear;
        mDelegate.minMonth = minMonth;
        mDelegate.minDay = minDay;
        mDelegate.maxYear = maxYear;
        mDelegate.maxMonth = maxMonth;
        mDelegate.maxDay = maxDay;
        Calendar selected = mDelegate.selected;
        if (selected.getTimeInMillis() < mDelegate.minCalendar().getTimeInMillis()) {
            mDelegate.selected = mDelegate.minCalendar();
        } else if (selected.getTimeInMillis() > mDelegate.maxCalendar().getTimeInMillis()) {
            mDelegate.selected = mDelegate.maxCalendar();
        }
        mSilent = true;
        mMonthPager.getAdapter().notifyDataSetChanged();
        mWeekPager.getAdapter().notifyDataSetChanged();
        movePagersTo(mDelegate.selected);
        mSilent = false;
        mShownYear = mDelegate.selected.getYear();
        mShownMonth = mDelegate.selected.getMonth();
    }

    /** Selects the day (when in range) and shows its month and week; the listener gets isClick false. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = CalendarViewDelegate.day(year, month, day);
        if (!mDelegate.isInRange(calendar)) {
            return;
        }
        select(calendar, false);
    }

    public void scrollToCurrent() {
        Calendar today = CalendarViewDelegate.today();
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    private void onDayClick(Calendar day) {
        if (!mDelegate.isInRange(day)) {
            if (mDelegate.selectListener != null) {
                mDelegate.selectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(CalendarViewDelegate.day(day.getYear(), day.getMonth(), day.getDay()), true);
    }

    private void select(Calendar day, boolean isClick) {
        mDelegate.selected = day;
        movePagersTo(day);
        update();
        if (mDelegate.selectListener != null) {
            mDelegate.selectListener.onCalendarSelect(day, isClick);
        }
    }

    /** Shows the day's month and week page without selecting anything on the way. */
    private void movePagersTo(Calendar day) {
        boolean moving = mMovingPagers;
        mMovingPagers = true;
        mMonthPager.setCurrentItem(mDelegate.monthPosition(day.getYear(), day.getMonth()), false);
        mWeekPager.setCurrentItem(mDelegate.weekPosition(day), false);
        mMovingPagers = moving;
    }

    private void onMonthPageSelected(int position) {
        if (mSilent) {
            return;
        }
        int year = mMonthPager.yearOf(position);
        int month = mMonthPager.monthOf(position);
        if (!mMovingPagers && mDelegate.selectMode != CalendarViewDelegate.SELECT_SINGLE) {
            Calendar today = CalendarViewDelegate.today();
            int day;
            if (mDelegate.selectMode == CalendarViewDelegate.SELECT_LAST) {
                day = Math.min(mDelegate.selected.getDay(), CalendarViewDelegate.daysInMonth(year, month));
            } else {
                day = today.getYear() == year && today.getMonth() == month ? today.getDay() : 1;
            }
            Calendar selected = clampToRange(CalendarViewDelegate.day(year, month, day));
            mDelegate.selected = selected;
            movePagersTo(selected);
            update();
            if (mDelegate.selectListener != null) {
                mDelegate.selectListener.onCalendarSelect(selected, false);
            }
        }
        if (year != mShownYear || month != mShownMonth) {
            mShownYear = year;
            mShownMonth = month;
            if (mDelegate.monthChangeListener != null) {
                mDelegate.monthChangeListener.onMonthChange(year, month);
            }
        }
    }

    private void onWeekPageSelected(int position) {
        if (mSilent) {
            return;
        }
        List<Calendar> days = mDelegate.weekDays(position);
        if (!mMovingPagers && mDelegate.selectMode != CalendarViewDelegate.SELECT_SINGLE) {
            Calendar selected = null;
            for (Calendar day : days) {
                boolean match = mDelegate.selectMode == CalendarViewDelegate.SELECT_LAST
                        ? day.getWeek() == mDelegate.selected.getWeek() : day.isCurrentDay();
                if (match) {
                    selected = day;
                }
            }
            if (selected == null) {
                selected = days.get(0);
            }
            selected = clampToRange(selected);
            mDelegate.selected = selected;
            mMonthPager.setCurrentItem(mDelegate.monthPosition(selected.getYear(), selected.getMonth()), false);
            update();
            if (mDelegate.selectListener != null) {
                mDelegate.selectListener.onCalendarSelect(selected, false);
            }
        }
        if (mDelegate.weekChangeListener != null) {
            mDelegate.weekChangeListener.onWeekChange(days);
        }
    }

    private Calendar clampToRange(Calendar day) {
        if (day.getTimeInMillis() < mDelegate.minCalendar().getTimeInMillis()) {
            return mDelegate.minCalendar();
        }
        if (day.getTimeInMillis() > mDelegate.maxCalendar().getTimeInMillis()) {
            return mDelegate.maxCalendar();
        }
        return day;
    }

    /** Shows the month pages (expanded). */
    void showMonth() {
        mMonthPager.setVisibility(View.VISIBLE);
        mWeekPager.setVisibility(View.GONE);
        movePagersTo(mDelegate.selected);
    }

    /** Shows the selected day's week page (shrunk). */
    void showWeek() {
        movePagersTo(mDelegate.selected);
        mMonthPager.setVisibility(View.GONE);
        mWeekPager.setVisibility(View.VISIBLE);
    }
}
