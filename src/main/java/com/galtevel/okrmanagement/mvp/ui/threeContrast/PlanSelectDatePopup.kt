/*
 * Shows a bottom-anchored popup with a single-select calendar for picking one day. mSelectDate
 * starts at the current time, is seeded from the calendar's initial selection in onViewCreated,
 * and is updated on each click. The label above the calendar shows the date, the weekday and
 * either the solar term or the lunar text. Tapping complete reports the day to
 * mITimeSelectListener and then dismisses the popup. setDateRange works only after the content
 * view exists, because it goes through mCalendarView.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.TimeUtils
import razerdp.basepopup.BasePopupWindow

class PlanSelectDatePopup(context: Context) : BasePopupWindow(context) {
    var mITimeSelectListener: ITimeSelectListener? = null
    private var mCalendarView: CalendarView? = null
    /**
     * Starts at the current time, so the range set in onViewCreated begins today.
     */
    private var mSelectDate = System.currentTimeMillis()
    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_add_plan_select_date)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setPopupGravity(Gravity.BOTTOM)
        //关闭页面
        contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        contentView.findViewById<TextView>(R.id.tvComplete).setOnClickListener {
            // The one chosen day is sent as both start and end, so listeners get a one-day span;
            // with no listener set, the popup only closes.
            mITimeSelectListener?.onTimeSelected(mSelectDate, mSelectDate)
            dismiss()

        }
        val tvSelectDate = contentView.findViewById<TextView>(R.id.tvSelectDate)
        val calendarView = contentView.findViewById<CalendarView>(R.id.calendar_view)
        mCalendarView = calendarView
        calendarView.setSelectSingleMode()
        // Days before mSelectDate's day cannot be selected; the upper bound is fixed.
        calendarView.setRange(TimeUtils.getYearByTime(mSelectDate), TimeUtils.getMonthByTime(mSelectDate) + 1, TimeUtils.getMonthDayByTime(mSelectDate), 2100, 12, 31)
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Callbacks with isClick false leave mSelectDate and the label unchanged.
                if (isClick) {
                    mSelectDate = calendar.timeInMillis
                    // When a solar term is present, it replaces the lunar text in the bracketed
                    // suffix.
                    if (TextUtils.isEmpty(calendar.solarTerm)) {
                        tvSelectDate.text = "${calendar.year}年${calendar.month}月${calendar.day}日 (${getWeek(calendar.week)} ${calendar.lunar})"
                    } else tvSelectDate.text = "${calendar.year}年${calendar.month}月${calendar.day}日 (${getWeek(calendar.week)} ${calendar.solarTerm})"
                }
            }
        })
        // Seeds the date and label from the initial selection, so tapping complete without
        // clicking a day still reports a date.
        val selectedCalendar = calendarView.selectedCalendar
        mSelectDate = selectedCalendar.timeInMillis
        if (TextUtils.isEmpty(selectedCalendar.solarTerm)) {
            tvSelectDate.text = "${selectedCalendar.year}年${selectedCalendar.month}月" +
                    "${selectedCalendar.day}日 (${getWeek(selectedCalendar.week)} ${selectedCalendar.lunar})"
        } else tvSelectDate.text = "${selectedCalendar.year}年${selectedCalendar.month}月" +
                "${selectedCalendar.day}日 (${getWeek(selectedCalendar.week)} ${selectedCalendar.solarTerm})"
    }

    /**
     * Does nothing before onViewCreated, while mCalendarView is null. It moves only the lower
     * bound and does not touch mSelectDate or the label.
     */
    fun setDateRange(planTime: Long = System.currentTimeMillis()) {
        mCalendarView?.setRange(TimeUtils.getYearByTime(planTime), TimeUtils.getMonthByTime(planTime) + 1, TimeUtils.getMonthDayByTime(planTime), 2100, 12, 31)
    }

    /**
     * Maps 0 through 6 to Sunday through Saturday; any other value gives an empty string, which
     * leaves the weekday blank in the label.
     */
    fun getWeek(week: Int): String {
        return when (week) {
            0 -> "星期天"
            1 -> "星期一"
            2 -> "星期二"
            3 -> "星期三"
            4 -> "星期四"
            5 -> "星期五"
            6 -> "星期六"
            else -> ""
        }
    }
}
