/*
 * Shows a bottom popup for picking a plan's start and end times, and reports the chosen pair in
 * epoch milliseconds through mITimeSelectListener when the user taps Complete. It has two modes
 * that share one layout: a normal mode, where a WheelTime wheel edits whichever endpoint is
 * highlighted, and an advanced mode, where the TimeLineView supplies the range. Which mode is
 * active is read only from the timeline's visibility. onViewCreated wires the views and listeners.
 * Each showPopupWindow call then loads the times through initViewDate, seeds the timeline and
 * restores the mode last saved in LocalData before showing.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContrastDetailBean.ContrastHourBean
import com.galtevel.okrmanagement.bean.ContrastDetailBean.ContrastItemBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.pickerview.view.WheelTime
import com.galtevel.okrmanagement.customview.timeline.TimeLineView
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.util.Calendar
import java.util.Date
import razerdp.basepopup.BasePopupWindow

class PlanSelectTimePopup(context: Context) : BasePopupWindow(context) {
    /**
     * Created in onViewCreated and null before then, which is why setWheelTimeCurrent uses a safe
     * call.
     */
    var mWheelTime: WheelTime? = null
    var mTimeLineView: TimeLineView? = null
    var tvStartTime: TextView? = null
    var tvStartDate: TextView? = null
    var tvStartWeek: TextView? = null
    var layoutStartTime: ConstraintLayout? = null
    var tvEndTime: TextView? = null
    var tvEndDate: TextView? = null
    var tvEndWeek: TextView? = null
    var layoutEndTime: ConstraintLayout? = null
    var tvSwitchMode: TextView? = null
    var timePickerView: LinearLayout? = null

    /**
     * 当前选择开始时间
     */
    var clickStartTime = true

    /**
     * Called only from the Complete button, with the start and end in epoch milliseconds.
     */
    var mITimeSelectListener: ITimeSelectListener? = null
    /**
     * Start and end of the range in epoch milliseconds. The wheel listener writes into one of
     * them, chosen by clickStartTime.
     */
    var startTime: Long = 0
    var endTime: Long = 0

    override fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_add_plan_select_time)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Anchors the popup to the bottom edge of the screen.
        popupGravity = Gravity.BOTTOM
        contentView?.let {
            contentView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dismiss()
                }
            })
            contentView.findViewById<TextView>(R.id.tvComplete).setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The popup is dismissed before the result is checked, so an invalid range
                    // closes it and only shows a toast.
                    dismiss()
                    // A visible timeline means advanced mode, and its data overrides startTime and
                    // endTime. A null mTimeLineView falls through to normal mode.
                    if (mTimeLineView != null && mTimeLineView!!.visibility == View.VISIBLE) {
                        // 高级模式
                        var actionData = mTimeLineView?.getActionData()
                        // If the timeline returns no action data, no callback is made.
                        actionData?.let {
                            mITimeSelectListener?.onTimeSelected(it.hourBean.startTime, it.hourBean.endTime)
                        }
                        return
                    }

                    // The check is strict. A start and end both at 09:00 is rejected with a toast,
                    // and the listener is not called.
                    if (startTime < endTime) {
                        mITimeSelectListener?.onTimeSelected(startTime, endTime)
                    } else {
                        ToastUtils.showMsg("结束时间需要晚于开始时间")
                    }
                }
            })

            tvSwitchMode = contentView.findViewById<TextView>(R.id.tvSwitchMode)

            tvStartTime = contentView.findViewById<TextView>(R.id.tvStartTime)
            tvStartDate = contentView.findViewById<TextView>(R.id.tvStartDate)
            tvStartWeek = contentView.findViewById<TextView>(R.id.tvStartWeek)
            layoutStartTime = contentView.findViewById<ConstraintLayout>(R.id.layoutStartTime)

            tvEndTime = contentView.findViewById<TextView>(R.id.tvEndTime)
            tvEndDate = contentView.findViewById<TextView>(R.id.tvEndDate)
            tvEndWeek = contentView.findViewById<TextView>(R.id.tvEndWeek)
            layoutEndTime = contentView.findViewById<ConstraintLayout>(R.id.layoutEndTime)

            // Highlights the start block and moves the wheel to startTime, so later wheel changes
            // are written into startTime.
            layoutStartTime!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickStartTime = true
                    tvStartTime!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvStartDate!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvStartWeek!!.setTextColor(ContextCompat.getColor(context, R.color.white))

                    tvEndTime!!.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                    tvEndDate!!.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                    tvEndWeek!!.setTextColor(ContextCompat.getColor(context, R.color.color_222222))

                    layoutStartTime!!.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4ba4f8))
                    layoutEndTime!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

                    setWheelTimeCurrent(startTime)
                }
            })

            // This mirrors the start handler. It highlights the end block and points the wheel at
            // endTime, so wheel changes go to endTime.
            layoutEndTime!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    clickStartTime = false
                    tvStartTime!!.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                    tvStartDate!!.setTextColor(ContextCompat.getColor(context, R.color.color_222222))
                    tvStartWeek!!.setTextColor(ContextCompat.getColor(context, R.color.color_222222))

                    tvEndTime!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvEndDate!!.setTextColor(ContextCompat.getColor(context, R.color.white))
                    tvEndWeek!!.setTextColor(ContextCompat.getColor(context, R.color.white))

                    layoutStartTime!!.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                    layoutEndTime!!.setBackgroundColor(ContextCompat.getColor(context, R.color.color_4ba4f8))

                    setWheelTimeCurrent(endTime)
                }
            })

            // 切换模式按钮
            tvSwitchMode?.setOnClickListener(object : View.OnClickListener {
                // Flips between the two modes and saves the new choice in LocalData, 1 for normal
                // and 0 for advanced. showPopupWindow reads that value to restore the mode.
                override fun onClick(v: View?) {
                    if (mTimeLineView != null && mTimeLineView!!.visibility == View.VISIBLE) {
                        // 当前高级模式 切换为普通模式
                        LocalData.getInstance().setAddPlanSelectTimeModel(1)
                        tvSwitchMode?.text = "普通选项"
                        mTimeLineView?.visibility = View.GONE
                        timePickerView?.visibility = View.VISIBLE
                    } else {
                        // 当前普通模式 切换为高级模式
                        LocalData.getInstance().setAddPlanSelectTimeModel(0)
                        tvSwitchMode?.text = "高级选项"
                        mTimeLineView?.visibility = View.VISIBLE
                        timePickerView?.visibility = View.GONE
                    }
                }
            })

            // These views are looked up after the switch listener is registered. That works
            // because the listener reads them only when clicked.
            mTimeLineView = contentView.findViewById<TimeLineView>(R.id.timelineView)
            timePickerView = contentView.findViewById<LinearLayout>(R.id.timePickerView)

            // The wheel is built inside timePickerView, with the flag array and the two numbers
            // passed straight to WheelTime, and it is set to half-hour steps.
            mWheelTime = WheelTime(timePickerView, booleanArrayOf(false, false, false, true, true, false), 17, 16)
            mWheelTime!!.setHalfHour(true)
            setWheelTimeCurrent(startTime)
            mWheelTime!!.setTextColorCenter(ContextCompat.getColor(context, R.color.color_4ba4f8))
            mWheelTime!!.setCyclic(false)
            // Only the HH:mm label of the selected endpoint is refreshed here. Its date and
            // weekday labels keep the values set by initViewDate.
            mWheelTime!!.setWheelSelectedListener(object : WheelTime.TimeWheelSelectedListener {
                override fun onWheelTimeSelected(date: Date) {
                    if (clickStartTime) {
                        startTime = date.time
                        tvStartTime?.text = TimeUtils.long2String(date.time, TimeUtils.DATA_FORMAT_HH_MM)
                    } else {
                        endTime = date.time
                        tvEndTime?.text = TimeUtils.long2String(date.time, TimeUtils.DATA_FORMAT_HH_MM)
                    }
                }
            })

            // Both times are still 0 at this point, so the labels show the moment 0 ms in the
            // device time zone until showPopupWindow supplies real values.
            initViewDate(startTime, endTime)
        }
    }

    /**
     * Stores both times, fills all six labels, then resets the selection to the start endpoint.
     */
    private fun initViewDate(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
        tvStartTime?.text = TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_HH_MM)
        tvStartDate?.text = TimeUtils.long2String(startTime, TimeUtils.DATA_FORMAT_MM_DD_)
        tvStartWeek?.text = TimeUtils.getWeekName(startTime)
        tvEndTime?.text = TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_HH_MM)
        tvEndDate?.text = TimeUtils.long2String(endTime, TimeUtils.DATA_FORMAT_MM_DD_)
        tvEndWeek?.text = TimeUtils.getWeekName(endTime)
        // Runs the start block's click handler, which sets clickStartTime to true, applies the
        // start highlight and moves the wheel to startTime.
        layoutStartTime?.performClick()
        setWheelTimeCurrent(startTime)
    }

    /**
     * Breaks the millis into fields with a default-zone Calendar and passes them to the wheel. The
     * month is 0-based, as Calendar returns it.
     */
    private fun setWheelTimeCurrent(currentTime: Long) {
        var mCalendar: Calendar = Calendar.getInstance()
        mCalendar.setTimeInMillis(currentTime)
        val startYear = mCalendar.get(Calendar.YEAR)
        val startMonth = mCalendar.get(Calendar.MONTH)
        val startDay = mCalendar.get(Calendar.DAY_OF_MONTH)
        val startHour = mCalendar.get(Calendar.HOUR_OF_DAY)
        val startMin = mCalendar.get(Calendar.MINUTE)
        val startSec = mCalendar.get(Calendar.SECOND)
        mWheelTime?.setPicker(startYear, startMonth, startDay, startHour, startMin, startSec)

    }

    /**
     * Derives the range from the day of planDate. With day start D, the start is D + 32,400,000 ms
     * (09:00) and the end is D + 64,800,000 ms (18:00).
     */
    fun showPopupWindow(planDate: Long, hourBean: ContrastHourBean, itemList: List<ContrastItemBean>? = null) {
        showPopupWindow(
            TimeUtils.getDayStartTime(planDate) + 3600 * 1000 * 9,
            TimeUtils.getDayStartTime(planDate) + 3600 * 1000 * 9 * 2,
            hourBean,
            itemList
        )
    }

    /**
     * Times are loaded first, so the timeline is initialised with the new start. The popup then
     * resets to advanced mode, and the saved preference is applied last.
     */
    fun showPopupWindow(startTime: Long, endTime: Long, hourBean: ContrastHourBean, itemList: List<ContrastItemBean>? = null) {
        initViewDate(startTime, endTime)
        if (itemList == null || itemList.size == 0) {
            mTimeLineView?.editEnable = false
            mTimeLineView?.initData(startTime, hourBean, itemList)
        } else {
            mTimeLineView?.editEnable = false
            mTimeLineView?.initData(startTime, hourBean, itemList)
        }
        tvSwitchMode?.text = "高级选项"
        mTimeLineView?.visibility = View.VISIBLE
        timePickerView?.visibility = View.GONE
        // A stored 1 means normal mode was used last. Clicking the switch button turns the
        // advanced view just set into normal mode and saves 1 again.
        if (LocalData.getInstance().addPlanSelectTimeModel == 1) {
            // 上次使用的是普通模式
            tvSwitchMode?.performClick()
        }
        // Calls BasePopupWindow's no-argument show, which takes popupGravity as set in
        // onViewCreated.
        showPopupWindow()
    }
}
