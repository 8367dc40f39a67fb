/*
 * Shows one person's daily plan items against a month or week calendar, with a horizontal strip of
 * people above a list of the selected day's items. initData sets up the title picker, the
 * hand-built CommonPresenter, both lists and the calendar listeners, then asks for people; the
 * first page of people picks a user and starts requestHoliday, whose result marks rest and work
 * days and then starts requestMonthHourModel, which adds hour-name marks on top. Selecting a day
 * or person calls getContrastMainRequest, and its result fills the item list. Likes and comments
 * come from the adapter through IAdapterContract: setCurrentOperationItem and setCurrentComment
 * must run before the request, because addEvaluate, addLike and delLike patch that remembered item
 * locally on success. Every finger lift posts event 46, which closes open comment boxes unless the
 * adapter has flagged an operation click.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.HolidayBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.MonthHourModel
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.EndlessRecyclerOnScrollListener
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityScheduleMonthReportBinding
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * mPresenter is the injected ThreeContrastPresenter and handles calendar, people and item
 * requests; like and comment requests go through a separate CommonPresenter whose results come
 * back to the CommonContract.View methods below.
 */
class ScheduleMonthReportActivity :
    OkrBaseBindingActivity<ThreeContrastPresenter, ActivityScheduleMonthReportBinding>(),
    ThreeContrastContract.View, IAdapterContract ,CommonContract.View{


    var personAdapter: SchedulePersonAdapter? = null
    var contentAdapter: ContrastReportContentAdapter? = null

    /**
     * Month shown in the title and used by requestHoliday to pick the month start; it can differ
     * from mSelectDayDate after week paging.
     */
    var mSelectDate = System.currentTimeMillis()
    /**
     * 0 means no user is chosen yet, and getContrastMainRequest then sends no userId filter.
     */
    var mUserId = 0L
    /**
     * Day whose items are listed; onCalendarSelect compares a tapped day with it before
     * overwriting it, to tell a repeat tap from a new day.
     */
    var mSelectDayDate = System.currentTimeMillis()


    /**
     * Replaced by each non-null holiday result.
     */
    var holidayList: MutableList<HolidayBean> = mutableListOf()
    /**
     * Starts at 1 and is raised by the endless-scroll listener before each further request; a
     * result with pageNo 1 replaces the list instead of appending.
     */
    var personPage = 1
    /**
     * Every group from the last non-empty item result, although only the first group is shown; the
     * comment-flag helpers scan all of them.
     */
    private var dataList: List<ContrastDetailBean> = ArrayList()
    private var builder: TimePickerView.Builder? = null
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener? = null
    private var commonPresenter: CommonPresenter? = null
    /**
     * Set through setIsOperationClick and cleared on each event 46, so one flagged tap stops
     * exactly one comment-closing pass.
     */
    @Volatile
    private var isOperationClick = false
    /**
     * Text of the comment being sent, copied into the local entry by addEvaluate.
     */
    private var currentComment: String? = null
    /**
     * Item that the next like, unlike or comment result is applied to; addEvaluate dereferences it
     * with !!, so it must be set before that result arrives.
     */
    private var currentOperationItem: ContrastDetailBean.ContrastItemBean? = null

    /**
     * Injection fills mPresenter, which the request helpers call through ?. and
     * getContrastMainRequest through !!.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerThreeContrastComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text =
            TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.kpi_dropdown_blue, 0
        )
        titleTv.compoundDrawablePadding = ConvertUtils.dp2px(4f)
        titleTv.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        // The title opens a year-and-month picker seeded with mSelectDate.
        titleTv.setOnClickListener { view: View ->
            showTimePickerView(mSelectDate, view)
        }
        // Built by hand from the application's repository manager with this activity as its view;
        // mActivity!! throws if the host activity is not set yet.
        commonPresenter = CommonPresenter(CommonModel((mActivity!!.application as BaseApplication).appComponent.repositoryManager()), this@ScheduleMonthReportActivity)
        oneRightImg.setImageResource(R.drawable.today)
        // Jumps to today, uses the calendar's new selection as both month and day, then reloads
        // day marks and the day's items.
        oneRightImg.setOnClickListener {
            mViewBinding.calendarView.scrollToCurrent()
            mSelectDate = mViewBinding.calendarView.selectedCalendar.timeInMillis
            mSelectDayDate = mSelectDate
            requestHoliday()
            getContrastMainRequest(mSelectDate)
        }
        titleTv.text =
            TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
        // Adapters and listeners are created before requestAllPersons so its result has an adapter
        // to fill.
        initRlv()
        initCalendar()
        requestAllPersons()
    }

    private fun initRlv() {
        mViewBinding.rlvPersonList.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        personAdapter = SchedulePersonAdapter(mutableListOf())
        personAdapter?.bindToRecyclerView(mViewBinding.rlvPersonList)
        // Exactly one person stays checked: every entry is cleared before the tapped one is set.
        personAdapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            val scheduleManPerson = personAdapter?.getItem(position)
            if (null != scheduleManPerson) {
                for (bean in personAdapter!!.data) {
                    bean.isChecked = false
                }
                scheduleManPerson.isChecked = true
                adapter.notifyDataSetChanged()
                // A person without a user keeps the previous mUserId, so items still reload below,
                // but for the old user.
                if (scheduleManPerson.user != null) {
                    mUserId = scheduleManPerson.user.userid
                    requestHoliday()
                }
                // Items reload for the selected day, not the selected month.
                getContrastMainRequest(mSelectDayDate)
            }
        }
        mViewBinding.rlvDailyList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvDailyList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        contentAdapter = ContrastReportContentAdapter(mutableListOf())
        contentAdapter?.setIAdapterContract(this)
        contentAdapter!!.bindToRecyclerView(mViewBinding.rlvDailyList)
        // Shown by the adapter whenever the item list is empty, including after a failed or empty
        // result.
        val view = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        val tvFailHint = view.findViewById<TextView>(R.id.tvFailHint)
        tvFailHint.text = "暂无计划"
        contentAdapter?.emptyView = view
        mViewBinding.rlvPersonList.addOnScrollListener(object : EndlessRecyclerOnScrollListener() {
            override fun onLoadMore() {
                personPage++
                requestAllPersons()
            }
        })

    }

    /**
     * Tapping the selected day again toggles the calendar between month and week form; tapping
     * another day collapses an expanded calendar and loads that day. Week paging only acts in week
     * form, and month paging only in month form; both clear the item list and reload marks.
     */
    private fun initCalendar() {
        mViewBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Only user taps are handled; programmatic selections are ignored here.
                if (isClick) {
                    //再次按一下展开收起
                    if (TimeUtils.judgeTwoTimeYearMonthDayEqual(mSelectDayDate, calendar.timeInMillis)) {
                        if (mViewBinding.calendarLayout.isExpand) {
                            mViewBinding.calendarLayout.shrink()
                        } else {
                            mViewBinding.calendarLayout.expand()
                        }
                    } else {
                        if (mViewBinding.calendarLayout.isExpand) {
                            mViewBinding.calendarLayout.shrink()
                            getContrastMainRequest(calendar.timeInMillis)
                        } else {
                            getContrastMainRequest(calendar.timeInMillis)
                        }
                    }
                    // Updated after the comparison above, so the check always uses the previous
                    // day.
                    mSelectDayDate = calendar.timeInMillis

                }
            }

        })

        mViewBinding.calendarView.setOnWeekChangeListener(object : CalendarView.OnWeekChangeListener{
            override fun onWeekChange(weekCalendars: MutableList<Calendar>?) {
                // Only in collapsed week form; the item list is cleared rather than reloaded, so a
                // day must be tapped to see items.
                if (!mViewBinding.calendarLayout.isExpand) {
                    mSelectDayDate = mViewBinding.calendarView.selectedCalendar.timeInMillis
                    titleTv.text = TimeUtils.long2String(mSelectDayDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                    requestHoliday()
                    contentAdapter?.setNewData(mutableListOf())
                }
            }

        })

        mViewBinding.calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener{
            override fun onMonthChange(year: Int, month: Int) {
                // Only in expanded month form; mSelectDate moves to the calendar's selected day so
                // requestHoliday asks for the new month.
                if (mViewBinding.calendarLayout.isExpand) {
                    mSelectDate = mViewBinding.calendarView.selectedCalendar.timeInMillis
                    titleTv.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                    requestHoliday()
                    contentAdapter?.setNewData(mutableListOf())
                }
            }

        })
    }

    /**
     * 节假日和加班日数据
     */
    private fun requestHoliday() {
        // Month start of mSelectDate with page 0 and pageSize -1, sent as is.
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["startTime"] = TimeUtils.getMonthStartTime(mSelectDate)
        params["pageSize"] = -1
        params["page"] = 0
        mPresenter?.pageHoliday(params)
    }


    private fun requestAllPersons() {
        val params: MutableMap<String, Any> = LinkedHashMap()
        // People are always queried for today's range, whatever day is selected, at level 3 of the
        // today-plan module.
        params["startTime"] = TimeUtils.getDayStartTime(System.currentTimeMillis())
        params["endTime"] = TimeUtils.getDayEndTime(System.currentTimeMillis())
        params["modelId"] = EnumConstant.ModuleEnum.TODAY_PLAN.type
        params["level"] = 3
        params["page"] = personPage
        // pageSize, like page below, comes from the base activity.
        params["pageSize"] = pageSize
        mPresenter?.getAllUsers(params)
    }


    /**
     * 请求有工时的日期
     */
    private fun requestMonthHourModel(userId: Long) {
        // Also stores the user, so later item requests filter by the same person.
        this.mUserId = userId
        val params: MutableMap<String, Any> = LinkedHashMap()
        // The range runs from the first to the last day cell of the visible month, which can
        // include days from neighbouring months.
        params["startTime"] = TimeUtils.getDayStartTime(mViewBinding.calendarView.currentMonthCalendars.first().timeInMillis)
        params["endTime"] = TimeUtils.getDayEndTime(mViewBinding.calendarView.currentMonthCalendars.last().timeInMillis)
        params["userId"] = userId
        mPresenter?.getMonthHourModel(params)
    }

    /**
     * Loads one day's items, from the start to the end of that day, for mUserId when one is set.
     */
    private fun getContrastMainRequest(dayTime: Long) {
        val params: MutableMap<String, Any> = LinkedHashMap()
        params["page"] = page
        params["pageSize"] = pageSize
        if (mUserId > 0) {
            params["userId"] = mUserId
        }
        params["startTime"] = TimeUtils.getDayStartTime(dayTime)
        params["endTime"] = TimeUtils.getDayEndTime(dayTime)
        mPresenter!!.getContrastMains(params)
    }

    /**
     * Page 1 replaces the person list and later pages are appended. The first person of a
     * non-empty first page is checked and becomes mUserId.
     */
    override fun getAllUsersResult(result: ListBean<SchedulePersonBean>?) {
        if (null != result) {
            if (result.pageNo == 1 && !result.list.isNullOrEmpty()) {
                result.list[0].isChecked = true
                // Holidays, and after them hour marks, reload only when the first person has a
                // user.
                if (result.list[0].user != null) {
                    mUserId = result.list[0].user.userid
                    requestHoliday()
                }
            }
            if (result.pageNo == 1) {
                personAdapter?.setNewData(result.list)
            } else {
                personAdapter?.addData(result.list)
            }
        }
    }

    /**
     * Adds one type-0 mark per non-blank hour name to each day that has work entries. It starts
     * from the calendar's current scheme map, so the holiday marks set just before are kept; a day
     * already in the map gets the new marks added to its existing Calendar. Example: a day marked
     * 休 with work named A and B ends up with three marks. Months get +1 as in
     * setTimeToCalendarView.
     */
    override fun getMonthHourModelResult(usedContrastBeanList: MutableList<MonthHourModel>?) {
        usedContrastBeanList?.run {
            val calendarMap: MutableMap<String, Calendar> = mViewBinding.calendarView.schemeDate ?: HashMap()
            for (bean in usedContrastBeanList) {
                //按天操作
                if (bean.work != null) {
                    val calYear = TimeUtils.getYearByTime(bean.time)
                    val calMonth = TimeUtils.getMonthByTime(bean.time)
                    val calDay = TimeUtils.getMonthDayByTime(bean.time)
                    var calendar = Calendar()
                    calendar.year = calYear
                    calendar.month = calMonth + 1
                    calendar.day = calDay
                    // Keys are Calendar.toString(), so a fresh Calendar with the same date finds
                    // the stored one.
                    if (calendarMap[calendar.toString()] != null) {
                        calendar = calendarMap[calendar.toString()]!!
                    }
                    for (work in bean.work) {
                        if (!StringUtils.isTrimEmpty(work.manHourName)) {
                            calendar.addScheme(
                                0,
                                ContextCompat.getColor(mContext, R.color.color_4ba4f8),
                                DataUtils.checkString(work.manHourName)
                            )
                        }
                    }
                    calendarMap[calendar.toString()] = calendar
                }
            }
            mViewBinding.calendarView.setSchemeDate(calendarMap)
        }
    }

    /**
     * Builds a new scheme map from this result, replacing all earlier marks, then always asks for
     * hour marks, even for a null result, so they are layered on afterwards.
     */
    override fun pageHolidayResult(result: ListBean<HolidayBean>?) {
        // Runs the contract interface's default implementation first; the qualified super picks
        // which supertype is meant.
        super<ThreeContrastContract.View>.pageHolidayResult(result)
        if (result != null && result.list != null) {
            holidayList = result.list
            val calendarMap: MutableMap<String, Calendar> = HashMap()
            for (bean in holidayList) {
                val calYear = TimeUtils.getYearByTime(bean.beginTime)
                val calMonth = TimeUtils.getMonthByTime(bean.beginTime)
                val calDay = TimeUtils.getMonthDayByTime(bean.beginTime)
                val calendar = Calendar()
                calendar.year = calYear
                calendar.month = calMonth + 1
                calendar.day = calDay
                // isWork 0 gives a green 休 mark of type 1; null or any other value gives a red 班
                // mark of type 2.
                if (bean.isWork != null && bean.isWork == 0){
                    calendar.addScheme(1, ContextCompat.getColor(mContext, R.color.color_05cd8e), DataUtils.checkString("休"))
                }else{
                    calendar.addScheme(2, ContextCompat.getColor(mContext, R.color.color_FF3D13), DataUtils.checkString("班"))
                }
                calendarMap[calendar.toString()] = calendar
            }
            mViewBinding.calendarView.setSchemeDate(calendarMap)
        }
        requestMonthHourModel(mUserId)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getContrastMains(priceDetailBean: PageListBean<ContrastDetailBean>?) {
        // Only the first group's items are shown; an empty or null page clears the list.
        if (priceDetailBean?.list!=null && priceDetailBean.list.isNotEmpty()){
            dataList = priceDetailBean.list
            contentAdapter?.setNewData(priceDetailBean.list[0].list)
        }else {
            contentAdapter?.setNewData(mutableListOf())
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    /**
     * The listener and builder are made once and reused. Each call narrows the picker to year and
     * month and zeroes the offsets, overriding the six-column setup in the first build; a date of
     * 0 or less opens at the current time.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View?) {
        if (onTimeSelectListener == null) {
            // A pick sets the month, updates the title and scrolls the calendar to that day.
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                mSelectDate = date.time
                titleTv.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                setTimeToCalendarView(mSelectDate, true)
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true) // 点击屏幕，点在控件外部范围时，是否取消显示
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(1f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(0, 0, 0, 0, 0, 30)
                .setLabel("年", "月", "", "", "", "")
        }

        builder?.setType(booleanArrayOf(true, true, false, false, false, false))
        builder?.setTextXOffset(0, 0, 0, 0, 0, 0)

        val calendar = java.util.Calendar.getInstance()
        if (specialDate <= 0) {
            builder?.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder?.setDate(calendar)
        }
        builder?.build()?.show(clickView)
    }

    /**
     * With chooseDay the calendar scrolls to the exact day; without it the month pager index is
     * computed from the range start. Example: range starting 2020-01 and target 2021-03 gives
     * (2021-2020)*12+3-1 = 14.
     */
    private fun setTimeToCalendarView(selectTime: Long, chooseDay: Boolean) {
        val year = TimeUtils.getYearByTime(selectTime)
        val month = TimeUtils.getMonthByTime(selectTime) + 1
        val day = TimeUtils.getMonthDayByTime(selectTime)
        if (chooseDay) {
            mViewBinding.calendarView.scrollToCalendar(year, month, day)
        } else {
            val monthPos =
                (year - mViewBinding.calendarView.minRangeCalendar.year) * 12 + month - mViewBinding.calendarView.minRangeCalendar.month
            mViewBinding.calendarView.monthViewPager.currentItem = monthPos
        }
    }



    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Event 46 comes from dispatchTouchEvent on each finger lift; the subscription is sticky
        // on the main thread.
        if (event.eventCode == 46) {
            //事件转发
            if (!isOperationClick) {
                //没点击操作 判断之前有没有显示评论 有的话取消掉
                if (judgeHaveShowComment()) {
                    // Flags are cleared at once, but the list redraw waits 400 ms.
                    setShowCommentAllFalse()
                    postDelayed(400, object : EventListener {
                        override fun run() {
                            contentAdapter?.notifyDataSetChanged()
                        }
                    })
                }
            }
            isOperationClick = false
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_UP) {
            EventBus.getDefault().post(CommonEvent<Any>(46))
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Same fields as addLikeRequest; id is the item's relationShipId and userId is the logged-in
     * user.
     */
    override fun delLikeRequest(id: String) {
        val maps = HashMap<String, Any>()
        maps["likesModelId"] = EnumConstant.ModuleEnum.TODAY_PLAN.type
        maps["likesOperationType"] = "1"
        maps["likesTime"] = System.currentTimeMillis()
        maps["relationShipId"] = id
        maps["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.delLike(maps)
    }

    /**
     * Called by the adapter so the next event 46 leaves open comment boxes alone.
     */
    override fun setIsOperationClick(isOperationClick: Boolean) {
        this.isOperationClick = isOperationClick
    }

    override fun addLikeRequest(id: String) {
        val maps = HashMap<String, Any>()
        maps["likesModelId"] = EnumConstant.ModuleEnum.TODAY_PLAN.type
        maps["likesOperationType"] = "1"
        maps["likesTime"] = System.currentTimeMillis()
        maps["relationShipId"] = id
        maps["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.addLike(maps)
    }

    /**
     * Clears flags across every group in dataList without redrawing; the caller refreshes the
     * adapter.
     */
    override fun setShowCommentAllFalse() {
        for (contrastDetailBean in dataList) {
            for (contrastItemBean in contrastDetailBean.list) {
                contrastItemBean.isShowComment = false
            }
        }
    }

    /**
     * receiver is passed through from the adapter; the logged-in user is the author.
     */
    override fun addEvaluateRequest(id: String, content: String, receiver: String) {
        val maps = HashMap<String, Any>()
        maps["evaluateContent"] = content
        maps["evaluateModelId"] = EnumConstant.ModuleEnum.TODAY_PLAN.type
        maps["evaluateTime"] = System.currentTimeMillis()
        maps["relationShipId"] = id
        maps["userId"] = LocalData.getInstance().user.userid
        maps["receiver"] = receiver
        commonPresenter?.addEvaluate(maps)
    }

    /**
     * Stops at the first item in any group that is showing its comment box.
     */
    private fun judgeHaveShowComment(): Boolean {
        for (contrastDetailBean in dataList) {
            for (contrastItemBean in contrastDetailBean.list) {
                if (contrastItemBean.isShowComment) {
                    return true
                }
            }
        }
        return false
    }

    override fun setCurrentComment(comment: String) {
        currentComment = comment
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun setCurrentOperationItem(currentOperationItem: ContrastDetailBean.ContrastItemBean) {
        this.currentOperationItem = currentOperationItem
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addEvaluate(success: Boolean) {
        if (success) {
            ToastUtils.showShort("评论成功")
            val evaluateItemBean = EvaluateItemBean()
            evaluateItemBean.userId = LocalData.getInstance().user.userid
            evaluateItemBean.userName = LocalData.getInstance().user.userName
            evaluateItemBean.evaluateContent = currentComment
            evaluateItemBean.evaluateTime = System.currentTimeMillis()
            if (currentOperationItem?.getdMDetail() == null) {
                currentOperationItem!!.setdMDetail(EvaluateBean())
            }
            if (currentOperationItem!!.getdMDetail().evaluateList == null) {
                currentOperationItem?.getdMDetail()?.evaluateList = ArrayList()
            }
            currentOperationItem?.getdMDetail()?.evaluateList?.add(evaluateItemBean)
            contentAdapter?.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun addLike(success: Boolean) {
        if (success) {
            val likeBean = EvaluateBean.LikeBean()
            likeBean.userId = LocalData.getInstance().user.userid
            likeBean.userName = LocalData.getInstance().user.userName
            if (currentOperationItem != null) {
                if (currentOperationItem?.getdMDetail() == null) {
                    currentOperationItem?.setdMDetail(EvaluateBean())
                }
                currentOperationItem?.getdMDetail()?.like = likeBean
                if (currentOperationItem!!.getdMDetail().likeList == null) {
                    currentOperationItem?.getdMDetail()?.likeList = ArrayList()
                }
                currentOperationItem?.getdMDetail()?.likeList?.add(likeBean)
                contentAdapter?.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun delLike(success: Boolean) {
        if (success) {
            if (currentOperationItem != null && currentOperationItem?.getdMDetail() != null) {
                //去掉点赞
                currentOperationItem?.getdMDetail()?.like = null
                if (currentOperationItem!!.getdMDetail().likeList != null) {
                    val likeList = currentOperationItem!!.getdMDetail().likeList
                    var pos = -1
                    for (i in likeList.indices.reversed()) {
                        if (currentOperationItem!!.getdMDetail()
                                .likeList[i].userId == LocalData.getInstance().user.userid
                        ) {
                            pos = i
                            break
                        }
                    }
                    if (pos >= 0) {
                        currentOperationItem?.getdMDetail()?.likeList?.removeAt(pos)
                    }
                }
                contentAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The qualified super selects the base activity's implementation, since more than one
     * supertype supplies one.
     */
    override fun showLoading() {
        super<OkrBaseBindingActivity>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }

    /**
     * Inflates the binding attached to parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityScheduleMonthReportBinding {
        return ActivityScheduleMonthReportBinding.inflate(layoutInflater, parent, true)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_schedule_month_report
    }

}
