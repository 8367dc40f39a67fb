/*
 * Shows a month calendar of daily plans and loads the plan list for whichever day is selected,
 * with like and comment actions on each item. Calendar listeners and sticky EventBus events update
 * mSelectDate, then call getContrastMainRequest and the holiday request through the injected
 * ThreeContrastPresenter. The holiday result replaces the calendar marks and then triggers the
 * work-hour request, whose result adds to those same marks. Likes and comments go through a
 * separately built CommonPresenter. Their results patch the item stored in currentOperationItem,
 * so the adapter must set that item (and the comment text) before it sends a request.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ArrayUtils
import com.blankj.utilcode.util.StringUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.ContrastDetailBean.ContrastItemBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.HolidayBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.MonthHourModel
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.databinding.FragmentScheduleMonthBinding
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
 * @description 日程
 */
class ScheduleMonthFragment :
    OkrBaseBindingFragment<ThreeContrastPresenter, FragmentScheduleMonthBinding>(),
    ThreeContrastContract.View, IAdapterContract, CommonContract.View {
    /**
     * Millisecond time of the selected day. The calendar listeners, the sticky event handler and
     * the delayed reselect all write it, and each day-range request reads it.
     */
    var mSelectDate: Long = System.currentTimeMillis()
    /**
     * Set when the month page changes. It makes the next click on the already-selected day load
     * data instead of toggling the calendar, and that click clears it again.
     */
    private var mMonthChanged = false
    /**
     * Every ContrastDetailBean from the last non-empty result. Only the first one's items are
     * shown, but the comment-visibility helpers walk all of them.
     */
    private var dataList: List<ContrastDetailBean> = ArrayList()

    /**
     * Holidays from the last holiday response, kept even after their calendar marks are built.
     */
    var holidayList: List<HolidayBean> = ArrayList()

    //===============点赞评论================
    private var commonPresenter: CommonPresenter? = null
    /**
     * Built in initRlv, so it is null before initData runs. Every later use therefore goes through
     * ?. or a null check.
     */
    var contentAdapter: ContrastReportContentAdapter? = null
    /**
     * Text of the comment being sent. addEvaluate reads it when the server confirms, so it must be
     * set before addEvaluateRequest.
     */
    private var currentComment: String? = null
    /**
     * Item that the current like or comment applies to. The result callbacks change this object in
     * place and then refresh the adapter.
     */
    private var currentOperationItem: ContrastItemBean? = null
    /**
     * Set true by the adapter when a tap is a like or comment action. Event 46 reads it and then
     * always resets it to false.
     */
    @Volatile
    private var isOperationClick = false

    companion object {
        /**
         * Factory that attaches the given (possibly null) Bundle as the fragment's arguments.
         */
        fun getInstance(arg: Bundle?): ScheduleMonthFragment {
            val scheduleFragment = ScheduleMonthFragment()
            scheduleFragment.arguments = arg
            return scheduleFragment
        }
    }

    /**
     * Dagger injects mPresenter here. commonPresenter is not injected and is created by hand in
     * initView.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerThreeContrastComponent.builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * Builds CommonModel from the application's repository manager, which needs the fragment to be
     * attached to an activity at this point.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val commonModel = CommonModel(
            (activity!!.application as BaseApplication).appComponent.repositoryManager()
        )
        commonPresenter = CommonPresenter(commonModel, this)
        _binding = FragmentScheduleMonthBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The list and calendar are set up before the requests are sent, so their responses always
     * find an adapter and calendar to update.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRlv()
        initCalendar()
        //请求节假日日历显示
        requestHoliday()
        //当前选中日期对比列表
        getContrastMainRequest()
    }

    /**
     * Vertical list with a spacing divider. Its empty view shows a "no plan" hint whenever
     * setNewData receives an empty list.
     */
    private fun initRlv() {
        mBinding.rlvDailyList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlvDailyList.addItemDecoration(DividerListItemDecoration(mContext, DividerItemDecoration.VERTICAL, R.drawable.rlv_divider_space))
        contentAdapter = ContrastReportContentAdapter(ArrayList())
        contentAdapter!!.bindToRecyclerView(mBinding.rlvDailyList)
        //缺省页配置
        val emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_view, null)
        val mFailHint = emptyView.findViewById<TextView>(R.id.tvFailHint)
        mFailHint.text = "暂无计划"
        contentAdapter!!.emptyView = emptyView
        contentAdapter!!.setIAdapterContract(this)
    }

    /**
     * Three listeners feed mSelectDate. Each one posts sticky event 245 carrying the new value, so
     * subscribers can read the current date even if they register later.
     */
    private fun initCalendar() {
        //日历配置
        mBinding.calendarView.setLastMonthViewSelectDay()
        // On a month swipe, the date is taken from the calendar's new selection and only holidays
        // are reloaded. The plan list waits for a click or a week change, which mMonthChanged
        // arranges.
        mBinding.calendarView.setOnMonthChangeListener { year, month ->
            mBinding.calendarView.update()
            mMonthChanged = true
            mSelectDate = mBinding.calendarView.selectedCalendar.timeInMillis
            Log.e(TAG, "setOnMonthChangeListener：" + TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
            requestHoliday()
            EventBus.getDefault().postSticky(CommonEvent(245, mSelectDate as Any))
        }
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            // Non-click selections skip the branch below and leave mSelectDate unchanged, but they
            // still post event 245.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                //请求网络
                if (isClick) {
                    // A click on the same day either loads data (right after a month change) or
                    // toggles between shrunk and expanded. A click on a new day always loads data,
                    // and also shrinks the layout first if it was expanded.
                    if (TimeUtils.judgeTwoTimeYearMonthDayEqual(
                            mSelectDate,
                            calendar.timeInMillis
                        )
                    ) {
                        //在展开状态下点击当前选择的日期进行收起操作
                        mSelectDate = calendar.timeInMillis
                        //判断是否是在改变月份后选择
                        if (mMonthChanged) {
                            getContrastMainRequest()
                            mMonthChanged = false
                        } else {
                            //切换折叠状态
                            if (mBinding.calendarLayout.isExpand) {
                                mBinding.calendarLayout.shrink()
                            } else {
                                //展开操作不做请求处理
                                mBinding.calendarLayout.expand()
                            }
                        }
                    } else {
                        //选择新的日期，请求数据
                        mSelectDate = calendar.timeInMillis
                        if (mBinding.calendarLayout.isExpand) {
                            mBinding.calendarLayout.shrink()
                            getContrastMainRequest()
                        } else {
                            getContrastMainRequest()
                        }
                    }
                }
                Log.e(TAG, "setOnCalendarSelectListener：" + TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                EventBus.getDefault().postSticky(CommonEvent(245, mSelectDate as Any))
            }
        })
        // A week swipe in the shrunk view reads the calendar's new selection and reloads that
        // day's plans straight away.
        mBinding.calendarView.setOnWeekChangeListener { list ->
            Log.e("******", "setOnWeekChangeListener")
            mSelectDate = mBinding.calendarView.selectedCalendar.timeInMillis
            getContrastMainRequest()
            EventBus.getDefault().postSticky(CommonEvent(245, mSelectDate as Any))
        }
    }

    /** 日程圆点 */
    fun requestData() {
        var params: MutableMap<String, Any> = LinkedHashMap()
        val firstCalendar = mBinding.calendarView.currentMonthCalendars.first()
        params.put("startTime", TimeUtils.getDayStartTime(firstCalendar.timeInMillis))
        val lastCalendar = mBinding.calendarView.currentMonthCalendars.last()
        params.put("endTime", TimeUtils.getDayEndTime(lastCalendar.timeInMillis))
        mPresenter?.getMonthHourModel(params)
    }

    /**
     * Asks for holidays from the start of the month that holds mSelectDate. pageHolidayResult then
     * rebuilds the marks and chains requestData.
     */
    private fun requestHoliday() {
        var params: MutableMap<String, Any> = LinkedHashMap()
        val startTime = TimeUtils.getMonthStartTime(mSelectDate)
        params.put("startTime", startTime)
        params.put("pageSize", -1)
        params.put("page", 0)
        mPresenter?.pageHoliday(params)
    }

    /**
     * Clears the list first, so the previous day's rows disappear while the new request is
     * pending. The time range is from the start to the end of mSelectDate's day, using the
     * inherited page and pageSize.
     */
    fun getContrastMainRequest() {
        contentAdapter?.setNewData(ArrayList())
        var params: MutableMap<String, Any> = LinkedHashMap()
        params.put("page", page)
        params.put("pageSize", pageSize)
        val startTime = TimeUtils.getDayStartTime(mSelectDate)
        params.put("startTime", startTime)
        val endTime = TimeUtils.getDayEndTime(mSelectDate)
        params.put("endTime", endTime)
        mPresenter?.getContrastMains(params)
    }

    /**
     * 设置当前时间
     */
    private fun setTimeToCalendarView(selectTime: Long, chooseDay: Boolean) {
        val year = TimeUtils.getYearByTime(selectTime)
        // Shifted by one, as everywhere in this class, before being given to the calendar view.
        val month = TimeUtils.getMonthByTime(selectTime) + 1
        val day = TimeUtils.getMonthDayByTime(selectTime)
        if (chooseDay){
            mBinding.calendarView.scrollToCalendar(year, month, day)
        }else{
            //滑动到相应月份
            val distanceMonth = (year - mBinding.calendarView.minRangeCalendar.year) * 12 +
                    month - mBinding.calendarView.minRangeCalendar.month
            mBinding.calendarView.monthViewPager.currentItem = distanceMonth
        }
        //更新选择日期数据进行请求
        postDelayed(200, object : EventListener {
            override fun run() {
                mSelectDate = mBinding.calendarView.getSelectedCalendar().timeInMillis
                getContrastMainRequest()
            }
        })
    }

    override fun setData(data: Any?) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // When the fragment becomes visible again, it re-posts the current date as event 245.
        if (!hidden) {//显示
            //通知当前选中日期
            EventBus.getDefault().postSticky(CommonEvent(245, mSelectDate as Any))
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    /**
     * Adds one work-hour mark for each non-blank manHourName to that day's calendar entry. A null
     * list or a null work field is skipped.
     */
    override fun getMonthHourModelResult(usedContrastBeanList: MutableList<MonthHourModel>?) {
        usedContrastBeanList?.also { list ->
            // 在已有标记(如节假日)的基础上追加工时标记
            var scheme: MutableMap<String, Calendar> = mBinding.calendarView.schemeDate ?: mutableMapOf()
            for (monthHourModel in list) {
                monthHourModel.work?.let { monthHourWorks ->
                    val year = TimeUtils.getYearByTime(monthHourModel.time)
                    val month = TimeUtils.getMonthByTime(monthHourModel.time)
                    val day = TimeUtils.getMonthDayByTime(monthHourModel.time)
                    var originDay = Calendar().apply {
                        this.year = year
                        this.month = month + 1
                        this.day = day
                    }
                    // Map keys are the Calendar's toString(). If the day already has an entry,
                    // that same object receives the new marks. For example, a "休" holiday with two
                    // named work entries ends up with three marks on one Calendar.
                    if (scheme[originDay.toString()] != null) {
                        originDay = scheme[originDay.toString()]!!
                    }
                    monthHourWorks.forEach {
                        if (!StringUtils.isTrimEmpty(it.manHourName)) {
                            originDay.addScheme(
                                0,
                                ContextCompat.getColor(mContext, R.color.color_4ba4f8),
                                DataUtils.checkString(it.manHourName)
                            )
                        }
                    }
                    scheme[originDay.toString()] = originDay
                }
            }
            scheme.let {
                mBinding.calendarView.schemeDate = it
            }
        }
    }

    /**
     * A null or empty page clears the list but leaves dataList as it was. Otherwise only the first
     * bean's items are displayed.
     */
    override fun getContrastMains(listBean: PageListBean<ContrastDetailBean>?) {
        if (listBean?.list == null || listBean.list.isNullOrEmpty()) {
            contentAdapter?.setNewData(ArrayList())
            return
        }
        contentAdapter?.setNewData(listBean.list[0].list)
        dataList = listBean.list
    }

    /**
     * Builds a new map with one mark per holiday from beginTime. isWork 0 gives the green "休"
     * mark, and any other value gives the red "班" mark. This replaces all previous marks,
     * including work-hour ones.
     */
    override fun pageHolidayResult(listBean: ListBean<HolidayBean>?) {
        super.pageHolidayResult(listBean)
        //节假日标记
        if (listBean?.list != null) {
            holidayList = listBean.list
            var scheme: java.util.HashMap<String, Calendar> = java.util.HashMap()
            for (holidayBean in holidayList) {
                val year = TimeUtils.getYearByTime(holidayBean.beginTime)
                val month = TimeUtils.getMonthByTime(holidayBean.beginTime)
                val day = TimeUtils.getMonthDayByTime(holidayBean.beginTime)
                val holidayCalendar = Calendar()
                holidayCalendar.year = year
                holidayCalendar.month = month + 1
                holidayCalendar.day = day
                if (holidayBean.isWork == 0) {
                    // 休
                    holidayCalendar.addScheme(
                        1,
                        ContextCompat.getColor(mContext, R.color.color_05cd8e),
                        DataUtils.checkString("休")
                    )
                } else {
                    // 班
                    holidayCalendar.addScheme(
                        2,
                        ContextCompat.getColor(mContext, R.color.color_FF3D13),
                        DataUtils.checkString("班")
                    )
                }
                scheme[holidayCalendar.toString()] = holidayCalendar
            }
            mBinding.calendarView.setSchemeDate(scheme)
        }
        //日历圆点标记
        requestData()
    }

    //===============点赞评论相关================
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        // Sticky subscription on the main thread, so the last posted event is delivered again when
        // the fragment registers.
        when (event.eventCode) {
            //主页定位日期的选择
            243 -> {
                // Event 243 carries the date as a Long. An empty dataArray selects that exact day,
                // and a non-empty one moves only to its month.
                mSelectDate = event.eventData as Long
                setTimeToCalendarView(mSelectDate, ArrayUtils.isEmpty(event.dataArray))
            }
            // Event 34 reloads holidays, which in turn reloads the work-hour marks.
            34 ->
                requestHoliday()
            46 -> {
                //非点赞评论操作时收起已展开的评论
                if (!isOperationClick && judgeHaveShowComment()) {
                    setShowCommentAllFalse()
                    postDelayed(400, object : EventListener {
                        override fun run() {
                            if (contentAdapter != null) {
                                contentAdapter!!.notifyDataSetChanged()
                            }
                        }
                    })
                }
                // Reset whether or not anything was closed, so each operation click suppresses
                // only one event 46.
                isOperationClick = false
            }
        }
    }

    /**
     * Hides comments on the items of every ContrastDetailBean in dataList, not just the displayed
     * first one.
     */
    override fun setShowCommentAllFalse() {
        dataList.forEach {
            it.list.forEach { content ->
                content.isShowComment = false
            }
        }
    }

    /**
     * Returns true at the first item whose comment box is open, and false if dataList is empty.
     */
    private fun judgeHaveShowComment(): Boolean {
        dataList.forEach {
            it.list.forEach { content ->
                if (content.isShowComment) return true
            }
        }
        return false
    }

    override fun setCurrentComment(comment: String) {
        currentComment = comment
    }

    override fun setCurrentOperationItem(currentOperationItem: ContrastItemBean) {
        this.currentOperationItem = currentOperationItem
    }

    override fun setIsOperationClick(isOperationClick: Boolean) {
        this.isOperationClick = isOperationClick
    }

    /**
     * On success, adds the current user's like to currentOperationItem locally instead of
     * reloading the list. It creates the detail bean and like list if they are missing, and does
     * nothing if no item was set.
     */
    override fun addLike(success: Boolean) {
        if (success) {
            val likeBean = EvaluateBean.LikeBean()
            likeBean.userId = LocalData.getInstance().user.userid
            likeBean.userName = LocalData.getInstance().user.userName
            if (currentOperationItem != null) {
                if (currentOperationItem?.getdMDetail() == null) {
                    currentOperationItem!!.setdMDetail(EvaluateBean())
                }
                currentOperationItem!!.getdMDetail().like = likeBean
                if (currentOperationItem!!.getdMDetail().likeList == null) {
                    currentOperationItem!!.getdMDetail().likeList = mutableListOf()
                }
                currentOperationItem!!.getdMDetail().likeList.add(likeBean)
                if (contentAdapter != null) {
                    contentAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * On success, clears the item's like and removes one entry for the current user. The scan runs
     * from the end of the list and stops at the first match.
     */
    override fun delLike(success: Boolean) {
        if (success) {
            if (currentOperationItem != null) {
                if (currentOperationItem!!.getdMDetail() != null) {
                    currentOperationItem!!.getdMDetail().like = null
                    if (currentOperationItem!!.getdMDetail().likeList != null) {
                        for (x in currentOperationItem!!.getdMDetail().likeList.size - 1 downTo 0) {
                            if (currentOperationItem!!.getdMDetail().likeList[x].userId == LocalData.getInstance().user.userid) {
                                currentOperationItem!!.getdMDetail().likeList.removeAt(x)
                                break
                            }
                        }
                    }
                    if (contentAdapter != null) {
                        contentAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Uses the same parameters as delLikeRequest, and the two differ only in the presenter call.
     * The result arrives in addLike.
     */
    override fun addLikeRequest(id: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["likesModelId"] = ModuleEnum.TODAY_PLAN.type
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = id
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.addLike(params)
    }

    override fun delLikeRequest(id: String) {
        val params: MutableMap<String, Any?> = HashMap()
        params["likesModelId"] = ModuleEnum.TODAY_PLAN.type
        params["likesOperationType"] = "1"
        params["likesTime"] =  System.currentTimeMillis()
        params["relationShipId"] = id
        params["userId"] = LocalData.getInstance().user.userid
        commonPresenter?.delLike(params)
    }

    /**
     * receiver is sent with the comment, but the local entry built in addEvaluate does not record
     * it.
     */
    override fun addEvaluateRequest(id: String, content: String, receiver: String) {
        val params: MutableMap<String, Any?> = HashMap()
        params["evaluateContent"] = content
        params["evaluateModelId"] = ModuleEnum.TODAY_PLAN.type
        params["evaluateTime"] =  System.currentTimeMillis()
        params["relationShipId"] = id
        params["userId"] = LocalData.getInstance().user.userid
        params["receiver"] = receiver
        commonPresenter?.addEvaluate(params)
    }

    /**
     * On success, appends a local entry using currentComment and the current time, creating the
     * detail and evaluate list if missing. It then refreshes the list.
     */
    override fun addEvaluate(success: Boolean) {
        if (success) {
            ToastUtils.showShort("评论成功")
            val evaluateItemBean = EvaluateItemBean()
            evaluateItemBean.userId = LocalData.getInstance().user.userid
            evaluateItemBean.userName = LocalData.getInstance().user.userName
            evaluateItemBean.evaluateContent = currentComment
            evaluateItemBean.evaluateTime =  System.currentTimeMillis()
            if (currentOperationItem?.getdMDetail() == null) {
                currentOperationItem!!.setdMDetail(EvaluateBean())
            }
            if (currentOperationItem!!.getdMDetail().evaluateList == null) {
                currentOperationItem!!.getdMDetail().evaluateList = mutableListOf()
            }
            currentOperationItem!!.getdMDetail().evaluateList.add(evaluateItemBean)
            contentAdapter?.notifyDataSetChanged()
        }
    }


}
