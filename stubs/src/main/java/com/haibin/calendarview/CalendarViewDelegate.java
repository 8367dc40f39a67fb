// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The state a CalendarView shares with its month and week pages. */
final class CalendarViewDelegate {
    /** Paging to another month selects its first day (today in today's month). */
    static final int SELECT_DEFAULT = 0;
    /** Paging to another month selects the same day of the month as before. */
    static final int SELECT_LAST = 1;
    /** Paging changes no selection; only a tap selects. */
    static final int SELECT_SINGLE = 2;

    int minYear = 1900;
    int minMonth = 1;
    int minDay = 1;
    int maxYear = 2099;
    int maxMonth = 12;
    int maxDay = 31;
    int selectMode = SELECT_DEFAULT;
    int itemHeight;
    Calendar selected;
    Map<String, Calendar> schemeDate;
    CalendarView.OnCalendarSelectListener selectListener;
    CalendarView.OnMonthChangeListener monthChangeListener;
    CalendarView.OnWeekChangeListener weekChangeListener;
    /** Told when a page view's day is tapped. */
    DayClickListener dayClickListener;

    interface DayClickListener {
        void onDayClick(Calendar calendar);
    }

    /** A filled-in day: week day, today flag, lunar date and solar term. */
    static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        calendar.setWeek(date.get(java.util.Calendar.DAY_OF_WEEK) - 1);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(now.get(java.util.Calendar.YEAR) == year && now.get(java.util.Calendar.MONTH) == month - 1
                && now.get(java.util.Calendar.DAY_OF_MONTH) == day);
        calendar.setLunar(LunarUtil.lunarText(year, month, day));
        calendar.setSolarTerm(LunarUtil.solarTerm(year, month, day));
        return calendar;
    }

    static Calendar fromMillis(long millis) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.setTimeInMillis(millis);
        return day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH));
    }

    static Calendar today() {
        return fromMillis(System.currentTimeMillis());
    }

    static int daysInMonth(int year, int month) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        return date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    Calendar minCalendar() {
        return day(minYear, minMonth, minDay);
    }

    Calendar maxCalendar() {
        return day(maxYear, maxMonth, Math.min(maxDay, daysInMonth(maxYear, maxMonth)));
    }

    boolean isInRange(Calendar calendar) {
        long time = calendar.getTimeInMillis();
        return time >= millis(minYear, minMonth, minDay)
                && time <= millis(maxYear, maxMonth, Math.min(maxDay, daysInMonth(maxYear, maxMonth)));
    }

    private static long millis(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date.getTimeInMillis();
    }

    /** Month pages from the range's first month to its last. */
    int monthCount() {
        return (maxYear - minYear) * 12 + maxMonth - minMonth + 1;
    }

    int monthPosition(int year, int month) {
        return (year - minYear) * 12 + month - minMonth;
    }

    /** The 42 days (six Sunday-first weeks) shown on the month page for year/month. */
    List<Calendar> monthDays(int year, int month) {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        for (int i = 0; i < 42; i++) {
            Calendar day = day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            days.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Sunday of the range's first week. */
    private java.util.Calendar firstWeekStart() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(minYear, minMonth - 1, minDay);
        date.add(java.util.Calendar.DAY_OF_MONTH, -(date.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return date;
    }

    /** Week pages (Sunday to Saturday) covering the range. */
    int weekCount() {
        return weekPosition(maxCalendar()) + 1;
    }

    int weekPosition(Calendar calendar) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay());
        long days = Math.round((date.getTimeInMillis() - firstWeekStart().getTimeInMillis()) / 86_400_000.0);
        return (int) (days / 7);
    }

    /** The seven days of week page position; each counts as in the month of the selected day's page. */
    List<Calendar> weekDays(int position) {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar date = firstWeekStart();
        date.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
        for (int i = 0; i < 7; i++) {
            Calendar day = day(date.get(java.util.Calendar.YEAR), date.get(java.util.Calendar.MONTH) + 1, date.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(true);
            days.add(day);
            date.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** The map's entry for the day (its schemes), or null. */
    Calendar schemeOf(Calendar day) {
        return schemeDate == null ? null : schemeDate.get(day.toString());
    }
}
