/*
 * Shows one selected day's work hours as a timeline beneath a week calendar, and keeps that day in
 * step with other screens through sticky EventBus events. The selected time mSelectDate drives two
 * presenter requests. getContrastMainRequest loads that day's entries, and getContrastMains uses
 * the result to fill the totals and the timeline. requestTimeHasPlan loads markers for a date
 * range, and getTimeHasPlanResult uses them to paint dots on the calendar. Calendar clicks and
 * week changes post event 245 with the date. Incoming events 243 and 245 move the calendar and
 * reload the day, and a dragged timeline item sends a change whose result reloads the day.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.ActionData
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.bean.TimeHasPlanBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.timeline.ItemChangeListener
import com.galtevel.okrmanagement.databinding.FragmentScheduleTimelineBinding
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScheduleTimeLineFragment : OkrBaseBindingFragment<ThreeContrastPresenter, FragmentScheduleTimelineBinding>(), ThreeContrastContract.View {
    /**
     * Epoch millis of the selected day. It starts at the current time and is read by every request
     * and by the timeline's initData.
     */
    var mSelectDate = System.currentTimeMillis()
    /**
     * Ids of the entries from the latest non-empty day result. The list is cleared only when such
     * a result arrives.
     */
    var planId = mutableListOf<String>()
    /**
     * Entries of the loaded day. They are emptied when a new day request starts and refilled from
     * its result.
     */
    var plans = mutableListOf<ContrastDetailBean.ContrastItemBean>()
    /**
     * Builds the Dagger component with this fragment as the View and injects it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerThreeContrastComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mBinding.calendarView.setLastMonthViewSelectDay()
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Only clicks change and post the date. A selection reported with isClick false
                // leaves mSelectDate alone and posts nothing.
                if (isClick) {
                    mSelectDate = calendar.timeInMillis
                    EventBus.getDefault().postSticky(CommonEvent(245, mSelectDate))
                }
            }
        })
        mBinding.calendarView.setOnWeekChangeListener(object : CalendarView.OnWeekChangeListener {
            override fun onWeekChange(list: List<Calendar>) {
                // Paging the week moves the selection, so the date is read back from the calendar
                // and broadcast. The new week's first to last day is then queried for markers.
                mSelectDate = mBinding.calendarView.selectedCalendar.timeInMillis
                EventBus.getDefault().postSticky(CommonEvent(245, mBinding.calendarView.selectedCalendar.timeInMillis))
                requestTimeHasPlan(list.first().timeInMillis, list.last().timeInMillis)
            }
        })

        mBinding.timelineView.itemChangeListener = object : ItemChangeListener {
            override fun onItemChange(update: ActionData?) {
                // A null update or a missing hourBean is ignored. Otherwise the entry's id and its
                // new start and end are sent.
                update?.run {
                    this.hourBean?.run {
                        requestChangeHour(id, this.startTime, this.endTime)
                    }
                }
            }
        }

        // The first load uses the current time, so today and the week around it are requested
        // before any event arrives.
        getContrastMainRequest()
        requestTimeHasPlan(TimeUtils.getWeekStartTime(mSelectDate), TimeUtils.getWeekEndTime(mSelectDate))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On being shown again, the timeline scrolls to now and the current date is posted again
        // so other subscribers pick it up.
        if (!hidden) {
            mBinding.timelineView.scrollToCurrentTime()
            Log.e(TAG, TimeUtils.long2String(mSelectDate, TimeUtils.DEFAULT_FORMAT))
            EventBus.getDefault().postSticky(CommonEvent(245, mSelectDate))
        }
    }


    override fun onResume() {
        super.onResume()
        mBinding.timelineView.scrollToCurrentTime()
    }

    /**
     * 查询日工时数据
     */
    fun getContrastMainRequest() {
        // Totals are reset to zero before the request, so a day whose result is empty does not
        // keep the previous day's numbers.
        plans.clear()
        mBinding.tvWorkTimeValue.text = "0h"
        mBinding.tvFeeValue.text = BusinessUtil.getSettlePrice(0.0, 2)
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["page"] = page
        params["pageSize"] = pageSize
        // The range covers the whole selected day, from its start of day to its end of day.
        params["startTime"] = TimeUtils.getDayStartTime(mSelectDate)
        params["endTime"] = TimeUtils.getDayEndTime(mSelectDate)
        // The !! throws if the presenter is null, whereas requestTimeHasPlan uses ?. and simply
        // skips the request.
        mPresenter!!.getContrastMains(params)
    }

    /**
     * 获取有工时或报修的数据
     */
    private fun requestTimeHasPlan(_startTime: Long, _endTime: Long) {
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        // Both ends are widened to whole days, so any time inside the first and last day gives the
        // same range. The query is for the logged-in user from LocalData.
        params["startTime"] = TimeUtils.getDayStartTime(_startTime)
        params["endTime"] = TimeUtils.getDayEndTime(_endTime)
        params["userId"] = LocalData.getInstance().user.userid
        mPresenter?.getTimeHasPlan(params)
    }

    /**
     * 调整工时
     *
     * @param id        工时ID
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    private fun requestChangeHour(id: String, startTime: Long, endTime: Long) {
        val params: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
        params["id"] = id
        // Start and end go out exactly as the timeline reported them, without any day rounding.
        params["startTime"] = startTime
        params["endTime"] = endTime
        mPresenter!!.changeHour(params)
    }

    override fun getContrastMains(listBean: PageListBean<ContrastDetailBean>?) {
        // Only the first element of the page is used, taking its totalHour with an "h" appended,
        // its entries and its totalCost. A null or empty page gives the timeline null, which
        // leaves the day without entries.
        if (listBean != null && listBean.list?.isNotEmpty() == true) {
            mBinding.tvWorkTimeValue.text = "${listBean.list!![0].totalHour}h"
            planId.clear()
            listBean.list!![0].list.forEach {
                planId.add(it.id)
                plans.add(it)
            }
            mBinding.tvFeeValue.text = BusinessUtil.getSettlePrice(listBean.list!![0].totalCost, 2)
            mBinding.timelineView.initData(mSelectDate, listBean.list!![0].list)
        } else {
            mBinding.timelineView.initData(mSelectDate, null)
        }
    }

    /**
     * 获取有工时或报修的数据
     */
    override fun getTimeHasPlanResult(list: List<TimeHasPlanBean>?) {
        super.getTimeHasPlanResult(list)
        if (list?.isNotEmpty() == true) {
            // The calendar's existing scheme map (or a new one) is cleared here, so only this
            // result's markers remain. A null or empty list skips this block and leaves the old
            // markers in place.
            val schemeMap = mBinding.calendarView.schemeDate ?: mutableMapOf()
            schemeMap.clear()
            for (bean in list) {
                val year = TimeUtils.getYearByTime(bean.time)
                val month = TimeUtils.getMonthByTime(bean.time)
                val day = TimeUtils.getMonthDayByTime(bean.time)
                // 报修是1,工时是0，同一天可以显示多个点
                var calendar = Calendar().apply {
                    this.year = year
                    // The month from getMonthByTime is shifted by one, in the same way as in
                    // setTimeToCalendarView, before it is given to the calendar library.
                    this.month = month + 1
                    this.day = day
                }
                // Keys are calendar.toString(), so a second bean for the same day adds its scheme
                // to the stored Calendar instead of replacing it.
                if (schemeMap[calendar.toString()] != null) {
                    calendar = schemeMap[calendar.toString()]!!
                }
                if (bean.isData) {
                    calendar.addScheme(0, ContextCompat.getColor(mContext, R.color.color_4ba4f8), "")
                }
                if (bean.isRepair) {
                    calendar.addScheme(1, ContextCompat.getColor(mContext, R.color.color_ffa415), "")
                }
                schemeMap[calendar.toString()] = calendar
            }
            // Putting the map back on the view applies the rebuilt markers.
            mBinding.calendarView.schemeDate = schemeMap
        }
    }

    override fun changeHourResult(bean: BaseBean<*>?) {
        super.changeHourResult(bean)
        // The day is reloaded whether or not the change succeeded, so the timeline shows the
        // server's data again afterwards.
        getContrastMainRequest()
        if (bean != null && !bean.isSuccess) {
            ToastUtils.showMsg(bean.message, "调整失败")
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScheduleTimelineBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    private fun setTimeToCalendarView(selectTime: Long, chooseDay: Boolean) {
        val year = TimeUtils.getYearByTime(selectTime)
        val month = TimeUtils.getMonthByTime(selectTime) + 1
        val day = TimeUtils.getMonthDayByTime(selectTime)
        // The calendar scrolls to selectTime's day, using the same month shift of one as
        // getTimeHasPlanResult.
        mBinding.calendarView.scrollToCalendar(year, month, day)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun setData(data: Any?) {}

    /**
     * 事件回调
     *
     * @param event 事件信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Because the subscription is sticky, the last CommonEvent posted before registration is
        // also delivered.
        when (event.eventCode) {
            243 -> {
                // Codes 243 and 245 take the Long in eventData as the new day, move the calendar
                // to it and reload that day.
                mSelectDate = event.eventData as Long
                setTimeToCalendarView(mSelectDate, true)
                getContrastMainRequest()
            }
            34 -> {
                // Code 34 keeps the date and reloads both the day and its week's markers.
                getContrastMainRequest()
                requestTimeHasPlan(TimeUtils.getWeekStartTime(mSelectDate), TimeUtils.getWeekEndTime(mSelectDate))
            }
            245 -> {
                mSelectDate = event.eventData as Long
                setTimeToCalendarView(mSelectDate, true)
                getContrastMainRequest()
            }
        }
    }

    companion object {
        fun getInstance(arg: Bundle?): ScheduleTimeLineFragment {
            // The given bundle becomes the fragment's arguments, and a null bundle leaves it
            // without arguments.
            val fragment = ScheduleTimeLineFragment()
            fragment.arguments = arg
            return fragment
        }
    }
}
