/*
 * Shows, for one chosen day, a paged list of people with their hours and cost in the today-plan
 * module, with a calendar and a year-month picker on the title to choose the day. Calendar
 * selection and the handler message reset to page one through requestAllPersons, and
 * getAllUsersResult turns each returned person into a ContrastDetailBean row. Tapping a row that
 * has data toggles it open and, if its detail list is empty, fetches details that getContrastMains
 * writes into the remembered row. Likes and comments go through a separate CommonPresenter, and
 * their callbacks patch currentOperationItem in place, which the adapter must set before each
 * request. Every touch release not marked as an operation click closes any open comment box.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.ContrastDetailBean.ContrastItemBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateBean.LikeBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView.OnTimeSelectListener
import com.galtevel.okrmanagement.databinding.ActivityScheduleDailyListReportBinding
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import java.util.Date

class ScheduleDailyListReportActivity : OkrBaseBindingActivity<ThreeContrastPresenter,ActivityScheduleDailyListReportBinding>(), ThreeContrastContract.View,IAdapterContract,CommonContract.View {

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_schedule_daily_list_report

    /**
     * Created with the no-argument constructor while the activity is built, so it runs on that
     * thread's looper. A what of 1 carries a Long of milliseconds in obj. The list reloads only
     * when that time falls on the calendar's selected day: 14:00 and 09:00 of the same date share
     * one day start and match, while another date is ignored. The stored day is then taken from
     * the calendar, not from obj.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            //msg.obj 为日期毫秒数，与当前选中日期同一天时刷新列表
            if (msg.what == 1) {
                val dayStartTime = TimeUtils.getDayStartTime(msg.obj as Long)
                if (dayStartTime == TimeUtils.getDayStartTime(mViewBinding.calendarView.selectedCalendar.timeInMillis)) {
                    mSelectDayDate = mViewBinding.calendarView.selectedCalendar.timeInMillis
                    titleTv.text = TimeUtils.long2String(mSelectDayDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                    Log.e("****", "handleMessage：" + TimeUtils.long2String(mSelectDayDate, TimeUtils.DEFAULT_FORMAT))
                    requestAllPersons()
                }
            }
        }
    }

    /**
     * Stays null until initRlv runs, which is why later callbacks reach it with ?. or null checks.
     */
    var reportAdapter: ContrastReportAdapter? = null

    /**
     * Set by the adapter through setCurrentOperationItem before a like or comment request. addLike
     * and delLike skip a null value, but addEvaluate dereferences it with !!.
     */
    private var currentOperationItem: ContrastItemBean? = null//当前操作的单个item
    /**
     * Written by the adapter through setIsOperationClick and read, then cleared, on every
     * ACTION_UP in dispatchTouchEvent, so a true value affects one release only.
     */
    @Volatile
    private var isOperationClick = false//判断是否是按键的操作点击
    /**
     * Held until addEvaluate reports success and then copied into the locally added comment.
     */
    private var currentComment: String? = null//当前的评论内容

    /**
     * Built in initData rather than injected. It sends the like and comment requests, and its
     * results come back through the CommonContract.View callbacks addLike, delLike and
     * addEvaluate.
     */
    private var commonPresenter: CommonPresenter? = null

    //当前展开项的用户ID
    private var mUserId: Long = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injects mPresenter, which requestAllPersons and getContrastMainRequest rely on; this has
        // to happen before initData sends the first request.
        DaggerThreeContrastComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    /**
     * The adapter is built before the calendar listeners are attached and before the first
     * request, so the first page of results has a list to land in.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = TimeUtils.long2String(mSelectDayDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
        //此处为标题头设置可点击
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.kpi_dropdown_blue, 0)
        titleTv.compoundDrawablePadding = ConvertUtils.dp2px(4f)
        titleTv.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        titleTv.setOnClickListener { v ->
            showTimePickerView(this@ScheduleDailyListReportActivity.mSelectDayDate, v)
        }

        // Throws if mActivity is null. Otherwise it reuses the application's repository manager
        // for the common model.
        val appComponent = (mActivity!!.application as BaseApplication).appComponent
        commonPresenter = CommonPresenter(CommonModel(appComponent.repositoryManager()), this)

        oneRightImg.setImageResource(R.drawable.today)
        //回到当天
        oneRightImg.setOnClickListener {
            //回到今天
            mViewBinding.calendarView.scrollToCurrent()
            // The selection is read only after scrollToCurrent, so the stored day is today's. This
            // button loads details through getContrastMainRequest rather than reloading the person
            // list.
            val selectedCalendar = mViewBinding.calendarView.selectedCalendar
            mSelectDayDate = selectedCalendar.timeInMillis
            getContrastMainRequest(mSelectDayDate)
        }
        titleTv.text = TimeUtils.long2String(mSelectDayDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
        // Sent as pageSize with every list request, so each page holds up to 20 people.
        pageSize = 20
        initRlv()
        initCalendar()
        requestAllPersons()
    }


    /**
     * 初始化列表
     */
    private fun initRlv() {

        mViewBinding.rlvDailyList.layoutManager = LinearLayoutManager(mContext)

        reportAdapter = ContrastReportAdapter(ArrayList())
        reportAdapter!!.setIAdapterContract(this)
        reportAdapter!!.bindToRecyclerView(mViewBinding.rlvDailyList)
        reportAdapter!!.setEmptyView(R.layout.empty_view)

        // Rows whose isHasData is false ignore taps. The tapped bean is remembered so that
        // getContrastMains knows which row to fill. The row flips open or closed at once, and the
        // details arrive later and are redrawn by notifyDataSetChanged.
        reportAdapter!!.setOnItemChildClickListener { _, _, position ->
            val bean = reportAdapter!!.data[position] as ContrastDetailBean
            if (bean.isHasData) {
                mClickContrastDetailBean = bean
                if (bean.list == null || bean.list.isEmpty()) {
                    mUserId = bean.userId
                    getContrastMainRequest(mSelectDayDate)
                }
                bean.isExpanded = !bean.isExpanded
                reportAdapter?.notifyItemChanged(position)
            }
        }

        //滑动到底部时加载下一页
        mViewBinding.rlvDailyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //在滑动状态改变时调用
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                //新状态为停止滚动状态
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when scrolling has stopped, the last adapter item is fully
                    // visible and the last scroll moved down. For example, with 20 rows loaded,
                    // row index 19 must be fully on screen.
                    if (layoutManager!!.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1) {
                        if (isSlidingToLast) {
                            // While page is at most the totalPage from the last response, it is
                            // increased and the next page is requested with refresh false, so the
                            // counter is not reset to one. Otherwise a toast says the end has been
                            // reached.
                            if (page <= totalPage) {
                                page++
                                requestAllPersons(false)
                            } else {
                                ToastUtils.showMsg("已经到底了")
                            }
                        }
                    }
                }
            }

            //在列表滑动的过程中调用
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //判断列表是否向上或向下滑动。dy>0说明是向上滑动
                isSlidingToLast = dy > 0
            }
        })
    }

    //是否向上滑动
    private var isSlidingToLast = false

    /**
     * 初始化日历
     */
    private fun initCalendar() {
        mViewBinding.calendarView.setLastMonthViewSelectDay()

        //点击按日监听
        mViewBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener{
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            // isClick is not read, so a selection made by the user or by a programmatic scroll
            // reloads page one for the new day.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                mSelectDayDate = calendar.timeInMillis
                titleTv.text = TimeUtils.long2String(mSelectDayDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                requestAllPersons()
            }
        })
        mViewBinding.calendarView.setOnWeekChangeListener(object : CalendarView.OnWeekChangeListener {
            override fun onWeekChange(weekCalendars: List<Calendar>) {
                // 滚动切换日历
                run {
                    if (mMonthOrWeekChange) {
                    }
                }
            }
        })


        mViewBinding.calendarView.setOnMonthChangeListener(object : CalendarView.OnMonthChangeListener {
            override fun onMonthChange(year: Int, month: Int) {
                // Records a month change only while the calendar layout is collapsed.
                if (!mViewBinding.calendarLayout.isExpand) {
                    mMonthOrWeekChange = true
                }
            }

        })
    }

    private var mMonthOrWeekChange: Boolean = false
    //选中的日期
    var mSelectDayDate = System.currentTimeMillis()

    //当前点击展开的列表bean
    private var mClickContrastDetailBean: ContrastDetailBean? = null
    /**
     * 请求列表数据
     * @param refresh true 重置页面 请求第一页
     */
    private fun requestAllPersons(refresh: Boolean = true) {
        if (refresh) {
            page = 1
        }

        val parames = LinkedHashMap<String,Any>()
        //开始日期要以0开始 用于查询当天的数据
        parames["startTime"] = TimeUtils.getDayStartTime(mSelectDayDate)
        //结束日期要以24结束 用于查询当天的数据
        parames["endTime"] = TimeUtils.getDayEndTime(mSelectDayDate)
        parames["modelId"] = ModuleEnum.TODAY_PLAN.type//模块Id
        parames["level"] = 3
        parames["page"] = page
        parames["pageSize"] = pageSize

        mPresenter?.getAllUsers(parames)
    }
    /**
     * 获取详细的数据
     */
    private fun getContrastMainRequest(dayTime:Long) {
        val parames = LinkedHashMap<String,Any>()
        if (mUserId > 0) {
            parames["userId"] = mUserId
        }
        //开始日期要以0开始 用于查询当天的数据
        parames["startTime"] = TimeUtils.getDayStartTime(dayTime)
        //结束日期要以24结束 用于查询当天的数据
        parames["endTime"] = TimeUtils.getDayEndTime(dayTime)
        mPresenter!!.getContrastMains(parames)
    }

    /**
     * 获取所有用户之后
     */
    override fun getAllUsersResult(listBean: ListBean<SchedulePersonBean>?) {
        if (listBean != null) {
            totalPage = listBean.pageCount//设置总页数
            if (listBean.pageNo == 1) {
                if (reportAdapter != null){
                    reportAdapter!!.setNewData(convertToContrastBean(listBean.list))
                }
            } else {
                if (reportAdapter != null){
                    reportAdapter!!.addData(convertToContrastBean(listBean.list))
                }
            }
        }else{
            if (reportAdapter != null){
                reportAdapter!!.setNewData(ArrayList())
            }
        }
    }

    /**
     * Produces one row per person in input order. planDate is the selected day at conversion time.
     * When user is null, the name and id keep the bean's defaults.
     */
    private fun convertToContrastBean(userList: List<SchedulePersonBean>): List<ContrastDetailBean> {
        val contrastBeans: MutableList<ContrastDetailBean> = ArrayList()
        for (allUserBean in userList) {
            val contrastDetailBean = ContrastDetailBean()
            contrastDetailBean.totalHour = allUserBean.hour
            contrastDetailBean.totalCost = allUserBean.cost
            // If the day changes while a page is loading, these rows are stamped with the newer
            // day.
            contrastDetailBean.planDate = mSelectDayDate
            contrastDetailBean.isHasData = allUserBean.isHasData
            contrastDetailBean.isHasData2 = allUserBean.isHasData2
            contrastDetailBean.permission = allUserBean.permission
            if (allUserBean.user != null){
                contrastDetailBean.userName = allUserBean.user.userName
                contrastDetailBean.userId = allUserBean.user.userid
            }
            contrastBeans.add(contrastDetailBean)
        }
        return contrastBeans
    }


    /**
     * 获取详细的数据成功之后
     */
    override fun getContrastMains(listBean: PageListBean<ContrastDetailBean>?) {
        if (mClickContrastDetailBean != null) {
            if (listBean == null || listBean.list == null || listBean.list.isEmpty()) {
                mClickContrastDetailBean!!.list = ArrayList()
            } else {
                mClickContrastDetailBean!!.list = listBean.list[0].list
            }
        }
        reportAdapter?.notifyDataSetChanged()
        dataList = reportAdapter?.data ?: ArrayList()
    }

    override fun showMessage(message: String) { ToastUtils.showMsg(message) }

    /**
     * Created lazily on the first picker open and reused. It is passed into the builder, which
     * also lives for the whole activity.
     */
    private var onTimeSelectListener:OnTimeSelectListener? = null
    private var builder: TimePickerView.Builder? = null
    /**
     * 时间选择框
     * @param specialDate  毫秒数 不大于0为当前时间
     */
    private fun showTimePickerView(specialDate:Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : OnTimeSelectListener {
                // The picked date becomes the selected day, and the calendar is then scrolled to
                // it.
                override fun onTimeSelect(date: Date, v: View) {
                    mSelectDayDate =  date.time
                    titleTv.text = TimeUtils.long2String(mSelectDayDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)
                    setTimeToCalendarView(mSelectDayDate,true)
                }
            }
        }
        if (builder == null) {
            //时间选择器
            builder = TimePickerView.Builder(mContext,onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic( false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(1f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setTextColorCenter(ContextCompat.getColor(mContext,R.color.color_4ba4f8))
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .setTextXOffset(0, 0, 0, 0, 0, 30)
                .setLabel("年", "月", "", "", "", "")
        }
        //弹出时间选择器，传递参数过去，回调的时候则可以绑定此view
        builder!!.setType(booleanArrayOf(true, true, false,false,false,false))
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = java.util.Calendar.getInstance()
        if (specialDate <= 0) {
            builder!!.setDate(calendar)
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar)
        }

        builder!!.build().show(clickView)
    }

    /**
     * chooseDay is not read. The month from TimeUtils is increased by one before scrollToCalendar
     * receives it, together with the year and day of month.
     */
    private fun setTimeToCalendarView(selectTime:Long,chooseDay: Boolean) {
        val yearByTime = TimeUtils.getYearByTime(selectTime)
        val monthByTime = TimeUtils.getMonthByTime(selectTime) + 1
        val dayByTime = TimeUtils.getMonthDayByTime(selectTime)
        mViewBinding.calendarView.scrollToCalendar(yearByTime,monthByTime,dayByTime)
    }

    /**
     * On a release that the adapter did not mark as an operation click, every open comment box is
     * closed in the data. The redraw waits 400 ms. The event is still passed to super in every
     * case, so the touch is never consumed here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_UP -> {
                //判断是否其中之一又显示回复框
                //如果没有处理按键操作点击
                if (!isOperationClick) {
                    if (judgeHaveShowComment()) {
                        setShowCommentAllFalse()
                        postDelayed(400, object : EventListener{
                            override fun run() {
                                reportAdapter?.notifyDataSetChanged()
                            }
                        })
                    }
                }
                // Cleared on every release, whether or not a box was open, so the mark never
                // carries over to a later gesture.
                isOperationClick = false
            }
            else ->{}
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Builds the same map as addLikeRequest, with operation type "1", the module id, the current
     * time, the target id and the logged-in user's id, and sends it to the delete call.
     */
    override fun delLikeRequest(id: String) {
        val map: HashMap<String, Any> = HashMap()
        map["likesModelId"] = ModuleEnum.TODAY_PLAN.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        val loginBean = LocalData.getInstance().getUser()
        map["userId"] = loginBean.userid

        commonPresenter?.delLike(map)
    }

    /**
     * 设置是否是操作点击，用于触摸事件判断
     * @param isOperationClick
     */
    override fun setIsOperationClick(isOperationClick:Boolean) {
        // Called by the adapter so that dispatchTouchEvent leaves open comment boxes alone for the
        // next release.
        this.isOperationClick = isOperationClick
    }

    /**
     * The result arrives in addLike, which uses currentOperationItem to show the new like.
     */
    override fun addLikeRequest(id: String) {
        val map: HashMap<String, Any> = HashMap()
        map["likesModelId"] = ModuleEnum.TODAY_PLAN.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        val loginBean = LocalData.getInstance().getUser()
        map["userId"] = loginBean.userid

        commonPresenter?.addLike(map)
    }

    /**
     * Walks dataList, so it only reaches rows that existed at the last getContrastMains. Rows
     * without a detail list are skipped.
     */
    override fun setShowCommentAllFalse() {
        for (bean in  dataList) {
            if (bean.list != null) {
                for (itemBean in bean.list) {
                    itemBean.isShowComment = false
                }
            }
        }
    }

    /**
     * Holds the adapter's list as of the last getContrastMains. It starts empty, so before any
     * details load no comment box is found open.
     */
    private var dataList: List<ContrastDetailBean> = ArrayList()//adapter内部数据

    /**
     * receiver names the user who receives the comment. The text shown on success comes from
     * currentComment, not from this content argument.
     */
    override fun addEvaluateRequest(id: String,content: String,receiver: String) {
        val map: HashMap<String, Any> = HashMap()
        map["evaluateContent"] = content
        map["evaluateModelId"] = ModuleEnum.TODAY_PLAN.type
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        val loginBean = LocalData.getInstance().getUser()
        map["userId"] = loginBean.userid
        map["receiver"] = receiver//接收人id

        commonPresenter?.addEvaluate(map)
    }

    /**
     * Stops at the first open comment box found. Rows with a null or empty detail list are passed
     * over.
     */
    private fun judgeHaveShowComment():Boolean {
        for (bean in dataList) {
            //当前item有数据
            if (bean.list == null || bean.list.isEmpty()) {
                continue
            }
            for (itemBean in bean.list) {
                if (itemBean.isShowComment) {
                    return  true
                }
            }
        }
        return false
    }

    override fun setCurrentComment(comment:String) {this.currentComment = comment }

    override fun setCurrentOperationItem(currentOperationItem:ContrastItemBean) {this.currentOperationItem = currentOperationItem }

    /**
     * On success, appends a local comment by the logged-in user, using the held text and the
     * current time, creating dMDetail and its list if they are missing. The item then shows the
     * comment without a refetch. Failure changes nothing.
     */
    override fun addEvaluate(success: Boolean) {
        if (success) {
            ToastUtils.showShort("评论成功")
            val evaluateBean = EvaluateItemBean()
            evaluateBean.userId = LocalData.getInstance().getUser().userid
            evaluateBean.userName = LocalData.getInstance().getUser().userName
            evaluateBean.evaluateContent = currentComment
            evaluateBean.evaluateTime = System.currentTimeMillis()
            if (currentOperationItem?.dMDetail == null) {
                currentOperationItem!!.dMDetail = EvaluateBean()
            }
            if (currentOperationItem!!.dMDetail.evaluateList == null) {
                currentOperationItem!!.dMDetail.evaluateList = ArrayList<EvaluateItemBean>()
            }
            currentOperationItem!!.dMDetail.evaluateList.add(evaluateBean)
            reportAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets the item's own like to the logged-in user and appends the same bean to likeList,
     * creating missing containers first. Nothing happens if no item is current or the request
     * failed.
     */
    override fun addLike(success: Boolean) {
        if (success) {
            val likeBean = LikeBean()
            likeBean.userId = LocalData.getInstance().getUser().userid
            likeBean.userName = LocalData.getInstance().getUser().userName
            if (currentOperationItem != null) {
                if (currentOperationItem!!.dMDetail == null) {
                    currentOperationItem!!.dMDetail = EvaluateBean()
                }

                currentOperationItem!!.dMDetail.like = likeBean
                if (currentOperationItem!!.dMDetail.likeList == null) {
                    currentOperationItem!!.dMDetail.likeList = ArrayList<LikeBean>()
                }
                currentOperationItem!!.dMDetail.likeList.add(likeBean)
                reportAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the item's own like and removes one matching entry, scanning from the end. For
     * example, likeList [A, me, B, me] loses index 3 only.
     */
    override fun delLike(success: Boolean) {
        if (success) {
            if (currentOperationItem != null) {
                if (currentOperationItem!!.dMDetail != null) {
                    //置空,界面显示点赞需要
                    currentOperationItem!!.dMDetail.like = null
                    if (currentOperationItem!!.dMDetail.likeList != null) {
                        //找到取消的点赞并移除集合
                        var i = currentOperationItem!!.dMDetail.likeList.size - 1
                        while (i >= 0) {
                            if (currentOperationItem!!.dMDetail.likeList[i].userId == LocalData.getInstance().getUser().userid) {
                                currentOperationItem!!.dMDetail.likeList.removeAt(i)
                                break
                            }
                            i--
                        }
                    }
                    reportAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading() {
        super.showLoading()
    }

    /**
     * The binding is inflated straight into parent, with attachToParent set to true.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityScheduleDailyListReportBinding {
        return ActivityScheduleDailyListReportBinding.inflate(layoutInflater, parent, true)
    }

}
