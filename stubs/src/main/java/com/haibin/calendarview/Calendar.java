// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A day of the calendar (month 1-12): its week day (0 = Sunday), lunar date and solar term, whether
 * it is today and in the month shown, and the marks (schemes) put on it.
 */
public class Calendar implements Serializable {
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mWeek;
    private boolean mCurrentMonth;
    private boolean mCurrentDay;
    private String mLunar = "";
    private String mSolarTerm = "";
    private int mSchemeColor;
    private List<Scheme> mSchemes;

    public int getYear() {
        return mYear;
    }

    public void setYear(int year) {
        mYear = year;
    }

    public int getMonth() {
        return mMonth;
    }

    public void setMonth(int month) {
        mMonth = month;
    }

    public int getDay() {
        return mDay;
    }

    public void setDay(int day) {
        mDay = day;
    }

    /** Day of the week, 0 = Sunday. */
    public int getWeek() {
        return mWeek;
    }

    void setWeek(int week) {
        mWeek = week;
    }

    public boolean isCurrentMonth() {
        return mCurrentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        mCurrentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return mCurrentDay;
    }

    void setCurrentDay(boolean currentDay) {
        mCurrentDay = currentDay;
    }

    /** The lunar date ("初五"; a month's first day shows the month, "正月"). */
    public String getLunar() {
        return mLunar;
    }

    void setLunar(String lunar) {
        mLunar = lunar;
    }

    /** The solar term starting on this day, or "". */
    public String getSolarTerm() {
        return mSolarTerm;
    }

    void setSolarTerm(String solarTerm) {
        mSolarTerm = solarTerm;
    }

    public int getSchemeColor() {
        return mSchemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        mSchemeColor = schemeColor;
    }

    public List<Scheme> getSchemes() {
        return mSchemes;
    }

    void setSchemes(List<Scheme> schemes) {
        mSchemes = schemes;
    }

    public void addScheme(Scheme scheme) {
        if (mSchemes == null) {
            mSchemes = new ArrayList<>();
        }
        mSchemes.add(scheme);
    }

    public void addScheme(int type, int color, String scheme) {
        addScheme(new Scheme(type, color, scheme));
    }

    /** Start of the day, local time. */
    public long getTimeInMillis() {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(mYear, mMonth - 1, mDay);
        return date.getTimeInMillis();
    }

    /** The day as yyyyMMdd: the key of the scheme map. */
    @Override
    public String toString() {
        return mYear + (mMonth < 10 ? "0" : "") + mMonth + (mDay < 10 ? "0" : "") + mDay;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar other = (Calendar) o;
        return other.mYear == mYear && other.mMonth == mMonth && other.mDay == mDay;
    }

    @Override
    public int hashCode() {
        return (mYear * 100 + mMonth) * 100 + mDay;
    }

    /** A mark on a day: its kind, colour and text. */
    public static class Scheme implements Serializable {
        private int mType;
        private int mShcemeColor;
        private String mScheme;

        public Scheme() {
        }

        public Scheme(int type, int color, String scheme) {
            mType = type;
            mShcemeColor = color;
            mScheme = scheme;
        }

        public int getType() {
            return mType;
        }

        public int getShcemeColor() {
            return mShcemeColor;
        }

        public String getScheme() {
            return mScheme;
        }
    }
}
