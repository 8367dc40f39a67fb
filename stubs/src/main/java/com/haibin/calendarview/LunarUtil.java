// Stand-in for CalendarView (com.haibin:calendarview, not served): only the members this app calls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.TimeZone;

/** Lunar dates (from the platform's Chinese calendar) and solar terms (from the sun's longitude). */
final class LunarUtil {
    private static final String[] MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Solar terms by the sun's apparent longitude, from 0 degrees in steps of 15. */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};
    private static final TimeZone CHINA = TimeZone.getTimeZone("GMT+08:00");

    private LunarUtil() {
    }

    /** "初五", "廿一", or the month name on a lunar month's first day. */
    static String lunarText(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance(CHINA);
        date.clear();
        date.set(year, month - 1, day, 12, 0);
        ChineseCalendar chinese = new ChineseCalendar(android.icu.util.TimeZone.getTimeZone("GMT+08:00"), java.util.Locale.CHINA);
        chinese.setTimeInMillis(date.getTimeInMillis());
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            return (chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[chinese.get(ChineseCalendar.MONTH)];
        }
        if (lunarDay <= 10) {
            return "初" + DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + DIGITS[lunarDay - 21];
        }
        return "三十";
    }

    /** The solar term whose start falls on this day (China time), or "". */
    static String solarTerm(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance(CHINA);
        date.clear();
        date.set(year, month - 1, day);
        long start = date.getTimeInMillis();
        double from = sunLongitude(start);
        double to = sunLongitude(start + 86_400_000L);
        int fromIndex = (int) Math.floor(from / 15.0);
        int toIndex = (int) Math.floor(to / 15.0);
        if (fromIndex == toIndex) {
            return "";
        }
        return TERMS[toIndex % 24];
    }

    /** The sun's apparent ecliptic longitude (degrees, 0-360) at the instant, low precision. */
    private static double sunLongitude(long millis) {
        double julianDay = millis / 86_400_000.0 + 2440587.5;
        double t = (julianDay - 2451545.0) / 36525.0;
        double meanLongitude = 280.46646 + 36000.76983 * t + 0.0003032 * t * t;
        double meanAnomaly = Math.toRadians(357.52911 + 35999.05029 * t - 0.0001537 * t * t);
        double center = (1.914602 - 0.004817 * t - 0.000014 * t * t) * Math.sin(meanAnomaly)
                + (0.019993 - 0.000101 * t) * Math.sin(2 * meanAnomaly)
                + 0.000289 * Math.sin(3 * meanAnomaly);
        double omega = Math.toRadians(125.04 - 1934.136 * t);
        double apparent = meanLongitude + center - 0.00569 - 0.00478 * Math.sin(omega);
        return ((apparent % 360.0) + 360.0) % 360.0;
    }
}
