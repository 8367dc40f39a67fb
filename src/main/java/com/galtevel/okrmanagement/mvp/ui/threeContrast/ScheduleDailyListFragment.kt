/*
 * Shows a week-strip calendar above a paged list of one selected day's schedule rows, with that
 * day's total hours and cost, and handles likes and comments on those rows. Picking a day or
 * changing week stores it in mSelectDate, reloads the day through the injected presenter and
 * reposts it as a sticky CommonEvent with code 245. A week change also asks which days of that
 * week have plans, so the calendar can dot them. Like and comment actions come from the adapter
 * through IAdapterContract. The CommonPresenter callbacks then patch whichever item
 * setCurrentOperationItem last stored, and redraw the list.
 */
package com.galtevel.okrmanagement.mvp.ui.threeContrast

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.jess.arms.base.BaseApplication
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.EvaluateBean
import com.galtevel.okrmanagement.bean.EvaluateItemBean
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.bean.TimeHasPlanBean
import com.galtevel.okrmanagement.common.EventListener
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentScheduleDailyListBinding
import com.galtevel.okrmanagement.di.component.DaggerThreeContrastComponent
import com.galtevel.okrmanagement.mvp.contract.CommonContract
import com.galtevel.okrmanagement.mvp.contract.ThreeContrastContract
import com.galtevel.okrmanagement.mvp.model.CommonModel
import com.galtevel.okrmanagement.mvp.presenter.CommonPresenter
import com.galtevel.okrmanagement.mvp.presenter.ThreeContrastPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description 每日日程表
 */
class ScheduleDailyListFragment : OkrBaseBindingFragment<ThreeContrastPresenter,FragmentScheduleDailyListBinding>(),ThreeContrastContract.View,IAdapterContract, CommonContract.View {

    /**
     * Receives only the rows of the first ContrastDetailBean in each response; created in initRlv,
     * so it is null until initData runs.
     */
    var contentAdapter: ContrastReportContentAdapter? = null
    private var commonPresenter:CommonPresenter? = null
    /**
     * Holds the whole list from the last non-empty response; the comment-visibility helpers at the
     * end of the class walk it.
     */
    private var dataList:List<ContrastDetailBean> = ArrayList()
    /**
     * Set by the adapter through setCurrentComment; addEvaluate copies it into the locally built
     * comment on success.
     */
    private var currentComment:String? = null
    /**
     * Target that the like, unlike and comment callbacks modify in place; they rely on the adapter
     * having set it before the request.
     */
    private var currentOperationItem: ContrastDetailBean.ContrastItemBean? = null
    /**
     * Epoch milliseconds of the selected day, starting at the current time; every request derives
     * its day or week bounds from it.
     */
    var mSelectDate = System.currentTimeMillis()

    companion object{
        // Passes the bundle through unchanged, so a null argument leaves the fragment without
        // arguments.
        fun getInstance(arg:Bundle?):ScheduleDailyListFragment{
            val fragment = ScheduleDailyListFragment()
            fragment.arguments = arg
            return fragment
        }
    }



    /**
     * Builds the Dagger component with this fragment as the view and injects the fragment's
     * dependencies.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerThreeContrastComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun setData(data: Any?) {
    }

    /**
     * The list is set up first, so the adapter exists before the first response arrives; the
     * initial loads use today and today's week.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initRlv()
        mBinding.calendarView.setLastMonthViewSelectDay()
        mBinding.calendarView.setOnCalendarSelectListener(object :CalendarView.OnCalendarSelectListener{
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Selections reported with isClick false are ignored here.
                if (isClick){
                    mSelectDate = calendar.timeInMillis
                    getContrastMainRequest()
                    EventBus.getDefault().postSticky(CommonEvent(245,mSelectDate))
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }
        })
        // Reads the calendar's current selection after the week moves, reloads that day, and
        // requests plan dots from the first to the last day of the new week.
        mBinding.calendarView.setOnWeekChangeListener { calendarList ->
//            点击或滑动改变日程表
            mSelectDate = mBinding.calendarView.selectedCalendar.timeInMillis
            getContrastMainRequest()
            EventBus.getDefault().postSticky(CommonEvent(245,mSelectDate))
            requestTimeHasPlan(calendarList.first().timeInMillis,calendarList.last().timeInMillis)
        }
        getContrastMainRequest()
        requestTimeHasPlan(TimeUtils.getWeekStartTime(mSelectDate),TimeUtils.getWeekEndTime(mSelectDate))
    }

    /**
     * Sets up the list with a divider, an empty-state layout and this fragment as the adapter's
     * callback, plus scroll-driven paging.
     */
    fun initRlv(){
        mBinding.rlvDailyList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlvDailyList.addItemDecoration(DividerListItemDecoration(mContext, 1, R.drawable.rlv_divider_space))
        contentAdapter = ContrastReportContentAdapter(ArrayList())
        contentAdapter?.bindToRecyclerView(mBinding.rlvDailyList)
        contentAdapter?.setEmptyView(R.layout.empty_view)
        contentAdapter?.setIAdapterContract(this)
        // Loads the next page only when scrolling stops with the last item fully visible, the last
        // drag moved down the list, and page < totalPage; e.g. page 1 of 3 becomes page 2,
        // requested without resetting.
        mBinding.rlvDailyList.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                //当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取最后一个完全显示的ItemPosition
                    val lastVisibleItempPosition =
                        layoutManager!!.findLastCompletelyVisibleItemPosition()
                    //滑到最后一项 && 是上滑动 && 还有下一页才加载更多
                    if (lastVisibleItempPosition == layoutManager.itemCount - 1 && isSlidingToLast && page < totalPage) {
                        //加载更多
                        page++
                        getContrastMainRequest(false)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Remembers the direction of the latest scroll step; dy > 0 means the list moved
                // toward its end.
                isSlidingToLast = dy > 0
            }
        })
    }

    /**
     * @param refresh  true 重置page为1，否则page不变
     */
    fun getContrastMainRequest(refresh:Boolean = true){
        // With the default true, every fresh load restarts at page 1; only the load-more path
        // passes false to keep the incremented page.
        if (refresh){
            page = 1
        }
        // Nothing is requested, and the totals are left as they are, while no presenter is
        // injected. Otherwise the totals are reset to "0h" and a zero price, so the previous day's
        // figures do not remain while loading.
        mPresenter?.let {
            mBinding.tvWorkTimeValue?.let {
                it.text = "0h"
            }
            mBinding.tvFeeValue?.let {
                it.text = BusinessUtil.getSettlePrice(0.0,2)
            }

            // Asks for one page of entries bounded by the start and end of the selected day.
            LinkedHashMap<String,Any>().apply {
                this["page"] = page
                this["pageSize"] = pageSize
                this["startTime"] = TimeUtils.getDayStartTime(mSelectDate)
                this["endTime"] = TimeUtils.getDayEndTime(mSelectDate)
                it.getContrastMains(this)
            }
        }
    }


    private var isSlidingToLast = false
    /**
     * Widens the range to the start of the first day and the end of the last day, and scopes it to
     * the logged-in user.
     */
    private fun requestTimeHasPlan(startTime: Long,endTime: Long){
        val map = LinkedHashMap<String,Any>()
        map.put("startTime",TimeUtils.getDayStartTime(startTime))
        map.put("endTime",TimeUtils.getDayEndTime(endTime))
        map.put("userId",LocalData.getInstance().user.userid)
        mPresenter?.getTimeHasPlan(map)
    }

    /**
     * Month from TimeUtils gets 1 added before going to the calendar view, the same conversion the
     * marker code uses; e.g. 0 becomes 1.
     */
    private fun setTimeToCalendarView(selectTime:Long,chooseDay:Boolean){
        val year = TimeUtils.getYearByTime(selectTime)
        val month = TimeUtils.getMonthByTime(selectTime) + 1
        val day = TimeUtils.getMonthDayByTime(selectTime)
        mBinding.calendarView.scrollToCalendar(year,month,day)
    }

    /**
     * Only the first element of the response drives the totals and rows. setNewData replaces the
     * shown rows. A null or empty response clears the list and leaves dataList as it was.
     */
    override fun getContrastMains(listBean: PageListBean<ContrastDetailBean>?) {
        listBean?.list?.let {list->
            if(list.isNotEmpty()){
                mBinding.tvWorkTimeValue.text = "${listBean.list!![0].totalHour}h"
                mBinding.tvFeeValue.text = BusinessUtil.getSettlePrice(listBean.list!![0].totalCost,2)
                contentAdapter?.setNewData(listBean.list!![0].list)
                dataList = listBean.list!!
                return
            }
        }
        contentAdapter?.setNewData(ArrayList())
    }

//    根据某天有无计划，在calendar上面画圆点
    override fun getTimeHasPlanResult(list: MutableList<TimeHasPlanBean>?) {
        // A null or empty result returns without touching the map, so markers from the previous
        // request stay.
        super.getTimeHasPlanResult(list)
        list?.let {
            if (it.isNotEmpty()){
                // Reuses the view's existing scheme map or a new one, cleared so dots from an
                // earlier week disappear.
                val scheduleMap = mBinding.calendarView.schemeDate ?: LinkedHashMap()
                scheduleMap.clear()
                it.forEach {timeHasPlanBean->
                    val year = TimeUtils.getYearByTime(timeHasPlanBean.time)
                    val month = TimeUtils.getMonthByTime(timeHasPlanBean.time)
                    val day = TimeUtils.getMonthDayByTime(timeHasPlanBean.time)
                    val caledar = Calendar()
                    caledar.year = year
                    caledar.month = month+1
                    caledar.day = day
                    // Entries are keyed by Calendar.toString(), so several results for the same
                    // day share one Calendar.
                    val tempCal = if(scheduleMap[caledar.toString()] != null){
                        scheduleMap[caledar.toString()]
                    }else{
                        caledar
                    }
                    // A day gets a dot only when isData is true; a day without data is still
                    // stored, but with no scheme added.
                    if (timeHasPlanBean.isData){
                        tempCal!!.addScheme(0, ContextCompat.getColor(mContext,R.color.color_4ba4f8),"")
                    }
                    scheduleMap[caledar.toString()] = tempCal
                }
                // Assigning the map back hands the rebuilt markers to the calendar view.
                mBinding.calendarView.schemeDate = scheduleMap
            }
        }

    }

    /**
     * When the fragment becomes visible again, it reposts the selected date as a sticky event with
     * code 245.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            EventBus.getDefault().postSticky(CommonEvent(245,mSelectDate))
        }
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    /**
     * Being sticky, it also gets the last matching event posted before it subscribed. Delivery is
     * on the main thread, so the view can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onSubScribeResult(event: CommonEvent<Any>){
        when(event.eventCode){
//            从周报进来的，日程表需要完成跳转
            243 ->{
                Log.e("********",javaClass.simpleName)
                // eventData must be a Long, or the cast throws; the calendar is scrolled to that
                // date and the day list is reloaded.
                mSelectDate = event.eventData as Long
//                自动跳转到日程表
                setTimeToCalendarView(mSelectDate,true)
                getContrastMainRequest()
            }
            // Reloads both the day list and the dots for the week containing mSelectDate.
            34 ->{
                getContrastMainRequest()
                requestTimeHasPlan(TimeUtils.getWeekStartTime(mSelectDate),TimeUtils.getWeekEndTime(mSelectDate))
            }
            // Collapses any open comment boxes unless the adapter flagged that this event followed
            // a like or unlike click. The redraw waits 400 ms.
            46 -> {
                if (!isOperationClick){
//                    判断是否有展开的评论
                    if (judgeHaveShowComment()){
//                        收起评论，并刷新列表
                        setShowCommentAllFalse()
                        postDelayed(400, object : EventListener {
                            override fun run() {
                                contentAdapter?.notifyDataSetChanged()
                            }

                        })
                    }
                }
                // Cleared on every code-46 event, so a flag set by one like click suppresses at
                // most one collapse.
                isOperationClick = false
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
     * CommonPresenter is built here by hand from the application's repository manager, with this
     * fragment as its view, so its like and comment results arrive in the callbacks below. The
     * binding is inflated without attaching it to the container.
     */
    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        commonPresenter = CommonPresenter(CommonModel(
                (activity!!.application as BaseApplication).appComponent.repositoryManager()),
                this)
        _binding = FragmentScheduleDailyListBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    /**
     * On success, builds the new comment locally from the current user, currentComment and the
     * current time, and appends it to the item. Missing detail or list objects are created first.
     * Nothing happens on failure.
     */
    override fun addEvaluate(success: Boolean) {
        if(success){
            ToastUtils.showShort("评论成功")
            val evaluate = EvaluateItemBean()
            evaluate.userId = LocalData.getInstance().user.userid
            evaluate.userName = LocalData.getInstance().user.userName
            evaluate.evaluateContent = currentComment
            evaluate.evaluateTime = System.currentTimeMillis()
            if (currentOperationItem?.getdMDetail() == null){
                currentOperationItem!!.setdMDetail(EvaluateBean())
            }
            if (currentOperationItem!!.getdMDetail().evaluateList == null){
                currentOperationItem!!.getdMDetail().evaluateList = ArrayList()
            }
            currentOperationItem!!.getdMDetail().evaluateList.add(evaluate)
            contentAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets the item's own like and appends it to likeList, creating either container if absent;
     * nothing happens if no item is set.
     */
    override fun addLike(success: Boolean) {
        if(success){
            val like = EvaluateBean.LikeBean()
            like.userId = LocalData.getInstance().user.userid
            like.userName = LocalData.getInstance().user.userName
            currentOperationItem?.let {itembean->
                if (itembean.getdMDetail() == null){
                    itembean.setdMDetail(EvaluateBean())
                }
                itembean.getdMDetail().like = like

                if (itembean.getdMDetail().likeList == null){
                    itembean.getdMDetail().likeList = ArrayList()
                }
                itembean.getdMDetail().likeList?.add(like)
                contentAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Clears the item's own like and removes the current user's last like, scanning from the end;
     * e.g. [A, me, B, me] loses index 3.
     */
    override fun delLike(success: Boolean) {
        if(success){
            currentOperationItem?.let {itembean->
                if (itembean.getdMDetail() != null){
                    itembean.getdMDetail().like = null
                    if (itembean.getdMDetail().likeList != null){

                        itembean.getdMDetail().likeList?.let {
                            // 从后往前只移除当前用户的最后一条点赞
                            for (index in it.indices.reversed()){

                                if (it[index].userId == LocalData.getInstance().user.userid){
                                    itembean.getdMDetail().likeList?.removeAt(index)
                                    // Leaves only the let block after one removal, so the redraw
                                    // below still runs.
                                    return@let
                                }
                            }
                        }
                    }
                    contentAdapter?.notifyDataSetChanged()
                }


            }

        }
    }

    override fun setCurrentComment(comment: String) {
        currentComment = comment
    }
    override fun setCurrentOperationItem(currentOperationItem: ContrastDetailBean.ContrastItemBean) {
        this.currentOperationItem = currentOperationItem
    }


    /**
     * 是否是点赞取消操作的标识
     */
    @Volatile
    private var isOperationClick = false
    /**
     * Set by the adapter before a like or unlike so the next code-46 event does not collapse the
     * comments.
     */
    override fun setIsOperationClick(isOperationClick: Boolean) {
        this.isOperationClick = isOperationClick
    }
    /**
     * Sends a like for the given row under the TODAY_PLAN module with operation type "1",
     * timestamped now, for the logged-in user.
     */
    override fun addLikeRequest(id: String) {

        val add = HashMap<String,Any>()
        add.put("likesModelId", EnumConstant.ModuleEnum.TODAY_PLAN.type)
        add.put("likesOperationType","1")
        add.put("likesTime",System.currentTimeMillis())
        add.put("relationShipId",id)
        add.put("userId",LocalData.getInstance().user.userid)
        commonPresenter?.addLike(add)
    }

    /**
     * Sends the same fields as addLikeRequest, but to the presenter's delLike request.
     */
    override fun delLikeRequest(id: String) {
        val del = HashMap<String,Any>()
        del.put("likesModelId", EnumConstant.ModuleEnum.TODAY_PLAN.type)
        del.put("likesOperationType","1")
        del.put("likesTime",System.currentTimeMillis())
        del.put("relationShipId",id)
        del.put("userId", LocalData.getInstance().user.userid)
        commonPresenter?.delLike(del)
    }

    /**
     * The shown text after success comes from currentComment, not from content, so the adapter
     * must pass the same text to setCurrentComment.
     */
    override fun addEvaluateRequest(id: String, content: String, receiver: String) {
        val map = HashMap<String,Any>()
        map["evaluateContent"] = content
        map["evaluateModelId"] = EnumConstant.ModuleEnum.TODAY_PLAN.type
        map["evaluateTime"] = System.currentTimeMillis()
        map["relationShipId"] = id
        map["userId"] = LocalData.getInstance().user.userid
        map["receiver"] = receiver
        commonPresenter?.addEvaluate(map)
    }

    /**
     * Returns true at the first row in any bean of dataList whose comments are open; with empty
     * dataList it returns false.
     */
    private fun judgeHaveShowComment():Boolean{
        dataList.forEach {
            for (index in it.list) {
                if (index.isShowComment) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Only changes the flags; callers must redraw the adapter themselves, as the code-46 handler
     * does after its delay.
     */
    override fun setShowCommentAllFalse() {
        dataList.forEach {
            for (index in it.list) {
                index.isShowComment = false
            }
        }
    }
}
