/*
 * Shows one user's daily plan for a chosen day: a week strip calendar and a month picker change
 * the chosen date, which drives presenter requests for that day's detail and for which days of the
 * week have plans. When the day detail arrives, its id becomes the relationship id for loading
 * comments, posting comments and liking, so those calls only reach the right record after
 * getDayContrastRes has run. mSelectDate, mId and mLikeCount are shared state that several click
 * and callback handlers read and write. Comment, like and evaluate calls go straight to the
 * Retrofit CommonService rather than through the presenter, and their results update the comment
 * footer and list.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.TimeHasPlanBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView.OnTimeSelectListener
import com.galtevel.okrmanagement.databinding.ActivityMeetingDailyDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter
import com.galtevel.okrmanagement.mvp.ui.common.CommentDialog
import com.galtevel.okrmanagement.mvp.ui.common.SendBackListener
import com.galtevel.okrmanagement.mvp.ui.task.EvaluateAdapter
import com.galtevel.okrmanagement.mvp.ui.task.ProjectCommentDetailActivity
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration

import java.util.Date

/**
 * @description:日计划详情
 */
class MeetingDailyDetailActivity :
    OkrBaseBindingActivity<ThreeContrastPresenter, ActivityMeetingDailyDetailBinding>(),
    ThreeContrastContract.View {
    /**
     * Created on the first picker open and reused after that; each later open only resets the text
     * offsets and the date before building a new picker.
     */
    private var builder: TimePickerView.Builder? = null
    lateinit var mCommentAdapter: EvaluateAdapter
    private lateinit var mDailyActionAdapter: DailyActionAdapter
    private lateinit var mDailyPlanAdapter: DailyPlanAdapter
    /**
     * Comes from the launch extras. It is consumed once, after the first comment list loads, and
     * then cleared so later reloads do not scroll again.
     */
    var mScrollToComment = false
    /**
     * Like count of the daily record, as last loaded by requestMessageList; each tap on the footer
     * like checkbox then changes it locally.
     */
    private var mLikeCount = 0
    /**
     * True only while requestMessageList sets the checkbox state. The change listener then returns
     * early, so a programmatic change sends no like request and leaves the count alone.
     */
    private var mSettingLike = false
    /**
     * Created once on the first picker open and shared by every picker built from the builder.
     */
    private var onTimeSelectListener: OnTimeSelectListener? = null
    /**
     * Handed to every CommonSubscriber in this screen, so errors from the comment and like
     * requests go to the app-wide handler.
     */
    val rxErrorHandler = ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext()).rxErrorHandler()

    companion object {
        // Packs the arguments into a nested bundle under key "b", which initData reads back. A
        // null planTime becomes the current time, so the screen always gets a date.
        fun startActivity(
            context: Context,
            userId: String = "",
            planTime: Long? = System.currentTimeMillis(),
            scrollToComment: Boolean = false
        ) {
            val intent = Intent(context, MeetingDailyDetailActivity::class.java)
            val b = Bundle().apply {
                putString("userId", userId)
                putLong("planTime", planTime ?: System.currentTimeMillis())
                putBoolean("scrollToComment", scrollToComment)
            }
            intent.putExtra("b", b)
            ArmsUtils.startActivity(intent)
        }
    }

    /**
     * Returns the layout id; the view itself comes from createViewBinding.
     */
    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_meeting_daily_detail
    /**
     * Injects mPresenter, which requestData and requestTimeHasPlan call through a safe call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerThreeContrastComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * User whose plan is shown. It is sent with the day and week-plan requests, and a new comment
     * names this user as its receiver.
     */
    var mUserId = ""
    private var mSelectDate = System.currentTimeMillis()
    /**
     * Id of the loaded daily record. getDayContrastRes sets it, and comments and likes on the
     * record use it as the relationship id.
     */
    var mId = ""


    /**
     * Reads the launch bundle first, because every later step uses mSelectDate and mUserId. The
     * adapters are created before any request is sent, since the response handlers fill them. The
     * marker request covers the week that contains the start date.
     */
    override fun initData(savedInstanceState: Bundle?) {
        intent?.getBundleExtra("b")?.let {
            mUserId = it.getString("userId", "")
            mSelectDate = it.getLong("planTime")
            mScrollToComment = it.getBoolean("scrollToComment")
        }
        initDefaultView()
        initCalendar()
        initRlv()
        requestData()
        requestTimeHasPlan(
            TimeUtils.getWeekStartTime(mSelectDate),
            TimeUtils.getWeekEndTime(mSelectDate)
        )
    }

    /**
     * Sets the title, the month label that opens the month picker, and the comment footer
     * handlers.
     */
    private fun initDefaultView() {
        titleTv.text = "日计划"
        rightTv.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM)
        rightTv.visibility = View.VISIBLE
        rightTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.dropdown_blue, 0
        )
        rightTv.compoundDrawablePadding = ConvertUtils.dp2px(4f)
        rightTv.setOnClickListener {
            showTimePickerView(mSelectDate, it)
        }
        mViewBinding.commentFooter.ivShare.visibility = View.GONE
        mViewBinding.commentFooter.checkboxCollect.visibility = View.GONE
        mViewBinding.commentFooter.tvComment.setOnClickListener {
            // The dialog listener is reassigned on each tap. mId and mUserId are read when the
            // text is sent, so the comment goes to the record that is loaded at that moment.
            mCommentDialog.mSendBackListener = object : SendBackListener {
                override fun onSendBack(inputText: String) {
                    super.onSendBack(inputText)
                    addEvaluateRequest(
                        inputText,
                        ModuleEnum.E_MEETING_DAILY.type,
                        mId,
                        false,
                        mUserId
                    )
                }
            }
            mCommentDialog.show(supportFragmentManager, "评论", false)
        }
        mViewBinding.commentFooter.checkboxLike.setOnCheckedChangeListener { buttonView, isChecked ->
            if (mSettingLike) return@setOnCheckedChangeListener
            if (isChecked) {
                // Updates the count locally instead of reloading. The count starts from the last
                // loaded value, so liking with no likes shows "1".
                mLikeCount++
                mViewBinding.commentFooter.checkboxLike.text =
                    if (mLikeCount > 99) "99+" else mLikeCount.toString()
                addLikeRequest(mId, ModuleEnum.E_MEETING_DAILY.type)
            } else {
                // Decrements before display, e.g. a count of 1 becomes 0 and the text is cleared,
                // which matches how requestMessageList shows a zero count.
                val likeNum = --mLikeCount
                mViewBinding.commentFooter.checkboxLike.text = if (likeNum > 99) "99+" else if (likeNum > 0) "$likeNum" else ""
                delLikeRequest(mId, ModuleEnum.E_MEETING_DAILY.type)
            }
        }
        mViewBinding.commentFooter.ivComments.setOnClickListener {
            // smoothScrollTo moves to an absolute position, using the comment block's left and
            // top within the scroll content.
            mViewBinding.scrollView.smoothScrollTo(
                mViewBinding.commentList.root.left,
                mViewBinding.commentList.root.top
            )
        }
    }

    /**
     * Only user clicks on a day reload the detail here. A week change reloads through
     * onWeekChange, which also refreshes the plan markers for that week.
     */
    private fun initCalendar() {
        mViewBinding.calendarView.setLastMonthViewSelectDay()
        mViewBinding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                if (isClick) {
                    mSelectDate = calendar.timeInMillis
                    rightTv.text =
                        TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM)
                    requestData()
                }
            }
        })
        mViewBinding.calendarView.setOnWeekChangeListener(object : CalendarView.OnWeekChangeListener {
            override fun onWeekChange(weekCalendars: MutableList<Calendar>) {
                // Takes the date from the calendar's selected day rather than from the new week
                // list, then reloads that day and the markers from the first to the last day of
                // the shown week.
                mSelectDate = mViewBinding.calendarView.selectedCalendar.timeInMillis
                rightTv.text =
                    TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM)
                requestData()
                requestTimeHasPlan(
                    weekCalendars.first().timeInMillis,
                    weekCalendars.last().timeInMillis
                )
            }

        })
        // Moves the calendar to the date passed at launch.
        setTimeToCalendarView(mSelectDate)
    }

    /**
     * Breaks a timestamp into year, month and day to scroll the calendar view.
     */
    private fun setTimeToCalendarView(selectTime: Long) {
        val year = TimeUtils.getYearByTime(selectTime)
        // The +1 turns the TimeUtils month into the calendar view's numbering.
        // getTimeHasPlanResult applies the same conversion when it builds marker days.
        val month = TimeUtils.getMonthByTime(selectTime) + 1
        val day = TimeUtils.getMonthDayByTime(selectTime)
        mViewBinding.calendarView.scrollToCalendar(year, month, day)
    }

    /**
     * Sets up three lists: daily actions and plan progress, each with its own empty hint, and the
     * comments.
     */
    private fun initRlv() {
        mDailyActionAdapter = DailyActionAdapter(mutableListOf())
        mDailyActionAdapter.bindToRecyclerView(mViewBinding.rlvAction)
        mDailyActionAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view_text, null).apply {
            findViewById<TextView>(R.id.tvFailHint).text = "未创建日计划"
        })
        mDailyPlanAdapter = DailyPlanAdapter(mutableListOf())
        mDailyPlanAdapter.bindToRecyclerView(mViewBinding.rlvDaily)
        mViewBinding.rlvDaily.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_gray_1dp
            )
        )
        // A plan row opens SummaryActivity with the row's id as "contrastId".
        mDailyPlanAdapter.setOnItemClickListener { _, view, position ->
            val bundle = Bundle()
            bundle.putString("contrastId", mDailyPlanAdapter.getItem(position)!!.id)
            SysUtils.startActivity(mContext as Activity, SummaryActivity::class.java, bundle)
        }
        mDailyPlanAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.empty_view_text, null).apply {
            findViewById<TextView>(R.id.tvFailHint).text = "未填写计划进展"
        })
        mCommentAdapter = EvaluateAdapter(mutableListOf())
        mViewBinding.commentList.rlvCommentList.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.commentList.rlvCommentList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_gray_1dp
            )
        )
        mCommentAdapter.bindToRecyclerView(mViewBinding.commentList.rlvCommentList)
        // A comment row opens the comment detail screen with its id and the whole item.
        mCommentAdapter.setOnItemClickListener { _, view, position ->
            val bundle = Bundle().apply {
                putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
                putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position))
            }
            SysUtils.startActivity(mContext as Activity, ProjectCommentDetailActivity::class.java, bundle, true)
        }
        // A like tap flips isLiked and the count on the item first, then sends the request;
        // notifyItemChanged redraws only that row. The server result is not read back.
        mCommentAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.checkboxLike -> {
                    val item = mCommentAdapter.getItem(position)
                    if (item != null) {
                        if (item.isLiked) {
                            item.isLiked = false
                            item.likes--
                            delLikeRequest(item.id.toString(), ModuleEnum.EVALUATE.type)
                        } else {
                            item.isLiked = true
                            item.likes++
                            addLikeRequest(item.id.toString(), ModuleEnum.EVALUATE.type)
                        }
                        mCommentAdapter.notifyItemChanged(position)
                    }
                }
                // Tapping the reply count opens the same detail screen as tapping the row.
                R.id.tvReplyNum -> {
                    val bundle = Bundle().apply {
                        putLong("taskEvaluateId", mCommentAdapter.getItem(position)!!.id)
                        putSerializable("taskEvaluateContent", mCommentAdapter.getItem(position))
                    }
                    SysUtils.startActivity(mContext as Activity, ProjectCommentDetailActivity::class.java, bundle, true)
                }
            }
        }
    }

    /**
     * Sends the start of the selected day, so any time within the same day gives the same query.
     */
    private fun requestData() {
        val params = mutableMapOf<String, Any>()
        params["userId"] = mUserId
        params["time"] = TimeUtils.getDayStartTime(mSelectDate)
        mPresenter?.getDayContrast(params)
    }

    /**
     * Extends the range from the start of the first day to the end of the last day, so both end
     * days are covered in full.
     */
    private fun requestTimeHasPlan(startTime: Long, endTime: Long) {
        val params = mutableMapOf<String, Any>()
        params["startTime"] = TimeUtils.getDayStartTime(startTime)
        params["endTime"] = TimeUtils.getDayEndTime(endTime)
        params["userId"] = mUserId
        mPresenter?.getTimeHasPlan(params)
    }


    /**
     * A failed response or null data leaves the previous content on screen. On success, mId is
     * stored before the comment list is requested, because that request and later likes or
     * comments depend on it.
     */
    override fun getDayContrastRes(bean: BaseBean<DailyDetailBean>) {
        super.getDayContrastRes(bean)
        if (bean.isSuccess) {
            bean.data?.let { data ->
                mId = DataUtils.checkString(data.id)
                requestMessageList(ModuleEnum.E_MEETING_DAILY.type.toString(), mId)
                titleTv.text = "${data.userName}的日计划"
                mViewBinding.tvFeeValue.text = BusinessUtil.getSettlePrice(data.allCost, 2)
                mViewBinding.tvWorkTimeValue.text = "${data.allHour}h"
                // Flattens the two-level action tree into one list: each top-level action is
                // followed by its children, which are marked _level 1. For example, [A with
                // children B and C, D] becomes [A, B, C, D], with B and C at level 1.
                val list = mutableListOf<DailyActionBean>()
                data.dataList?.forEach { bean ->
                    list.add(bean)
                    bean.children?.let { children ->
                        children.forEach {
                            it._level = 1
                            list.add(it)
                        }
                    }
                }
                mDailyActionAdapter.setNewData(list)
                // Plan progress items come from mains and are shown without flattening.
                mDailyPlanAdapter.setNewData(data.mains)
            }
        }
    }

    /**
     * A null or empty list leaves the existing markers unchanged.
     */
    override fun getTimeHasPlanResult(list: MutableList<TimeHasPlanBean>?) {
        super.getTimeHasPlanResult(list)
        list?.let {
            if (it.isNotEmpty()) {
                // Reuses the view's scheme map and clears it, so markers from an earlier week are
                // removed before this week's are added.
                val map = mViewBinding.calendarView.schemeDate ?: mutableMapOf()
                map.clear()
                it.forEach { bean ->
                    val year = TimeUtils.getYearByTime(bean.time)
                    val month = TimeUtils.getMonthByTime(bean.time)
                    val day = TimeUtils.getMonthDayByTime(bean.time)
                    var calendar = Calendar().apply {
                        this.year = year
                        this.month = month + 1
                        this.day = day
                    }
                    // Entries are keyed by the calendar's string form. A repeated day in the list
                    // therefore reuses the entry already in the map instead of replacing it.
                    calendar = map[calendar.toString()] ?: calendar
                    // Only days flagged with data get the blue scheme; other days are still put in
                    // the map, but without a scheme.
                    if (bean.isData) {
                        calendar.addScheme(
                            0,
                            ContextCompat.getColor(mContext, R.color.color_4ba4f8),
                            ""
                        )
                    }
                    map[calendar.toString()] = calendar
                }
                // Assigns the map back to the view so the new markers are applied.
                mViewBinding.calendarView.schemeDate = map
            }
        }
    }

    /**
     * Opens a picker for year and month; confirming moves the calendar, updates the month label
     * and reloads the day detail.
     */
    private fun showTimePickerView(specialDate: Long, clickView: View) {
        if (onTimeSelectListener == null) {
            onTimeSelectListener = object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View) {
                    mSelectDate = date.time
                    setTimeToCalendarView(mSelectDate)
                    rightTv.text = TimeUtils.long2String(mSelectDate, TimeUtils.DATA_FORMAT_YYYY_MM)
                    requestData()
                }
            }
        }
        if (builder == null) {
            builder = TimePickerView.Builder(mContext, onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setTextXOffset(-30, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        }
        // Each open resets every column offset to 0, which overrides the offsets set when the
        // builder was created.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val calendar = java.util.Calendar.getInstance()
        // A non-positive date opens the picker at the current time; otherwise it opens at the
        // given date.
        if (specialDate <= 0) {
            builder!!.setDate(calendar);
        } else {
            calendar.timeInMillis = specialDate
            builder!!.setDate(calendar);
        }
        // A new picker is built from the shared builder every time, so it always shows the latest
        // date.
        builder!!.build().show(clickView)
    }


    /**
     * One dialog instance is reused for every comment; the footer tap replaces its send listener
     * each time.
     */
    var mCommentDialog = CommentDialog()

    //获取评论列表
    private fun requestMessageList(modelId: String, shipId: String) {
        // Loads the comments for a record. The page, page size, module id and relationship id
        // select the list, and the current user is sent so that user's own like state can come
        // back.
        val params = mutableMapOf<String, Any>()
        params["page"] = page
        params["pageSize"] = pageSize
        params["modelId"] = modelId
        params["relationshipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .getMessages(params)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<EvaluateBean>>(rxErrorHandler) {
                override fun onNext(infoBean: BaseBean<EvaluateBean>) {
                    super.onNext(infoBean)
                    if (infoBean.isSuccess) {
                        infoBean.data?.let {
                            mViewBinding.commentList.tvTag.text = "全部评论(${it.evaluates})"
                            // The checkbox is set with mSettingLike raised, so the listener
                            // neither changes mLikeCount nor sends a request. The record counts as
                            // liked when the response's like field is not null.
                            mLikeCount = it.likes.toInt()
                            mSettingLike = true
                            mViewBinding.commentFooter.checkboxLike.isChecked = it.like != null
                            mSettingLike = false
                            // Counts above 99 show as "99+"; for example, 120 gives "99+" and 5
                            // gives "5". The comment count view is hidden when there are no
                            // comments.
                            if (it.evaluates > 99) {
                                mViewBinding.commentFooter.tvCommentNum.text = "99+"
                            } else {
                                mViewBinding.commentFooter.tvCommentNum.text = "${it.evaluates}"
                            }
                            when {
                                it.likes > 99 -> {
                                    mViewBinding.commentFooter.checkboxLike.text = "99+"
                                }
                                // A zero like count leaves the text empty.
                                it.likes > 0 -> {
                                    mViewBinding.commentFooter.checkboxLike.text = "${it.likes}"
                                }
                                else -> {
                                    mViewBinding.commentFooter.checkboxLike.text = ""
                                }
                            }
                            mViewBinding.commentFooter.tvCommentNum.visibility = if (0 < it.evaluates) View.VISIBLE else View.GONE
                            mCommentAdapter.setNewData(it.evaluateList)
                            // The scroll is delayed, so the new comments can be laid out before
                            // the comment block's position is read. The flag is cleared first, so
                            // this happens only once.
                            if (this@MeetingDailyDetailActivity.mScrollToComment) {
                                mScrollToComment = false
                                postDelayed(
                                    300,
                                    object : EventListener {
                                        override fun run() {
                                            mViewBinding.scrollView.smoothScrollBy(
                                                mViewBinding.commentList.root.left,
                                                mViewBinding.commentList.root.top
                                            )
                                        }
                                    })
                            }
                        }
                    }
                }
            })
    }

    //增加点赞
    private fun addLikeRequest(shipId: String, modelId: Int) {
        // The footer and the comment row already show the new like state before this is sent, and
        // the response is not used.
        val params = mutableMapOf<String, Any>()
        params["likesModelId"] = modelId
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        params["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addLike(params)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any?>>(rxErrorHandler) {
                override fun onNext(r: BaseBean<Any?>) {
                    super.onNext(r)
                }
            })
    }

    //取消点赞
    private fun delLikeRequest(shipId: String, modelId: Int) {
        // Sends the same parameters as addLikeRequest; only the service method called is
        // different.
        val params = mutableMapOf<String, Any>()
        params["likesModelId"] = modelId
        params["likesOperationType"] = "1"
        params["likesTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        params["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .delLike(params)
            .compose(RxUtils.applySchedulers(this, false))
            .subscribe(object : CommonSubscriber<BaseBean<Any?>>(rxErrorHandler) {
                override fun onNext(r: BaseBean<Any?>) {
                    super.onNext(r)
                }
            })
    }

    //添加评论
    fun addEvaluateRequest(
        content: String,
        modelId: Int,
        shipId: String,
        isImportant: Boolean,
        receiver: String
    ) {
        // The map allows null values. A success reloads the comment list, so the new comment and
        // the updated counts appear; a failure shows the server message, with a fixed text as
        // fallback.
        val params = mutableMapOf<String, Any?>()
        params["evaluateContent"] = content
        params["evaluateModelId"] = modelId
        params["evaluateTime"] = System.currentTimeMillis()
        params["relationShipId"] = shipId
        params["userId"] = LocalData.getInstance().user.userid
        // Maps isImportant true to 0 and false to 1.
        params["important"] = if (isImportant) 0 else 1
        params["receiver"] = receiver
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
            .repositoryManager()
            .obtainRetrofitService(CommonService::class.java)
            .addEvaluate(params)
            .compose(RxUtils.applySchedulers(this, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any?>>(rxErrorHandler) {
                override fun onNext(r: BaseBean<Any?>) {
                    super.onNext(r)
                    if (r.isSuccess) {
                        this@MeetingDailyDetailActivity.requestMessageList(
                            ModuleEnum.E_MEETING_DAILY.type.toString(),
                            mId
                        )
                    } else {
                        ToastUtils.showMsg(r.message, "添加评论失败")
                    }
                }
            })
    }

    /**
     * Inflates the binding with attachToRoot set, so the layout is added to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityMeetingDailyDetailBinding {
        return ActivityMeetingDailyDetailBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Only delegates to the base class.
     */
    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
