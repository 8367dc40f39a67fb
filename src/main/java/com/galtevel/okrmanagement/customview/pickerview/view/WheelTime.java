/*
 * Builds and reads a date picker made of up to eight wheels found in the given layout: year,
 * month, day, hour, minute, second, quarter and week of year. setPicker fills every wheel from one
 * date and then shows or hides each one by the type flags. Moving the year or month wheel rebuilds
 * the day and week lists. Each selection is reported to the listener through getDate. getDate
 * assembles a date from the visible wheels and from the stored current value, then clamps it to
 * the range set by setRangDate. setRangDate, setHalfHour and setType only take effect on the next
 * setPicker call.
 */
package com.galtevel.okrmanagement.customview.pickerview.view;

import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.galtevel.okrmanagement.R;
import com.galtevel.okrmanagement.customview.pickerview.adapter.ArrayWheelAdapter;
import com.galtevel.okrmanagement.customview.pickerview.adapter.NumericWheelAdapter;
import com.galtevel.okrmanagement.customview.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The date and time wheels inside a picker layout (ids year, month, day, hour, min, second,
 * quarter, week). type says which wheels show: {year, month, day, hour, minute, second} and
 * optionally quarter and week as 7th and 8th flags. Parts whose wheel is hidden keep the value
 * last given to setPicker.
 */
public class WheelTime {

    /**
     * Year bounds used when a side of the range is not given; setRangDate falls back to them for a
     * null start or end.
     */
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;
    private final WheelView wvQuarter;
    private final WheelView wvWeek;

    /**
     * Flags follow the order of wheels(): 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second, 6
     * quarter, 7 week. An array shorter than eight treats the missing flags as hidden.
     */
    private boolean[] type;
    private int startYear = DEFAULT_START_YEAR;
    private int endYear = DEFAULT_END_YEAR;
    private Calendar startDate;
    private Calendar endDate;
    private boolean halfHour;
    private TimeWheelSelectedListener wheelSelectedListener;

    /**
     * The value set last; hidden wheels take their part from here.
     */
    private final Calendar current = Calendar.getInstance();

    /**
     * Kept because the year, day and minute wheels map positions to values through these adapters.
     * The other numeric wheels start at 0, so their position is the value itself.
     */
    private NumericWheelAdapter yearAdapter;
    private NumericWheelAdapter dayAdapter;
    private NumericWheelAdapter minuteAdapter;

    public WheelTime(View view, boolean[] type, int gravity, int textSize) {
        this.type = type;
        wvYear = view.findViewById(R.id.year);
        wvMonth = view.findViewById(R.id.month);
        wvDay = view.findViewById(R.id.day);
        wvHour = view.findViewById(R.id.hour);
        wvMinute = view.findViewById(R.id.min);
        wvSecond = view.findViewById(R.id.second);
        wvQuarter = view.findViewById(R.id.quarter);
        wvWeek = view.findViewById(R.id.week);
        // Every wheel's selection goes through onWheelChanged, which may rebuild the day and week
        // lists and reports the new date.
        for (WheelView wheel : wheels()) {
            wheel.setGravity(gravity);
            wheel.setTextSize(ConvertUtils.sp2px(textSize));
            wheel.setOnItemSelectedListener(position -> onWheelChanged(wheel));
        }
    }

    /**
     * This order is the index order of type, used both by the visibility loop in setPicker and by
     * isShown.
     */
    private WheelView[] wheels() {
        return new WheelView[]{wvYear, wvMonth, wvDay, wvHour, wvMinute, wvSecond, wvQuarter, wvWeek};
    }

    public boolean[] getType() {
        return type;
    }

    /**
     * New wheel flags; they show from the next setPicker.
     */
    public void setType(boolean[] type) {
        this.type = type;
    }

    /**
     * Minutes in steps of 30 (00 and 30).
     */
    public void setHalfHour(boolean halfHour) {
        this.halfHour = halfHour;
    }

    public void setWheelSelectedListener(TimeWheelSelectedListener listener) {
        this.wheelSelectedListener = listener;
    }

    /**
     * Limits the years to those of start and end, and getDate to the range; null leaves a side
     * open.
     */
    public void setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // For example, setRangDate(null, a date in 2030) gives a year wheel from 1900 to 2030.
        startYear = startDate != null ? startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
        endYear = endDate != null ? endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;
    }

    /**
     * Shows this time; month counts from 0 as in Calendar.
     */
    public void setPicker(int year, int month, int day, int hour, int minute, int second) {
        // clear() first, so milliseconds and other leftover fields do not stay in current.
        current.clear();
        current.set(year, month, day, hour, minute, second);

        // If the end year is before the start year, the wheel holds only the start year.
        yearAdapter = new NumericWheelAdapter(startYear, Math.max(startYear, endYear));
        wvYear.setAdapter(yearAdapter);
        wvYear.setCurrentItem(yearAdapter.indexOfValue(year));

        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        // The position is 0 to 11, the same as Calendar's month, while the items read 1 to 12.
        wvMonth.setCurrentItem(month);

        // Must come after the year and month wheels are set, because updateDays reads them through
        // selectedYear and selectedMonth to get the month's length.
        updateDays();
        wvDay.setCurrentItem(dayAdapter.indexOfValue(day));

        wvHour.setAdapter(new NumericWheelAdapter(0, 23));
        wvHour.setCurrentItem(hour);

        minuteAdapter = halfHour ? new NumericWheelAdapter(0, 30, 30) : new NumericWheelAdapter(0, 59);
        wvMinute.setAdapter(minuteAdapter);
        wvMinute.setCurrentItem(minuteAdapter.indexOfValue(minute));

        wvSecond.setAdapter(new NumericWheelAdapter(0, 59));
        wvSecond.setCurrentItem(second);

        List<String> quarters = new ArrayList<>();
        for (int q = 1; q <= 4; q++) {
            quarters.add("第" + q + "季度");
        }
        wvQuarter.setAdapter(new ArrayWheelAdapter<>(quarters));
        // Integer division maps months 0-2 to position 0, 3-5 to 1, and so on; for example, month
        // 7 (August) gives 2.
        wvQuarter.setCurrentItem(month / 3);

        updateWeeks();
        int week = current.get(Calendar.WEEK_OF_YEAR);
        // In late December, Calendar can report week 1 of the next year. The last week of this
        // year is used instead, because the week list is built for the current year.
        if (week == 1 && month == Calendar.DECEMBER) {
            week = current.getActualMaximum(Calendar.WEEK_OF_YEAR);
        }
        wvWeek.setCurrentItem(week - 1);

        // Visibility is applied last. The reading methods check type through isShown, not the
        // view's visibility.
        WheelView[] wheels = wheels();
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(i < type.length && type[i] ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Rebuilds the day list for the selected year and month, keeping the old position while it
     * still exists. For example, position 30 (day 31) becomes 27 (day 28) on switching to February
     * 2023. On the first call no day adapter exists yet, so the position starts at 0.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear(), selectedMonth(), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int oldItem = dayAdapter == null ? 0 : wvDay.getCurrentItem();
        dayAdapter = new NumericWheelAdapter(1, days);
        wvDay.setAdapter(dayAdapter);
        wvDay.setCurrentItem(Math.min(oldItem, days - 1));
    }

    /**
     * The week count comes from Calendar for the selected year, so it follows the default locale's
     * week rules. The old position is kept, limited to the last week.
     */
    private void updateWeeks() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, selectedYear());
        int weeks = calendar.getActualMaximum(Calendar.WEEK_OF_YEAR);
        int oldItem = wvWeek.getCurrentItem();
        List<String> items = new ArrayList<>();
        for (int w = 1; w <= weeks; w++) {
            items.add("第" + w + "周");
        }
        wvWeek.setAdapter(new ArrayWheelAdapter<>(items));
        wvWeek.setCurrentItem(Math.min(oldItem, weeks - 1));
    }

    /**
     * When the year wheel is hidden or not yet built, the year comes from current.
     */
    private int selectedYear() {
        return isShown(0) && yearAdapter != null ? yearAdapter.getValue(wvYear.getCurrentItem()) : current.get(Calendar.YEAR);
    }

    private int selectedMonth() {
        return isShown(1) ? wvMonth.getCurrentItem() : current.get(Calendar.MONTH);
    }

    private boolean isShown(int index) {
        return index < type.length && type[index];
    }

    /**
     * Only year and month change the length of the day and week lists, so only they trigger a
     * rebuild. Every change is then reported with getDate.
     */
    private void onWheelChanged(WheelView wheel) {
        if (wheel == wvYear || wheel == wvMonth) {
            updateDays();
            updateWeeks();
        }
        if (wheelSelectedListener != null) {
            wheelSelectedListener.onWheelTimeSelected(getDate());
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels()) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorCenter(color);
        }
    }

    public void setDividerWidth(int width) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerWidth(width);
        }
    }

    /**
     * Labels after the year, month, day, hour, minute and second items.
     */
    public void setLabels(String year, String month, String day, String hour, String minute, String second) {
        wvYear.setLabel(year);
        wvMonth.setLabel(month);
        wvDay.setLabel(day);
        wvHour.setLabel(hour);
        wvMinute.setLabel(minute);
        wvSecond.setLabel(second);
    }

    /**
     * Horizontal text shift of the year ... second wheels, in pixels.
     */
    public void setTextXOffset(int year, int month, int day, int hour, int minute, int second) {
        wvYear.setTextXOffset(year);
        wvMonth.setTextXOffset(month);
        wvDay.setTextXOffset(day);
        wvHour.setTextXOffset(hour);
        wvMinute.setTextXOffset(minute);
        wvSecond.setTextXOffset(second);
    }

    /**
     * The selected time, kept inside the range when one is set.
     */
    public Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        int year = selectedYear();
        int month = selectedMonth();
        int day = isShown(2) ? dayAdapter.getValue(wvDay.getCurrentItem()) : current.get(Calendar.DAY_OF_MONTH);
        int hour = isShown(3) ? wvHour.getCurrentItem() : current.get(Calendar.HOUR_OF_DAY);
        int minute = isShown(4) ? minuteAdapter.getValue(wvMinute.getCurrentItem()) : current.get(Calendar.MINUTE);
        int second = isShown(5) ? wvSecond.getCurrentItem() : current.get(Calendar.SECOND);
        // Day 1 is set first and the real day is then limited to the month's length, because a
        // lenient Calendar would roll day 31 of April over to 1 May; with the limit it gives 30
        // April.
        calendar.set(year, month, 1, hour, minute, second);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        // When the week wheel shows, the selected week overrides the day: the date moves to the
        // first day of that week in the default locale.
        if (isShown(7)) {
            calendar.set(Calendar.WEEK_OF_YEAR, getWeek());
            calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        }
        // Outside the range, the bound itself is returned, including its own time of day.
        if (startDate != null && calendar.before(startDate)) {
            return startDate.getTime();
        }
        if (endDate != null && calendar.after(endDate)) {
            return endDate.getTime();
        }
        return calendar.getTime();
    }

    /**
     * Selected quarter, 1 to 4.
     */
    public int getQuarter() {
        return wvQuarter.getCurrentItem() + 1;
    }

    /**
     * Selected week of the year, from 1.
     */
    public int getWeek() {
        return wvWeek.getCurrentItem() + 1;
    }

    public interface TimeWheelSelectedListener {
        void onWheelTimeSelected(Date date);
    }
}
