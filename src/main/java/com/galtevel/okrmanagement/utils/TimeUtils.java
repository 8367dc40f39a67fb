/*
 * Converts between epoch milliseconds, Date objects and formatted strings, and computes day, week,
 * month, quarter and year boundaries, week numbers, differences and relative display labels for
 * timestamps. A set of shared static formatters is reused by the conversion and display methods.
 * Those formatters and most Calendar-based helpers follow the device's default zone, while the
 * getThis*, getLast*, getWeekStartTime and getWeekEndTime boundary methods pin the fixed
 * DEFAULT_TIME_ZONE. Display helpers such as dealConversationDate chain
 * judgeTwoTimeYearMonthDayEqual, isSameWeek and getWeek before falling back to long2String, which
 * gives an empty string for non-positive times. getWeekOfYear and the week-number helpers treat
 * Monday as the first day and require all seven days in the first week.
 */
package com.galtevel.okrmanagement.utils;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class TimeUtils {

    /**
     * Fixed-offset zone used only by the methods that call
     * Calendar.getInstance(DEFAULT_TIME_ZONE). The formatters below never receive it, so strings
     * they produce follow the device zone. A boundary computed in this zone can therefore format
     * as a different wall-clock time on a device set elsewhere.
     */
    public static final TimeZone DEFAULT_TIME_ZONE = TimeZone.getTimeZone("GMT+8");
    /**
     * Single shared instances reused by every call. Patterns built without an explicit Locale also
     * use the default formatting locale. Several methods parse strings these formatters produce
     * back into dates, so changing a pattern here changes both the displayed output and those
     * round trips.
     */
    public static final DateFormat DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public static final DateFormat FORMAT_HH_MM_SS = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    public static final DateFormat FORMAT_HH = new SimpleDateFormat("HH", Locale.getDefault());
    public static final DateFormat FORMAT_MM = new SimpleDateFormat("MM", Locale.getDefault());
    public static final DateFormat FORMAT_MM_CN = new SimpleDateFormat("MM月", Locale.getDefault());
    /**
     * Parses the synthetic "yyyy-MM-dd 23:59:59.999" strings built by getMonthEndTime,
     * getYearEndTime and getQuarterEndTimeByYear. The millisecond field is needed so those results
     * land on the last millisecond of the day.
     */
    public static final DateFormat FORMAT_TO_MILLIES = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_HH_MM = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat("yyyy/MM/dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_MM_DD = new SimpleDateFormat("MM/dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_YEAR = new SimpleDateFormat("yyyy/MM");
    public static final DateFormat DATA_FORMAT_TO_MINUTE = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    /**
     * Used for display and, in getMonthStartTime and getYearStartTime, to format a date and parse
     * it back. That round trip drops the time of day and yields local midnight.
     */
    public static final DateFormat DATA_FORMAT_YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_YYYY_MM = new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_YYYY_MM_CN = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_MM_DD = new SimpleDateFormat("MM-dd", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_MM_DD_HH_MM = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_YYYY = new SimpleDateFormat("yyyy", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_YYYY_CN = new SimpleDateFormat("yyyy年", Locale.getDefault());
    public static final DateFormat DATA_FORMAT_DD = new SimpleDateFormat("dd", Locale.getDefault());
    public static final SimpleDateFormat DATE_FORMAT_DATE_HOME_PAGE_ONE_ZH = new SimpleDateFormat("yyyy.MM.dd");
    public static final SimpleDateFormat DATE_FORMAT_DATE_HOME_PAGE_ONE_EN = new SimpleDateFormat("MM.dd.yyyy");
    public static final SimpleDateFormat DATE_FORMAT_DATE_HOME_PAGE_ONE_EN_UK = new SimpleDateFormat("dd.MM.yyyy");
    public static final SimpleDateFormat DATE_FORMAT_CHINESE = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat DATE_FORMAT_HHMMSS_CHINESE = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_YYYYMMDD = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat DATE_FORMAT_YYYYMMDDHHMMSS1 = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    public static final SimpleDateFormat DATE_FORMAT_YYYYMMDDHHMM = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static final DateFormat DATA_FORMAT_MM_DD_ = new SimpleDateFormat("MM月dd日", Locale.getDefault());
    /**
     * Returned instead of a formatted string whenever a guarded method receives a time of zero or
     * less.
     */
    private static final String CONSTANTS_STRING_EMPTY = "";

    private TimeUtils() {
        // Always throws, so the class can only be used through its static members; construction
        // through reflection also ends here.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 毫秒时间转换为默认时间格式字符串
     *
     * @param milliseconds 毫秒
     * @return 时间字符串
     */
    public static String millis2String(final long milliseconds) {
        // Formats with DEFAULT_FORMAT and has no guard, unlike long2String. So 0 formats as the
        // epoch in the device zone rather than as an empty string.
        return millis2String(milliseconds, DEFAULT_FORMAT);
    }

    /**
     * 毫秒时间转换为指定格式时间字符串
     *
     * @param milliseconds 毫秒
     * @param format       时间格式
     * @return 时间字符串
     */
    public static String millis2String(final long milliseconds, final DateFormat format) {
        // Negative values are accepted and format as instants before the epoch.
        return format.format(new Date(milliseconds));
    }

    /**
     * 时间字符转换为毫秒
     *
     * @param time   字符串时间
     * @param format 时间格式
     * @return 毫秒时间
     */
    public static long string2Millis(final String time, final DateFormat format) {
        try {
            // DateFormat.parse(String) reads from the start and ignores any trailing text. So
            // extra characters after a valid date still parse successfully.
            return format.parse(time).getTime();
        } catch (ParseException e) {
            Log.e("TimeUtils", "string2Millis: " + e.getMessage());
        }
        // -1 marks a parse failure. getString(String, ...) does not check for it and adds the span
        // to -1.
        return -1;
    }

    /**
     * Date时间转换为时间字符串
     *
     * @param date     时间
     * @param dataForm 时间格式
     * @return 时间字符串
     */
    public static String date2String(final Date date, final DateFormat dataForm) {
        return dataForm.format(date);
    }

    /**
     * 毫秒转时间字符串
     */
    public static String long2String(final long time, final DateFormat f) {
        // Zero and negative times are treated as unset and give an empty string, so 0 never prints
        // as the epoch through this path.
        if (time <= 0) {
            return CONSTANTS_STRING_EMPTY;
        }
        return f.format(new Date(time));
    }


    /**
     * Date时间转换为毫秒
     *
     * @param date 时间
     * @return 毫秒时间
     */
    public static long date2Millis(final Date date) {
        return date.getTime();
    }

    /**
     * 获取当前毫秒数
     *
     * @return 毫秒数
     */
    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    /**
     * 获取当前时间
     *
     * @return date类型时间
     */
    public static Date getNowDate() {
        return new Date();
    }

    /**
     * @param oldTime  较小的时间
     * @param timeSpan 时间间隔
     * @param unit     时间单位
     * @return 计算结果 毫秒
     */
    public static long getMillis(final long oldTime, final long timeSpan, final int unit) {
        // timeSpan2Millis multiplies unit straight into timeSpan, so here unit is a millisecond
        // factor and not one of the codes switched on in getMillisLast/getMillisNext. For example,
        // oldTime plus span 5 with unit 1000 gives oldTime + 5000.
        return oldTime + timeSpan2Millis(timeSpan, unit);
    }

    /**
     * 获取上一个时间段的时间点
     *
     * @param oldTime 较小的时间
     * @param unit    时间单位
     * @return 计算结果毫秒
     */
    public static long getMillisLast(final long oldTime, final int unit) {
        // Delegates with ignoreMillisec false, so the month case returns the plain one-month step.
        return getMillisLast(oldTime, unit, false);
    }

    /**
     * 获取上一个时间段的时间点
     *
     * @param oldTime        较小的时间
     * @param unit           时间单位
     * @param ignoreMillisec 为 true 且单位为月时, 结果再加一天
     * @return 计算结果毫秒
     */
    public static long getMillisLast(final long oldTime, final int unit, final boolean ignoreMillisec) {
        // Uses getCalendar, so the steps follow local calendar rules of the device zone, including
        // daylight-saving shifts.
        Calendar calendar = getCalendar(oldTime);
        // 单位代码: 910 秒, 601 分, 707 时, 559 天, 35 月, 579 年
        switch (unit) {
            case 910:
                calendar.add(Calendar.SECOND, -1);
                break;
            case 601:
                calendar.add(Calendar.MINUTE, -1);
                break;
            case 707:
                calendar.add(Calendar.HOUR, -1);
                break;
            case 559:
                // DAY_OF_YEAR arithmetic rolls into the previous year when needed, so Jan 1
                // becomes Dec 31 of the prior year.
                calendar.add(Calendar.DAY_OF_YEAR, -1);
                break;
            case 35:
                // Month steps clamp to the target month's length. Mar 31 minus one month gives Feb
                // 29 in a leap year and Feb 28 otherwise.
                calendar.add(Calendar.MONTH, -1);
                if (ignoreMillisec) {
                    // Adds exactly 86,400,000 ms rather than one calendar day, and returns early
                    // so the common return below is skipped.
                    return calendar.getTimeInMillis() + 86400000L;
                }
                break;
            case 579:
                calendar.add(Calendar.YEAR, -1);
                break;
            // Unrecognised codes leave the calendar untouched, so the input time comes back
            // unchanged.
            default:
                break;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 获取下一个时间段的时间点
     *
     * @param oldTime 最小的时间
     * @param unit    时间单位
     * @return 计算结果毫秒
     */
    public static long getMillisNext(final long oldTime, final int unit) {
        // Mirrors getMillisLast with +1 steps and no extra-day option. Month clamping applies the
        // same way: Jan 31 plus one month gives the last day of February.
        Calendar calendar = getCalendar(oldTime);
        // 单位代码: 910 秒, 601 分, 707 时, 559 天, 35 月, 579 年
        switch (unit) {
            case 910:
                calendar.add(Calendar.SECOND, 1);
                break;
            case 601:
                calendar.add(Calendar.MINUTE, 1);
                break;
            case 707:
                calendar.add(Calendar.HOUR, 1);
                break;
            case 559:
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                break;
            case 35:
                calendar.add(Calendar.MONTH, 1);
                break;
            case 579:
                calendar.add(Calendar.YEAR, 1);
                break;
            default:
                // Unrecognised codes return oldTime unchanged.
                break;
        }
        return calendar.getTimeInMillis();
    }

    /**
     * 计算time加上时间间隔后的时间字符串
     *
     * @param time     毫秒
     * @param timeSpan 时间间隔
     * @param unit     时间单位
     * @return 时间字符串
     */
    public static String getString(final long time, final long timeSpan, final int unit) {
        return getString(time, DEFAULT_FORMAT, timeSpan, unit);
    }

    /**
     * 计算time加上时间间隔后的时间字符串
     *
     * @param time     毫秒
     * @param format   时间格式
     * @param timeSpan 时间间隔
     * @param unit     时间单位
     * @return 时间字符串
     */
    public static String getString(final long time, final DateFormat format, final long timeSpan, final int unit) {
        // Adds timeSpan2Millis(timeSpan, unit) milliseconds directly, so month and year lengths
        // play no part. Span 2 with unit 3,600,000 gives a time two hours later.
        return millis2String(time + timeSpan2Millis(timeSpan, unit), format);
    }

    /**
     * 计算time加上时间间隔后的时间字符串
     *
     * @param time     时间字符串
     * @param timeSpan 时间间隔
     * @param unit     时间单位
     * @return 时间字符串
     */
    public static String getString(final String time, final long timeSpan, final int unit) {
        return getString(time, DEFAULT_FORMAT, timeSpan, unit);
    }

    /**
     * 计算time加上时间间隔后的时间字符串
     *
     * @param time     时间字符串
     * @param format   时间格式
     * @param timeSpan 时间间隔
     * @param unit     时间单位
     * @return 时间字符串
     */
    public static String getString(final String time, final DateFormat format, final long timeSpan, final int unit) {
        // Parses and prints with the same format, so the output keeps the input's pattern. A
        // failed parse contributes -1 from string2Millis to the sum.
        return millis2String(string2Millis(time, format) + timeSpan2Millis(timeSpan, unit), format);
    }

    /**
     * 计算time加上时间间隔后的时间字符串
     *
     * @param time     Date时间
     * @param timeSpan 时间间隔
     * @param unit     时间单位
     * @return 时间字符串
     */
    public static String getString(final Date time, final long timeSpan, final int unit) {
        return getString(time, DEFAULT_FORMAT, timeSpan, unit);
    }

    /**
     * 计算time加上时间间隔后的时间字符串
     *
     * @param time     Date时间
     * @param format   时间格式
     * @param timeSpan 时间间隔
     * @param unit     时间单位
     * @return 时间字符串
     */
    public static String getString(final Date time, final DateFormat format, final long timeSpan, final int unit) {
        // date2Millis reads time.getTime(), so a Date argument is required.
        return millis2String(date2Millis(time) + timeSpan2Millis(timeSpan, unit), format);
    }

    /**
     * 获取中文的星期显示格式
     *
     * @param date
     * @return
     */
    public static String getChineseWeek(Date date) {
        //设置星期的显示样式 EEEE 显示星期名称,E显示星期简称
        DateFormat df = new SimpleDateFormat("EEEE", Locale.CHINA);
        // A new formatter per call with a fixed locale gives that language's full weekday name
        // whatever the device locale is.
        return df.format(date);

    }

    /**
     * 获取日语的星期显示格式
     *
     * @param date
     * @return
     */
    public static String getJapanWeek(Date date) {
        // Same approach as getChineseWeek, with Locale.JAPAN.
        DateFormat df = new SimpleDateFormat("EEEE", Locale.JAPAN);
        return df.format(date);

    }

    /**
     * 获取英语的星期显示格式
     *
     * @param date
     * @return
     */
    public static String getUSWeek(Date date) {
        //设置星期的显示样式 EEEE 显示星期名称,E显示星期简称
        DateFormat df = new SimpleDateFormat("EEEE", Locale.US);
        // Same approach as getChineseWeek, with Locale.US.
        return df.format(date);

    }

    /**
     * 获取当天的零点
     *
     * @return
     */
    public static long getThisDayZero(long time) {
        // Pinned to DEFAULT_TIME_ZONE, so the result is midnight as seen in that zone, not
        // necessarily the device's local midnight. getDayStartTime is the device-zone counterpart.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取这周最后一天
     *
     * @return
     */
    public static long getThisWeekEnd() {
        // Works on the current instant in DEFAULT_TIME_ZONE, with the same arithmetic as
        // getThisWeekEnd(long).
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and mapping Sunday's 0 to 7
        // renumbers the days Monday=1 to Sunday=7, so weeks here run Monday to Sunday.
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        // Moves forward 7 - day_of_week days to reach Sunday. Wednesday (3) advances 4 days;
        // Sunday (7) stays put.
        calendar.add(Calendar.DATE, -day_of_week + 7);
        // The end of day is set to 23:59:59.999 so the value can serve as an inclusive upper
        // bound.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * Same as getThisWeekEnd() but for the week containing time; the arithmetic is identical to
     * getWeekEndTime.
     */
    public static long getThisWeekEnd(long time) {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week + 7);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取这周第一天
     *
     * @return
     */
    public static long getThisWeekZero() {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        // Moves back day_of_week - 1 days to reach Monday. Wednesday (3) goes back 2 days; Sunday
        // (7) goes back 6 to the Monday before it.
        calendar.add(Calendar.DATE, -day_of_week + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取这周第一天
     *
     * @return
     */
    public static long getThisWeekZero(long time) {
        // Same computation as getWeekStartTime, for any given time.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取上周第一天
     *
     * @return
     */
    public static long getLastWeekZero() {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        // Reaches Monday of the previous week. Wednesday (3) moves -9 days: 2 back to this Monday,
        // then 7 more.
        calendar.add(Calendar.DATE, -day_of_week - 6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取上周第一天
     *
     * @return
     */
    public static long getLastWeekZero(long time) {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week - 6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取上周最后一天
     *
     * @return
     */
    public static long getLastWeekEnd() {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        // Moves back day_of_week days to the previous Sunday. Wednesday (3) goes back 3 and Monday
        // (1) back 1. Sunday (7) goes back a full week, because Sunday closes the current week.
        calendar.add(Calendar.DATE, -day_of_week);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取上周最后一天
     *
     * @return
     */
    public static long getLastWeekEnd(long time) {
        // Same as getLastWeekEnd() but measured from time instead of now.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取这个月第一天
     *
     * @return
     */
    public static long getThisMonthZero(long time) {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        // Setting DAY_OF_MONTH to 1 and clearing the clock fields gives 00:00:00.000 on the first
        // of the month in DEFAULT_TIME_ZONE.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取今年第一天
     *
     * @return
     */
    public static long getThisYearZero(long time) {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        // Month 0 is January in Calendar's zero-based numbering.
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取时间最晚的时刻
     *
     * @return
     */
    public static long getThisDayEnd(long time) {
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        // Keeps time's date in DEFAULT_TIME_ZONE and moves to its last millisecond.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static String getHourStringByInt(int h) {
        // Integer division by 10 decides the padding, so 0 to 9 get a leading zero: 5 gives
        // "05:00" and 13 gives "13:00".
        return h / 10 > 0 ? h + ":00" : "0" + h + ":00";
    }

    public static Calendar getCalendar(long time) {
        // Device default zone and locale; getMillisLast and getMillisNext build on this calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static Calendar get21thCentury() {
        // Sets 2000-01-01 00:00:00 in the device zone. MILLISECOND is not set, so the current
        // instant's milliseconds carry over into the result.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, 2000);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public static String getFormatTimeYYMMDDHHMMSS(long time) {
        // Behaves like long2String(time, DEFAULT_FORMAT); the next two helpers do the same with
        // their own fixed patterns.
        if (time <= 0) {
            return CONSTANTS_STRING_EMPTY;
        }
        Date date = new Date(time);
        return DEFAULT_FORMAT.format(date);
    }

    public static String getFormatTimeYYMMDD(long time) {
        if (time <= 0) {
            return CONSTANTS_STRING_EMPTY;
        }
        Date date = new Date(time);
        return DATA_FORMAT_YYYY_MM_DD.format(date);
    }

    public static String getFormatTimeHHMMSS(long time) {
        if (time <= 0) {
            return CONSTANTS_STRING_EMPTY;
        }
        Date date = new Date(time);
        return FORMAT_HH_MM_SS.format(date);
    }

    /**
     * 获取下一个半小时的节点
     *
     * @return 毫秒数
     */
    public static long getNextHalfHourTime(long cur_time) {
        int add = 0;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(cur_time);
        // Only the minute field is inspected. Seconds and milliseconds are kept, so 10:10:25
        // becomes 10:30:25.
        int min = c.get(Calendar.MINUTE);
        // Minute 10 adds 20 to reach :30. Minute 30 adds 30 and minute 45 adds 15 to reach the
        // next hour. So an exact :00 or :30 always moves forward.
        if (min < 30) {
            add = 30 - min;
        } else {
            add = 60 - min;
        }
        c.add(Calendar.MINUTE, add);
        return c.getTime().getTime();

    }

    /**
     * 获取某天的开始毫秒数
     *
     * @param time
     * @return
     */
    public static long getDayStartTime(long time) {
        // Uses the device default zone, unlike getThisDayZero, which uses DEFAULT_TIME_ZONE. The
        // two agree only when the device zone has the same offset at that instant.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        try {
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal.getTime().getTime();
    }

    /**
     * 获取某天结束时间的毫秒数
     *
     * @param time
     * @return
     */
    public static long getDayEndTime(long time) {
        // Device-zone counterpart of getThisDayEnd: same date, 23:59:59.999.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        try {
            cal.set(Calendar.HOUR_OF_DAY, 23);
            cal.set(Calendar.MINUTE, 59);
            cal.set(Calendar.SECOND, 59);
            cal.set(Calendar.MILLISECOND,999);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal.getTime().getTime();
    }

    /**
     * 获取周一
     *
     * @return
     */
    public static long getWeekStartTime(long time) {
        // Same as getThisWeekZero(long): Monday 00:00 of the week containing time, in
        // DEFAULT_TIME_ZONE.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week + 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取周日
     *
     * @return
     */
    public static long getWeekEndTime(long time) {
        // Sunday 23:59:59.999 of the Monday-based week containing time, in DEFAULT_TIME_ZONE.
        Calendar calendar = Calendar.getInstance(DEFAULT_TIME_ZONE);
        calendar.setTimeInMillis(time);
        int day_of_week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day_of_week == 0) {
            day_of_week = 7;
        }
        calendar.add(Calendar.DATE, -day_of_week + 7);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取某个月的开始毫秒数
     *
     * @param time
     * @return
     */
    public static long getMonthStartTime(long time) {
        Date date = null;
        // Device-zone calendar. Setting DAY_OF_MONTH to 1 keeps the clock time, which the
        // format/parse round trip below then strips.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        try {
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // Formatting to yyyy-MM-dd and parsing back truncates to 00:00:00.000 local time on
            // the first of the month.
            date = DATA_FORMAT_YYYY_MM_DD.parse(DATA_FORMAT_YYYY_MM_DD.format(cal.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取某个月的结束毫秒数
     *
     * @param time
     * @return
     */
    public static long getMonthEndTime(long time) {
        Date date = null;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        try {
            // Resetting to day 1 before adding a month avoids clamping. From Jan 31, adding a
            // month directly would give Feb 29, and stepping back one day would land on Feb 28
            // instead of Jan 31.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // cal.MONTH is the static Calendar.MONTH, reached through the instance.
            cal.add(cal.MONTH, 1);
            cal.add(Calendar.DATE, -1);
            // A literal end-of-day suffix is appended to the date part and parsed with
            // FORMAT_TO_MILLIES. February 2024 gives 2024-02-29 23:59:59.999 in the device zone.
            date = FORMAT_TO_MILLIES.parse(DATA_FORMAT_YYYY_MM_DD.format(cal.getTime()) + " 23:59:59.999");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取某一天的所在的年的开始毫秒数
     *
     * @param time
     * @return
     */
    public static long getYearStartTime(long time) {
        Date date = null;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        try {
            cal.set(Calendar.MONTH, 0);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // Same format/parse truncation as getMonthStartTime, giving Jan 1 00:00:00.000 local
            // time.
            date = DATA_FORMAT_YYYY_MM_DD.parse(DATA_FORMAT_YYYY_MM_DD.format(cal.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取某一天的所在的年的结束毫秒数
     *
     * @param time
     * @return
     */
    public static long getYearEndTime(long time) {
        Date date = null;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        try {
            // December always has 31 days, so these two sets name the year's last day directly.
            cal.set(Calendar.MONTH, 11);
            cal.set(Calendar.DAY_OF_MONTH, 31);
            // DateFormat.parse(String) stops where the pattern ends and ignores the trailing
            // spaces, so the result is still Dec 31 23:59:59.999.
            date = FORMAT_TO_MILLIES.parse(DATA_FORMAT_YYYY_MM_DD.format(cal.getTime()) + " 23:59:59.999                                         ");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取当前时间的季度月份, 如 1:一季度 2:二季度 3:三季度 4:四季度
     *
     * @param time
     * @return
     */
    public static int getQuarterByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // MONTH is zero-based, so Calendar.APRIL, JULY and OCTOBER (3, 6 and 9) open quarters 2 to
        // 4.
        int month = calendar.get(Calendar.MONTH);
        if (month >= Calendar.OCTOBER) {
            return 4;
        } else if (month >= Calendar.JULY) {
            return 3;
        } else if (month >= Calendar.APRIL) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 获取某一天所在年的季节的开始毫秒数
     *
     * @param time
     * @return
     */
    public static long getQuarterStartTimeByYear(long time, int quarter) {

        Date date = null;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        try {
            // A quarter outside 1 to 4 leaves the month as is, so the result is the first day of
            // time's own month.
            if (quarter == 1) {
                cal.set(Calendar.MONTH, 0);
            } else if (quarter == 2) {
                cal.set(Calendar.MONTH, 3);
            } else if (quarter == 3) {
                cal.set(Calendar.MONTH, 6);
            } else if (quarter == 4) {
                cal.set(Calendar.MONTH, 9);
            }
            // Calendar.set is lazy and fields resolve only at getTime(). So setting the month
            // before the day cannot overflow when time falls on a day such as the 31st.
            cal.set(Calendar.DAY_OF_MONTH, 1);

            // The date string plus " 00:00:00" is parsed with DEFAULT_FORMAT, giving local
            // midnight.
            date = DEFAULT_FORMAT.parse(DATA_FORMAT_YYYY_MM_DD.format(cal.getTime()) + " 00:00:00");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取某一天的所在的年季节的结束毫秒数
     *
     * @param time
     * @return
     */
    public static long getQuarterEndTimeByYear(long time, int quarter) {

        Date date = null;
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        try {
            if (quarter == 1) {
                // Each branch names the quarter's last month (zero-based) and its fixed last day:
                // Mar 31, Jun 30, Sep 30 and Dec 31.
                cal.set(Calendar.MONTH, 2);
                cal.set(Calendar.DAY_OF_MONTH, 31);
            } else if (quarter == 2) {
                cal.set(Calendar.MONTH, 5);
                cal.set(Calendar.DAY_OF_MONTH, 30);
            } else if (quarter == 3) {
                cal.set(Calendar.MONTH, 8);
                cal.set(Calendar.DAY_OF_MONTH, 30);
            } else if (quarter == 4) {
                cal.set(Calendar.MONTH, 11);
                cal.set(Calendar.DAY_OF_MONTH, 31);
            }

            // For quarter 2 of 2024 this parses "2024-06-30 23:59:59.999".
            date = FORMAT_TO_MILLIES.parse(DATA_FORMAT_YYYY_MM_DD.format(cal.getTime()) + " 23:59:59.999");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 获取当前季度的数量 1,2,3,4
     *
     * @return
     */
    public static long getQuarterNum(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        //月份+1
        int month = calendar.get(Calendar.MONTH) + 1;
        // Same mapping as getQuarterByTime, but on one-based months and returned as a long.
        if (month == 1 || month == 2 || month == 3) {
            return 1;
        } else if (month == 4 || month == 5 || month == 6) {
            return 2;
        } else if (month == 7 || month == 8 || month == 9) {
            return 3;
        } else if (month == 10 || month == 11 || month == 12) {
            return 4;
        }
        return 1;
    }

    /**
     * 判断两个时间是否同一天
     */

    public static boolean judgeTwoTimeYearMonthDayEqual(long oldTime, long newTime) {
        Calendar calendarOldTime = Calendar.getInstance();
        calendarOldTime.setTimeInMillis(oldTime);

        Calendar calendarNewTime = Calendar.getInstance();
        calendarNewTime.setTimeInMillis(newTime);

        // Compares calendar fields in the device zone, so two instants 1 ms apart across local
        // midnight count as different days.
        if (calendarOldTime.get(Calendar.YEAR) == calendarNewTime.get(Calendar.YEAR) && calendarOldTime.get(Calendar.MONTH) == calendarNewTime.get(Calendar.MONTH)
                && calendarOldTime.get(Calendar.DAY_OF_MONTH) == calendarNewTime.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    /**
     * 判断两个时间是否是同一年
     */

    public static boolean judgeTwoTimeYearEqual(long oldTime, long newTime) {
        Calendar calendarOldTime = Calendar.getInstance();
        calendarOldTime.setTimeInMillis(oldTime);

        Calendar calendarNewTime = Calendar.getInstance();
        calendarNewTime.setTimeInMillis(newTime);

        // Only the YEAR field is compared, in the device zone.
        if (calendarOldTime.get(Calendar.YEAR) == calendarNewTime.get(Calendar.YEAR)) {
            return true;
        }
        return false;
    }

    /**
     * 判断两个时间是否是同一年和月
     */

    public static boolean judgeTwoTimeYearMonthEqual(long oldTime, long newTime) {
        Calendar calendarOldTime = Calendar.getInstance();
        calendarOldTime.setTimeInMillis(oldTime);

        Calendar calendarNewTime = Calendar.getInstance();
        calendarNewTime.setTimeInMillis(newTime);

        if (calendarOldTime.get(Calendar.YEAR) == calendarNewTime.get(Calendar.YEAR)
                && calendarOldTime.get(Calendar.MONTH) == calendarNewTime.get(Calendar.MONTH)) {
            return true;
        }
        return false;
    }

    /**
     * 获取两个时间轴之间差几天
     */
    public static int getTwoTimeDifferDays(long time1, long time2) {
        // A non-positive input is treated as missing and returns Integer.MAX_VALUE as a sentinel,
        // which callers must check.
        if (time1 <= 0 || time2 <= 0) {
            return Integer.MAX_VALUE;
        }
        long diffTime = time2 - time1;

        // Rounds partial days up: 1.5 days (129,600,000 ms) gives 1 + 1 = 2, and exactly
        // 86,400,000 ms gives 1. Division truncates toward zero, so when time2 is 1.5 days before
        // time1 the result is -1 + 1 = 0.
        return (int) (diffTime % 86400000L == 0 ? (diffTime / 86400000L) : (diffTime / 86400000L) + 1);
    }

    public static int getTwoTimeDifferDaysMin(long time1, long time2) {
        if (time1 <= 0 || time2 <= 0) {
            return Integer.MAX_VALUE;
        }
        long diffTime = time2 - time1;

        // Both branches divide the same way, so this is plain truncation toward zero: 1.9 days
        // gives 1 and -1.9 days gives -1.
        return (int) (diffTime % 86400000L == 0 ? (diffTime / 86400000L) : (diffTime / 86400000L));
    }

    /**
     * 判断两个日期是否为同一年
     *
     * @param time1
     * @param time2
     * @return 是否同一年
     */
    public static boolean isSameYear(long time1, long time2) {
        // Wraps the longs in Date objects so both overloads share the Calendar comparison.
        return isSameYear(new Date(time1), new Date(time2));
    }

    /**
     * 判断两个日期是不是在同一年
     *
     * @param date
     * @param otherDate
     * @return
     */
    public static boolean isSameYear(Date date, Date otherDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        Calendar anotherCal = Calendar.getInstance();
        anotherCal.setTime(otherDate);
        // YEAR is read in the device zone, so instants near New Year can differ from the result in
        // another zone.
        return cal.get(Calendar.YEAR) == anotherCal.get(Calendar.YEAR);
    }


    public static String showTime(Date sendTime, String formatStr) {
        String showTime = "";
        // A null date gives an empty string before any other work.
        if (sendTime == null) {
            return showTime;
        }
        // 格式为:MM-dd HH:mm
        if (formatStr == null) {
            formatStr = "MM-dd HH:mm";
        }
        // Times outside the current year skip the relative labels and use yy-M-d, so 5 March 2023
        // prints as 23-3-5.
        if (!isSameYear(sendTime, new Date())) {
            return new SimpleDateFormat("yy-M-d").format(sendTime);
        }
        Date now = new Date();
        // The difference is absolute, so a time later this year is described the same way as a
        // past one.
        long ss = Math.abs(now.getTime() - sendTime.getTime());
        // Each count truncates, so 125 seconds gives mi = 2.
        long mi = ss / (1000 * 60);
        long hh = ss / (1000 * 60 * 60);
        long dd = ss / (1000 * 60 * 60 * 24);

        // The bounds up to two days fit in int (172,800,000 ms). The 30-day bound is 2,592,000,000
        // ms, above Integer.MAX_VALUE, so it uses a 1000L literal to force long arithmetic.
        if (ss < 1000 * 60) {
            showTime = "刚刚";
        } else if (ss >= 1000 * 60 && ss < 1000 * 60 * 60) {
            showTime = mi + "分钟前";
        } else if (ss >= 1000 * 60 * 60 && ss < 1000 * 60 * 60 * 24) {
            showTime = hh + "小时前";
        } else if (ss >= 1000 * 60 * 60 * 24 && ss < 1000 * 60 * 60 * 24 * 2) {
            // Any gap from 24 up to 48 hours gets the yesterday label, whatever the calendar dates
            // are.
            showTime = "昨天";
        } else if (ss >= 1000 * 60 * 60 * 24 * 2 && ss < 1000L * 60 * 60 * 24 * 30) {
            showTime = dd + "天前";
        } else if (ss >= 1000L * 60 * 60 * 24 * 30) {
            // From 30 days on, formatStr is applied to the send time. An invalid pattern makes the
            // SimpleDateFormat constructor throw IllegalArgumentException.
            showTime = new SimpleDateFormat(formatStr).format(sendTime).toString();
        }
        return showTime;
    }

    /**
     * 根据时间戳获取年份
     *
     * @param time 时间戳
     * @return
     */
    public static int getYearByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 根据时间戳获取月份
     *
     * @param time 时间戳
     * @return
     */
    public static int getMonthByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Zero-based, so January returns 0; add 1 for display.
        return calendar.get(Calendar.MONTH);
    }

    /**
     * 根据时间戳获取是当月几号
     *
     * @param time 时间戳
     * @return
     */
    public static int getMonthDayByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // calendar.DAY_OF_MONTH reads the static constant through the instance.
        return calendar.get(calendar.DAY_OF_MONTH);
    }

    /**
     * 根据时间戳获取当天几点
     *
     * @param time 时间戳
     * @return
     */
    public static int getDayHourByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // HOUR_OF_DAY is the 24-hour clock value, from 0 to 23.
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 根据时间戳获取分钟数
     *
     * @param time 时间戳
     * @return
     */
    public static int getMinuteByTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(calendar.MINUTE);
    }


    /**
     * 描述性时间转换
     *
     * @param time
     * @return 描述性时间格式
     */
    public static String descriptiveData(final long time) {

        Calendar current = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(time);

        String retTime = null;
        // Only same-year times can get a label. Dec 31 and Jan 1 have different years, so no
        // neighbour label is produced across New Year and the date string is returned instead.
        if (current.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            // Day-of-year difference: -1 means time falls on the day after today, 0 means today
            // and 1 the day before. Any other value leaves retTime null.
            int modulo = current.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            switch (modulo) {
                case -1:
                    retTime = "明天";
                    break;
                case 0:
                    retTime = "今天";
                    break;
                case 1:
                    retTime = "昨天";
                    break;
            }
        }

        if (TextUtils.isEmpty(retTime)) {
            // Falls back to long2String, so a non-positive time gives an empty string.
            return long2String(time, DATA_FORMAT_YYYY_MM_DD);
        } else {
            return retTime;
        }
    }

    /**
     * 描述性时间转换
     *
     * @param time
     * @return 描述性时间格式
     */
    public static String descriptiveDataNew(final long time) {

        Calendar current = Calendar.getInstance();
        // Shifting now by one calendar day and comparing year, month and day works across month
        // and year ends, unlike descriptiveData.
        current.add(Calendar.DATE, 1);
        if (judgeTwoTimeYearMonthDayEqual(current.getTimeInMillis(), time)) {
            return "明天";
        }

        Calendar curren2t = Calendar.getInstance();
        curren2t.add(Calendar.DATE, -1);
        if (judgeTwoTimeYearMonthDayEqual(curren2t.getTimeInMillis(), time)) {
            return "昨天";
        }
        Calendar curren3t = Calendar.getInstance();
        if (judgeTwoTimeYearMonthDayEqual(curren3t.getTimeInMillis(), time)) {
            return "今天";
        }

        return long2String(time, DATA_FORMAT_YYYY_MM_DD);

    }

    /**
     * 描述性时间转换
     *
     * @param time
     * @return 聊天列表展示时间
     */
    public static String dealConversationDate(long time) {
        // Times on today's date show only HH:mm.
        if (judgeTwoTimeYearMonthDayEqual(Calendar.getInstance().getTimeInMillis(), time)) {
            return long2String(time, DATA_FORMAT_HH_MM);
        }

        Calendar curren2t = Calendar.getInstance();
        curren2t.add(Calendar.DATE, -1);
        if (judgeTwoTimeYearMonthDayEqual(curren2t.getTimeInMillis(), time)) {
            return "昨天 " + long2String(time, DATA_FORMAT_HH_MM);
        }
        // Within the current Monday-based week, the getWeek label comes before the time. This also
        // covers later days of this week.
        if (isSameWeek(System.currentTimeMillis(), time)) {
            return getWeek(time) + " " + long2String(time, DATA_FORMAT_HH_MM);
        } else {
            return long2String(time, DATA_FORMAT_TO_MINUTE);
        }
    }

    /**
     * 返回日期时间加星期, 今年的省略年份
     */
    public static String dealBRDate(long time) {
        if (time <= 0) {
            return CONSTANTS_STRING_EMPTY;
        }
        // Within the current year the year is omitted, giving MM-dd HH:mm followed by the weekday
        // label.
        if (judgeTwoTimeYearEqual(Calendar.getInstance().getTimeInMillis(), time)) {
            return long2String(time, DATA_FORMAT_MM_DD_HH_MM) + " " + getWeek(time);
        } else {
            return long2String(time, DATA_FORMAT_TO_MINUTE) + " " + getWeek(time);
        }
    }

    public static DateFormat getBRDateFormat(long beginTime, boolean isShowTime) {
        long now = System.currentTimeMillis();
        // Returns one of the shared constants itself. Changing its pattern or zone would therefore
        // change every other use of that constant.
        if (judgeTwoTimeYearEqual(beginTime, now)) {
            if (isShowTime) {

                return DATA_FORMAT_MM_DD_;
            } else {

                return FORMAT_MM_CN;
            }
        }
        if (isShowTime) {

            return DATE_FORMAT_CHINESE;
        } else {

            return DATA_FORMAT_YYYY_MM_CN;
        }
    }

    /**
     * 描述性时间转换
     *
     * @param time
     * @return 日志展示时间
     */
    public static String dealPlanDate(long time) {
        Calendar current = Calendar.getInstance();
        current.add(Calendar.DATE, 1);
        if (judgeTwoTimeYearMonthDayEqual(current.getTimeInMillis(), time)) {
            // Tomorrow and yesterday keep the full yyyy-MM-dd date with a suffix, while today uses
            // MM-dd.
            return long2String(time, DATA_FORMAT_YYYY_MM_DD) + "(明天)";
        }

        Calendar curren2t = Calendar.getInstance();
        curren2t.add(Calendar.DATE, -1);
        if (judgeTwoTimeYearMonthDayEqual(curren2t.getTimeInMillis(), time)) {
            return long2String(time, DATA_FORMAT_YYYY_MM_DD) + "(昨天)";
        }
        Calendar curren3t = Calendar.getInstance();
        if (judgeTwoTimeYearMonthDayEqual(curren3t.getTimeInMillis(), time)) {
            return long2String(time, DATA_FORMAT_MM_DD) + "(今天)";
        }
        return long2String(time, DATA_FORMAT_YYYY_MM_DD);
    }

    /**
     * 处理评价时间显示
     */
    public static String dealEvaluateDate(long createTime) {
        Date sendTime = new Date(createTime);
        // Times outside the current year show only the date.
        if (!isSameYear(sendTime, new Date())) {
            return DATA_FORMAT_YYYY_MM_DD.format(sendTime);
        }
        Date now = new Date();
        long ss = Math.abs(now.getTime() - sendTime.getTime());
        long mi = ss / (1000 * 60);
        long hh = ss / (1000 * 60 * 60);
        String showTime = "";
        if (ss < 1000 * 60) {
            showTime = "刚刚";
        } else if (ss >= 1000 * 60 && ss < 1000 * 60 * 60) {
            showTime = mi + "分钟前";
        } else if (ss >= 1000 * 60 * 60 && ss < 1000 * 60 * 60 * 24) {
            showTime = hh + "小时前";
        } else if (ss >= 1000 * 60 * 60 * 24) {
            // From 24 hours on the output is MM-dd HH:mm; unlike showTime, there is no day-count
            // label.
            showTime = DATA_FORMAT_MM_DD_HH_MM.format(sendTime);
        }
        return showTime;
    }

    /**
     * a. 当天的日志显示为 “xx小时前" 等
     * b. 前一天日志显示时分，如”昨天 10：20“
     * c. 本周内日志显示星期，如“周五 10：30”
     * d. 其他显示为 yyyy-MM-dd HH:mm
     *
     * @param time
     * @return format
     */
    public static String dealDailyPlanDate(long time) {

        if (judgeTwoTimeYearMonthDayEqual(Calendar.getInstance().getTimeInMillis(), time)) {
            // Same-day times go through getBeforeHour, which measures the time elapsed from now
            // rather than the position in the day.
            return getBeforeHour(time);
        }

        Calendar curren2t = Calendar.getInstance();
        curren2t.add(Calendar.DATE, -1);
        if (judgeTwoTimeYearMonthDayEqual(curren2t.getTimeInMillis(), time)) {
            return "昨天 " + long2String(time, DATA_FORMAT_HH_MM);
        }
        // Future times are checked before the week test, so a later day in this week shows the
        // full date, not a weekday.
        if (time > System.currentTimeMillis()) {
            return long2String(time, DATA_FORMAT_TO_MINUTE);
        } else if (isSameWeek(System.currentTimeMillis(), time)) {
            return getWeek(time) + " " + long2String(time, DATA_FORMAT_HH_MM);
        } else {
            return long2String(time, DATA_FORMAT_TO_MINUTE);
        }
    }

    /**
     * 推荐界面时间显示：
     * a.当天显示“刚刚”、“xx分钟前”、“xx小时前”等;
     * b.前一天显示为 “昨天”；
     * c.未来时间显示 yyyy-MM-dd HH:mm；
     * d.其他显示为 “X天前”
     */
    public static String dealRecommentDate(long date) {
        if (judgeTwoTimeYearMonthDayEqual(Calendar.getInstance().getTimeInMillis(), date)) {
            return getBeforeHour(date);
        }

        Calendar curren2t = Calendar.getInstance();
        curren2t.add(Calendar.DATE, -1);
        if (judgeTwoTimeYearMonthDayEqual(curren2t.getTimeInMillis(), date)) {
            return "昨天";
        }
        if (date > System.currentTimeMillis()) {
            return long2String(date, DATA_FORMAT_TO_MINUTE);
        } else {
            // getTwoTimeDifferDaysMin truncates, so a time 2.7 days ago gives 2; Math.abs makes
            // the argument order irrelevant to the sign.
            int differDays = Math.abs(getTwoTimeDifferDaysMin(date, System.currentTimeMillis()));
            return differDays + "天前";
        }
    }

    /**
     * 处理会议时间，返回：yyyy年MM月dd日 周X HH:mm
     */
    public static String dealFastMeetingDate(long time) {
        if (time <= 0) {
            return CONSTANTS_STRING_EMPTY;
        }

        // Joins three parts in the device zone: the yyyy年MM月dd日 date, the getWeek label and HH:mm.
        return long2String(time, DATE_FORMAT_CHINESE) + " " + getWeek(time) + " " + long2String(time, DATA_FORMAT_HH_MM);
    }

    /**
     * 处理打卡时间，返回：昨天、今天、本周内的星期或 MM-dd
     *
     * @param lastTime
     * @return
     */
    public static String dealClockingInDate(long lastTime) {
        Calendar curren2t = Calendar.getInstance();
        curren2t.add(Calendar.DATE, -1);
        if (judgeTwoTimeYearMonthDayEqual(curren2t.getTimeInMillis(), lastTime)) {
            return "昨天";
        }
        Calendar curren3t = Calendar.getInstance();
        if (judgeTwoTimeYearMonthDayEqual(curren3t.getTimeInMillis(), lastTime)) {
            return "今天";
        }
        // Only yesterday and today get word labels. Other days of the current Monday-based week,
        // past or future, get the getWeek label.
        if (isSameWeek(System.currentTimeMillis(), lastTime)) {
            return getWeek(lastTime);
        } else {
            return long2String(lastTime, DATA_FORMAT_MM_DD);
        }
    }

    /*****
     * 根据时间返回星期
     */
    public static String getWeek(long currentTime) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(currentTime);

        // DAY_OF_WEEK is 1 for Sunday through 7 for Saturday, so index 1 maps to the Sunday label.
        int index = c.get(c.DAY_OF_WEEK);

        String week = "";
        if (index == 1) {
            week = "周日";
        } else if (index == 2) {
            week = "周一";
        } else if (index == 3) {
            week = "周二";
        } else if (index == 4) {
            week = "周三";
        } else if (index == 5) {
            week = "周四";
        } else if (index == 6) {
            week = "周五";
        } else if (index == 7) {
            week = "周六";
        }
        return week;
    }

    /**
     * 获取结束时间点和当前时间点的时间差
     *
     * @param endTime
     * @return
     */
    public static String getBeforeHour(long endTime) {
        String timeStr = "";
        Date now = new Date();
        Date createDay = new Date(endTime);

        // The difference is absolute and mi and hh truncate, so 90 minutes gives one hour.
        long ss = Math.abs(now.getTime() - createDay.getTime());
        long mi = ss / (1000 * 60);
        long hh = ss / (1000 * 60 * 60);
        if (ss < 1000 * 60) {
            timeStr = "刚刚";
        } else if (ss >= 1000 * 60 && ss < 1000 * 60 * 60) {
            timeStr = mi + "分钟前";
        } else if (ss >= 1000 * 60 * 60 && ss < 1000 * 60 * 60 * 24) {
            timeStr = hh + "小时前";
        } else if (ss >= 1000 * 60 * 60 * 24) {
            // From 24 hours on, the output is MM-dd HH:mm without a year.
            timeStr = DATA_FORMAT_MM_DD_HH_MM.format(createDay);
        }

        return timeStr;
    }

    public static String getWeekName(long time) {
        // Non-positive times give an empty string; otherwise the mapping follows getWeek's index
        // order, with the longer weekday labels.
        if (time <= 0) {
            return CONSTANTS_STRING_EMPTY;
        }
        String week = CONSTANTS_STRING_EMPTY;
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);

        int index = c.get(c.DAY_OF_WEEK);

        if (index == 1) {
            week = "星期天";
        } else if (index == 2) {
            week = "星期一";
        } else if (index == 3) {
            week = "星期二";
        } else if (index == 4) {
            week = "星期三";
        } else if (index == 5) {
            week = "星期四";
        } else if (index == 6) {
            week = "星期五";
        } else if (index == 7) {
            week = "星期六";
        }
        return week;
    }

    /**
     * 判断是否同一个星期
     */
    public static boolean isSameWeek(long currentTime, long time) {
        Calendar topCal = Calendar.getInstance();
        Calendar bottomCal = Calendar.getInstance();
        // Monday as first day puts a Sunday in the week that began six days earlier. Minimal days
        // in the first week stay at the locale default.
        topCal.setFirstDayOfWeek(Calendar.MONDAY);
        bottomCal.setFirstDayOfWeek(Calendar.MONDAY);
        topCal.setTimeInMillis(currentTime);
        bottomCal.setTimeInMillis(time);

        // The year difference gates the week comparison, so equal week numbers from unrelated
        // years are never matched.
        int yearDate = topCal.get(Calendar.YEAR) - bottomCal.get(Calendar.YEAR);
        if (yearDate == 0) {
            int weekDate = topCal.get(Calendar.WEEK_OF_YEAR) - bottomCal.get(Calendar.WEEK_OF_YEAR);
            if (weekDate == 0) {
                return true;
            }
        } else if (yearDate == 1) {
            // Across New Year, a late-December date's WEEK_OF_YEAR can already report week 1 of
            // the next year. So equal week numbers then mean the same week, but only when the
            // earlier year's date is in December.
            if (bottomCal.get(Calendar.MONTH) == Calendar.DECEMBER) {
                int weekDate = topCal.get(Calendar.WEEK_OF_YEAR) - bottomCal.get(Calendar.WEEK_OF_YEAR);
                if (weekDate == 0) {
                    return true;
                }
            }
        } else if (yearDate == -1) {
            if (topCal.get(Calendar.MONTH) == Calendar.DECEMBER) {
                int weekDate = topCal.get(Calendar.WEEK_OF_YEAR) - bottomCal.get(Calendar.WEEK_OF_YEAR);
                if (weekDate == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否同一个季节
     */
    public static boolean isSameQuarter(long currentTime, long time, int quarterCurr) {
        // Only time's quarter is computed; currentTime contributes just its year. quarterCurr
        // therefore has to be currentTime's quarter for the name to hold.
        return isSameYear(currentTime, time) && getQuarterNum(time) == quarterCurr;
    }

    /**
     * 判断两个日期是否同一天
     */
    public static boolean isSameDay(long time1, long time2) {
        return isSameDay(new Date(time1), new Date(time2));
    }

    public static boolean isSameDay(Date date, Date otherDate) {
        Calendar topCal = Calendar.getInstance();
        Calendar bottomCal = Calendar.getInstance();
        topCal.setTime(date);
        bottomCal.setTime(otherDate);

        // Equal years and equal DAY_OF_YEAR identify the same local calendar day.
        int yearDate = topCal.get(Calendar.YEAR) - bottomCal.get(Calendar.YEAR);
        if (yearDate == 0) {
            int dayDate = topCal.get(Calendar.DAY_OF_YEAR) - bottomCal.get(Calendar.DAY_OF_YEAR);
            return dayDate == 0;
        }
        return false;
    }

    /**
     * 判断两个日期是否同一个月
     */
    public static boolean isSameMonth(long time1, long time2) {
        return isSameMonth(new Date(time1), new Date(time2));
    }

    public static boolean isSameMonth(Date date, Date otherDate) {
        Calendar topCal = Calendar.getInstance();
        Calendar bottomCal = Calendar.getInstance();
        topCal.setTime(date);
        bottomCal.setTime(otherDate);

        // Equal years and equal zero-based MONTH identify the same local month.
        int yearDate = topCal.get(Calendar.YEAR) - bottomCal.get(Calendar.YEAR);
        if (yearDate == 0) {
            int monthDate = topCal.get(Calendar.MONTH) - bottomCal.get(Calendar.MONTH);
            return monthDate == 0;
        }
        return false;
    }

    public static String dealChatDate(long time) {
        // Today shows HH:mm and yesterday shows the prefix plus HH:mm. Everything else is full to
        // the minute, with no weekday step as in dealConversationDate.
        if (judgeTwoTimeYearMonthDayEqual(Calendar.getInstance().getTimeInMillis(), time)) {
            return long2String(time, DATA_FORMAT_HH_MM);
        }

        Calendar curren2t = Calendar.getInstance();
        curren2t.add(Calendar.DATE, -1);
        if (judgeTwoTimeYearMonthDayEqual(curren2t.getTimeInMillis(), time)) {
            return "昨天 " + long2String(time, DATA_FORMAT_HH_MM);
        }
        return long2String(time, DATA_FORMAT_TO_MINUTE);

    }

    public static String getOvertime(long startDate, long endDate) {
        if (startDate > 0 && endDate > 0) {
            // Same-day ranges print the end as HH:mm only, for example "2024-05-06 18:00~20:30";
            // otherwise the end also includes MM-dd.
            if (isSameDay(startDate, endDate)) {
                return long2String(startDate, DATA_FORMAT_TO_MINUTE) + "~" + long2String(endDate, DATA_FORMAT_HH_MM);
            } else {
                return long2String(startDate, DATA_FORMAT_TO_MINUTE) + "~" + long2String(endDate, DATA_FORMAT_MM_DD_HH_MM);
            }
        } else {
            return CONSTANTS_STRING_EMPTY;
        }
    }

    public static String dealAffairsUpdateDate(long createTime) {
        String timeStr = "";
        Date now = new Date();
        Date createDay = new Date(createTime);
        long ss = Math.abs(now.getTime() - createDay.getTime());
        long mi = ss / (1000 * 60);
        long hh = ss / (1000 * 60 * 60);
        long dd = ss / (1000 * 60 * 60 * 24);
        // A month is counted as 30 days, so 45 days gives month = 1.
        long month = ss / (1000L * 60 * 60 * 24 * 30);
        if (ss < 1000 * 60) {
            timeStr = "刚刚";
        } else if (ss >= 1000 * 60 && ss < 1000 * 60 * 60) {
            timeStr = mi + "分钟前";
        } else if (ss >= 1000 * 60 * 60 && ss < 1000 * 60 * 60 * 24) {
            timeStr = hh + "小时前";
        } else if (ss >= 1000 * 60 * 60 * 24 && ss < 1000L * 60 * 60 * 24 * 30) {
            timeStr = dd + "天前";
        } else if (ss >= 1000L * 60 * 60 * 24 * 30 && ss < 1000L * 60 * 60 * 24 * 30 * 12) {
            timeStr = month + "月前";
        } else if (ss >= 1000L * 60 * 60 * 24 * 30 * 12) {
            timeStr = DATA_FORMAT_MM_DD_HH_MM.format(createDay);
        }

        return timeStr;
    }

    /**
     * 根据毫秒数计算两个时间轴之间相隔多少分钟
     */
    public static int getTwoTimeDifferMin(long time1, long time2) {
        if (time1 <= 0 || time2 <= 0) {
            // A non-positive input returns the Integer.MAX_VALUE sentinel, as in
            // getTwoTimeDifferDays.
            return Integer.MAX_VALUE;
        }
        long diffTime = time2 - time1;
        // Rounds up: 90,000 ms gives 2 minutes, and exactly 60,000 ms gives 1.
        return (int) (diffTime % 60000L == 0 ? (diffTime / 60000L) : (diffTime / 60000L) + 1);
    }

    /**
     * 获取多少天后的时间戳
     *
     * @param day：选择范围限制天数
     * @return 返回该时间戳
     */
    public static long getRangeDaysTime(long time, int day) {
        Calendar curren2t = Calendar.getInstance();
        curren2t.setTimeInMillis(time);
        // Adding calendar days keeps the wall-clock time across daylight-saving changes; a
        // negative day moves backward.
        curren2t.add(Calendar.DATE, day);
        return curren2t.getTimeInMillis();
    }

    /**
     * Title: 计算两个时间间隔多少天
     * Description:
     *
     * @param startTime
     * @param endTime
     * @return
     */
    public static int getBetweenDays(long startTime, long endTime) {
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        c1.setTimeInMillis(startTime);
        c2.setTimeInMillis(endTime);
        // 确保c1绝对小于c2
        if (c1.after(c2)) {
            c2.setTimeInMillis(startTime);
            c1.setTimeInMillis(endTime);
        }
        // 先判断是否同年
        int y1 = c1.get(Calendar.YEAR);
        int y2 = c2.get(Calendar.YEAR);
        int d1 = c1.get(Calendar.DAY_OF_YEAR);
        int d2 = c2.get(Calendar.DAY_OF_YEAR);
        int maxDays = 0;
        int day = 0;
        // After the swap, y2 - y1 is positive when the years differ. Each pass adds the full
        // length of c1's current year (365 or 366) and then moves c1 forward one year.
        if (y1 - y2 != 0) {
            // 不同年，天数应该按照年来加
            for (int i = 0; i < (y2 - y1); i++) {
                maxDays += c1.getActualMaximum(Calendar.DAY_OF_YEAR);
                c1.set(Calendar.YEAR, c1.get(Calendar.YEAR) + 1);
            }
        }
        // Example: 2023-12-31 (d1 = 365) to 2024-01-02 (d2 = 2) gives maxDays = 365 and a result
        // of 365 + 2 - 365 = 2. Only calendar days count, so the times of day are ignored.
        day = maxDays + (d2 - d1);
        return day;
    }

    /**
     * 根据年份得到此年最大的全星期数
     *
     * @param strYear
     * @return
     */
    public static int getMaxWholeWeekNumOfYear(int strYear) {
        Calendar calendar = Calendar.getInstance();
        // set(year, month, day, hour, minute, second) leaves the millisecond field at its current
        // value; month 11 is December.
        calendar.set(strYear, 12 - 1, 31, 23, 59, 59);
        int lastDay = calendar.get(Calendar.DAY_OF_WEEK);
        // If Dec 31 is a Sunday, its Monday-based week ends inside the year and counts as whole.
        // Otherwise subtracting 1 drops that last partial week.
        if (lastDay == Calendar.SUNDAY) {
            return getWeekOfYear(calendar.getTime());
        }
        return getWeekOfYear(calendar.getTime()) - 1;
    }

    /**
     * 根据年份得到此年最后一天所在的周数(同getWeekOfYear)
     *
     * @param strYear
     * @return
     */
    public static int getMaxWeekNumOfYear(int strYear) {
        Calendar c = Calendar.getInstance();
        c.set(strYear, 12 - 1, 31, 23, 59, 59);
        c.set(Calendar.MILLISECOND, 999);
        // Uses the same week rules as getWeekOfYear, so the result is Dec 31's week number under
        // Monday starts with seven-day first weeks.
        return getWeekOfYear(c.getTime());
    }

    /**
     * 得到指定时间所在年份第几周的时间
     *
     * @param oldTime
     * @param week
     * @return
     */
    public static long getTimeByYearWeek(long oldTime, int week) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(oldTime);
        c.set(Calendar.MONTH, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        // Week rules match getWeekOfYear: weeks start on Monday, and week 1 is the first week
        // lying entirely inside the year.
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.setMinimalDaysInFirstWeek(7);
        // Only date and week fields are set, so the time of day of oldTime carries into the
        // result.
        c.set(Calendar.WEEK_OF_YEAR, week);
        return c.getTimeInMillis();
    }

    /**
     * 得到日期是当年的第几周
     *
     * @param date
     * @return
     */
    public static int getWeekOfYear(Date date) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // With seven minimal days, week 1 starts on the year's first Monday. If Jan 1 is a
        // Wednesday, Jan 1 to 5 report the previous year's last week number and Monday Jan 6 is
        // week 1.
        c.setMinimalDaysInFirstWeek(7);
        c.setTime(date);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 根据毫秒数得到是当年的第几周
     *
     * @param time
     * @return
     */
    public static int getWeekOfYear(long time) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // Same rules as the Date overload, applied to a millisecond value.
        c.setMinimalDaysInFirstWeek(7);
        c.setTimeInMillis(time);
        return c.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * 根据毫秒数得到是当月的第几周
     * 周一为第一天
     *
     * @param time
     * @return
     */
    public static int getWeekOfMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        // Days before the month's first Monday report week 0, because the first week must hold all
        // seven days.
        c.setMinimalDaysInFirstWeek(7);
        c.setTimeInMillis(time);
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 计算两个时间之间的时长描述
     *
     * @param time1
     * @param time2
     * @return
     */
    public static String getDistanceTime(Long time1, Long time2) {
        // The boxed arguments allow null, which gives an empty string.
        if (time1 == null || time2 == null) {
            return "";
        }
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        long difference = time2 - time1;
        // Each unit is what remains after the larger ones, so 90,061,000 ms gives 1 day, 1 hour, 1
        // minute and 1 second. 24*60*60*1000 is 86,400,000, which fits in int.
        day = difference / (24 * 60 * 60 * 1000);
        hour = (difference / (60 * 60 * 1000) - day * 24);
        min = ((difference / (60 * 1000)) - day * 24 * 60 - hour * 60);
        sec = (difference / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
        // The components are computed first but not yet used, so any negative difference returns
        // the zero-seconds string.
        if (difference < 0) {
            return "0秒";
        }
        //返回
        //day！=0 xx天xx小时
        //hour!=0 xx小时xx分钟
        //min!=0 xx分钟xx秒
        //其他 xx秒
        if (min == 0 && hour == 0 && day == 0) {
            return sec + "秒";
        }
        // Under an hour the output is minutes, plus seconds when they are non-zero; 125,000 ms
        // gives 2分5秒.
        if (day == 0 && hour == 0) {
            if (sec == 0) {
                return min + "分";
            } else {
                return min + "分" + sec + "秒";
            }
        }
        // Under a day the output is hours plus minutes, with seconds dropped; 3,725,000 ms gives
        // 1小时2分.
        if (day == 0) {
            if (min == 0) {
                return hour + "小时";
            } else {
                return hour + "小时" + min + "分";
            }
        }
        // For a day or more only days and hours remain, so the 90,061,000 ms example prints 1天1小时.
        return day + "天" + hour + "小时";
    }


    /**
     * 获取一年中每个月各周的开始时间
     *
     * @param date
     * @return
     */
    public static Map<Integer, Long[]> getMonthWeeks(Long date) {
        // index runs across all twelve months, so week numbers continue from one month to the next
        // instead of restarting.
        int index = 1;
        Map<Integer, Long[]> retMap = new HashMap<>();
        for (int i = 0; i < 12; i++) {
            Calendar cl = Calendar.getInstance();
            cl.setTimeInMillis(date);
            cl.setFirstDayOfWeek(Calendar.MONDAY);
            //每周从周一开始
            cl.setMinimalDaysInFirstWeek(7);
            //每周的最小天数
            cl.set(Calendar.DAY_OF_MONTH, 1);
            // Day 1 is set before the month, so the month change cannot roll over from a day such
            // as the 31st. Both lazy sets resolve at the add below.
            cl.set(Calendar.MONTH, i);
            cl.add(Calendar.DATE, 7);
            // The count is the actual maximum WEEK_OF_MONTH under the settings above, taken for
            // the month that contains the date seven days in, which is the 8th of month i.
            int week = cl.getActualMaximum(Calendar.WEEK_OF_MONTH);
            Long[] weekTime = new Long[week];
            for (int j = 0; j < weekTime.length; j++) {
                Long wTime = startWeekTime(date, index++);
                weekTime[j] = wTime;
            }
            // Keys run from 1 to 12, one-based, unlike Calendar months.
            retMap.put(i + 1, weekTime);
        }
        return retMap;
    }

    //以一年的第一天为基准计算第几周的时间
    private static Long startWeekTime(Long date, Integer week) {
        GregorianCalendar firstCale = new GregorianCalendar();
        //设置当前时间为要计算第几周时指定的时间
        firstCale.setTimeInMillis(date);
        //改为指定年份的1月
        firstCale.set(Calendar.MONTH, 0);
        //每周从周一开始
        firstCale.setFirstDayOfWeek(Calendar.MONDAY);
        //改为指定年份的1月1日零点
        firstCale.set(Calendar.DATE, 1);
        firstCale.set(Calendar.HOUR_OF_DAY, 0);
        firstCale.set(Calendar.MINUTE, 0);
        firstCale.set(Calendar.SECOND, 0);
        firstCale.set(Calendar.MILLISECOND, 0);
        // The clone keeps the Jan 1 base separate. Adding week * 7 days and then snapping to
        // Monday gives the week start: if Jan 1 is a Wednesday, week 1 is Jan 8, snapped to Monday
        // Jan 6.
        GregorianCalendar otherCalc = (GregorianCalendar) firstCale.clone();
        otherCalc.add(Calendar.DATE, week * 7);
        return getFirstDayOfWeek((otherCalc.getTime()));
    }

    //得到一个日期所在周的第一天, 这里是周一
    private static Long getFirstDayOfWeek(Date date) {
        GregorianCalendar orig = new GregorianCalendar();
        orig.setFirstDayOfWeek(Calendar.MONDAY);
        orig.setTime(date);
        // With Monday as first day, setting DAY_OF_WEEK to Monday stays within the date's
        // Monday-to-Sunday week, so a Sunday snaps back six days.
        orig.set(Calendar.DAY_OF_WEEK, orig.getFirstDayOfWeek());
        return orig.getTime().getTime();
    }

    public static ArrayList<Long> getWeeksInYear(long time) {
        GregorianCalendar firstCale = new GregorianCalendar();
        //设置当前时间为要计算第几周时指定的时间
        firstCale.setTimeInMillis(time);
        //改为指定年份的1月
        firstCale.set(Calendar.MONTH, 0);
        //每周从周一开始
        firstCale.setFirstDayOfWeek(Calendar.MONDAY);
        //改为指定年份的1月1日零点
        firstCale.set(Calendar.DATE, 1);
        firstCale.set(Calendar.HOUR_OF_DAY, 0);
        firstCale.set(Calendar.MINUTE, 0);
        firstCale.set(Calendar.SECOND, 0);
        firstCale.set(Calendar.MILLISECOND, 0);

        //如果不是周一,就调整到周一

        int dayOfWeek = firstCale.get(Calendar.DAY_OF_WEEK);
        // If Jan 1 falls Monday to Thursday, the date moves back to the Monday of its own week,
        // which may be in December of the prior year. Friday to Sunday moves forward to the next
        // Monday.
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                firstCale.add(Calendar.DATE, 1);
                break;
            //周一不处理
            case Calendar.MONDAY:
                break;
            case Calendar.TUESDAY:
                firstCale.add(Calendar.DATE, -1);
                break;
            case Calendar.WEDNESDAY:
                firstCale.add(Calendar.DATE, -2);
                break;
            case Calendar.THURSDAY:
                firstCale.add(Calendar.DATE, -3);
                break;
            case Calendar.FRIDAY:
                firstCale.add(Calendar.DATE, 3);
                break;
            case Calendar.SATURDAY:
                firstCale.add(Calendar.DATE, 2);
                break;


        }

        GregorianCalendar firstNext = new GregorianCalendar();
        firstNext.setTimeInMillis(time);

        //要添加到数组中的时间
        ArrayList<Long> result = new ArrayList<>();
        // The first entry plus 51 more gives 52 Mondays, each seven days apart.
        result.add(firstCale.getTimeInMillis());

        for (int i = 0; i < 51; i++) {
            firstCale.add(Calendar.DATE, 7);
            result.add(firstCale.getTimeInMillis());
        }

        firstCale.add(Calendar.DATE, 7);
        // A 53rd Monday is added only when it still falls in time's calendar year.
        if (isSameYear(new Date(time), firstCale.getTime())) {
            result.add(firstCale.getTimeInMillis());
        }


        return result;

    }


    /**
     * Plain long multiplication of the span by unit: 3 with unit 60000 gives 180,000 ms.
     */
    private static long timeSpan2Millis(final long timeSpan, final int unit) {
        return timeSpan * unit;
    }

}
