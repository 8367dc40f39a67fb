/*
 * Shows a paged list of overtime approvals in one of two modes taken from the launch bundle:
 * pending items from the start of the selected day, or checked items for the whole selected month.
 * initData reads the bundle, sets up the refresh layout and adapter, then sends the first request.
 * Refresh, load-more, the month picker and event code 35 each change the page or the date and call
 * requestOvertimeList again. The presenter answers through listOverWorkRes, which replaces or
 * appends adapter data depending on page.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.OverTimeBean
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityOvertimeApproveListBinding
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter
import com.galtevel.okrmanagement.utils.TimeUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar

/**
 * 加班审批列表
 */
class OvertimeApproveListActivity : OkrBaseBindingActivity<WorkCheckPresenter,ActivityOvertimeApproveListBinding>(),WorkCheckContract.View{

    /**
     * Chooses between pending mode and checked (monthly) mode; it is set once, from the launch
     * bundle in initData.
     */
    var hasChecked: Boolean=false
    /**
     * Reference time for every query: in checked mode only its month is used, in pending mode only
     * its day.
     */
    var mSelectStartDate: Long=System.currentTimeMillis()
    lateinit var mApproveAdapter: ApproveListAdapter


    companion object{
        /**
         * Both values go into a nested bundle under key "b", which initData unpacks; the default
         * selectDate is the moment of the call.
         */
        fun startActivity(context: Context,hasChecked:Boolean = false,selectDate:Long = System.currentTimeMillis()){
            val intent = Intent(context,OvertimeApproveListActivity::class.java)
            val bundle = Bundle().apply {
                this.putBoolean("hasChecked",hasChecked)
                this.putLong("selectDate",selectDate)
            }
            intent.putExtra("b",bundle)
            ArmsUtils.startActivity(intent)
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityOvertimeApproveListBinding {
        return ActivityOvertimeApproveListBinding.inflate(layoutInflater,parent,true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_overtime_approve_list
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerWorkCheckComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "加班审批"
        // With no bundle the fields keep their declared defaults; with a bundle missing a key,
        // getBoolean and getLong give false and 0.
        intent?.getBundleExtra("b")?.apply {
            hasChecked = this.getBoolean("hasChecked")
            mSelectStartDate = this.getLong("selectDate")
        }
        // Only checked mode shows the month label and lets the user pick another month.
        if (hasChecked){
            rightTv.visibility = View.VISIBLE
            rightTv.text = TimeUtils.long2String(mSelectStartDate,TimeUtils.DATA_FORMAT_YYYY_MM)
            rightTv.setOnClickListener {
                showTimePickerView(mSelectStartDate,it)
            }
        }
        initApproveList()
        requestOvertimeList()
    }

    private fun initApproveList(){
        // Pull-to-refresh resets to the first page so that listOverWorkRes replaces the list
        // instead of appending to it.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            page =1
            requestOvertimeList()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // page is raised before the request is sent, and listOverWorkRes lowers it again if
            // the request fails.
            page++
            requestOvertimeList()
        }
        // Created before the first request in initData, because listOverWorkRes reads this
        // lateinit field.
        mApproveAdapter = ApproveListAdapter(ArrayList())
        mApproveAdapter.bindToRecyclerView(mViewBinding.rlvApproveList)
        mApproveAdapter.setEmptyView(R.layout.empty_view)
    }

    //请求数据
    private fun requestOvertimeList(){
        // For example, with hasChecked true the map holds hasChecked, the start and end times of
        // the selected month, page and pageSize. In pending mode there is no endTime, only the
        // start of the selected day.
        val requestMap = LinkedHashMap<String, Any>()
        requestMap["hasChecked"] = hasChecked
        if (hasChecked){
            requestMap["startTime"] = TimeUtils.getMonthStartTime(mSelectStartDate)
            requestMap["endTime"] = TimeUtils.getMonthEndTime(mSelectStartDate)
        }else{
            requestMap["startTime"] =  TimeUtils.getDayStartTime(mSelectStartDate)
        }
        requestMap["page"] = this.page
        requestMap["pageSize"] = this.pageSize
        mPresenter?.listOverWork(requestMap)
    }

    override fun listOverWorkRes(bean: BaseBean<ListBean<OverTimeBean>>) {
        super.listOverWorkRes(bean)
        // Both finish calls run on every response, so neither indicator stays active, whichever
        // gesture started the request.
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
        if (bean.isSuccess){
            // On page 1 the adapter data is replaced, so a refresh or a newly picked month drops
            // the older rows.
            if (page ==1){
                mApproveAdapter.setNewData(bean.data?.list)
            }else{
                // An empty later page leaves the adapter as it is, and page keeps its raised
                // value.
                if (bean.data?.list.isNullOrEmpty()){
                    //没有更多
                }else{
                    mApproveAdapter.addData(bean.data!!.list)
                }
            }
        }else if (page > 1){
            // A failed later page is rolled back, so the next load-more asks for the same page
            // again.
            page--
        }
    }


    /**
     * The listener and builder are created on first use and reused each time the picker opens
     * again.
     */
    private var onTimeSelectListener: TimePickerView.OnTimeSelectListener?=null
    private var builder : TimePickerView.Builder? = null

    private fun showTimePickerView(specialDate:Long,clickView:View){
        if (onTimeSelectListener == null){
            onTimeSelectListener = TimePickerView.OnTimeSelectListener { date, v ->
                mSelectStartDate = date.time
                // Picking a month restarts paging from page 1 and reloads, then the label shows
                // the chosen year and month.
                page =1
                requestOvertimeList()
                rightTv.text = TimeUtils.long2String(mSelectStartDate,TimeUtils.DATA_FORMAT_YYYY_MM)
            }
        }
        if (builder == null){
            // The type array enables only the first two of the six picker columns, matching the
            // year-month format shown in the label.
            builder = TimePickerView.Builder(mContext,onTimeSelectListener)
                .gravity(Gravity.CENTER)
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setCancelText(mContext.resources.getString(R.string.cancel))
                .setSubmitText(mContext.resources.getString(R.string.confirm))
                .setTitleText(mContext.resources.getString(R.string.choice_time))
                .setDividerWidth(ConvertUtils.dp2px(2f))
                .setTitleColor(Color.BLACK)
                .setContentSize(18)
                .setType(booleanArrayOf(true,true,false,false,false,false))
                .setTextXOffset(-30,0,0,0,0,30)
                .setLabel("","","","","","")
        }
        // Runs on every opening and sets all six text offsets to zero, replacing the values given
        // when the builder was first made.
        builder!!.setTextXOffset(0, 0, 0, 0, 0, 0)
        val instance = Calendar.getInstance()
        // A non-positive date, such as the 0 that getLong returns for a missing key, falls back to
        // the current time.
        if (specialDate <= 0){
            builder!!.setDate(instance)
        }else{
            instance.timeInMillis = specialDate
            builder!!.setDate(instance)
        }
        // A new picker is built from the shared builder each time and shown for the clicked view.
        builder!!.build().show(clickView)
    }


    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            // Event code 35 reloads the list from the first page, keeping the current mode and
            // date.
            35-> {
                page =1
                requestOvertimeList()
            }
            else -> {

            }
        }
    }
}
