/*
 * Shows one year's PBC tree, either for the logged-in user or for a person picked from a paged
 * list. initData binds both lists first and then starts two requests: the tree request through the
 * presenter, which answers in getUserPBCTreeRes, and a direct paged request for users. Both
 * requests read shared state. mSelDate selects the year, curCreater and curDepId select whose tree
 * is shown, and personCurPage selects the user page. Picking a new year resets the user list to
 * page 1 and reloads both requests. An event-bus event with code 3279 reloads the tree for the
 * current selection.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BeforeTaskBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.LastYearPercentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PBCTreeBean
import com.galtevel.okrmanagement.bean.PBCTreeDetailBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.bean.PbcOperationBean
import com.galtevel.okrmanagement.bean.RecommendTaskBean
import com.galtevel.okrmanagement.bean.ReviewDataBean
import com.galtevel.okrmanagement.bean.ReviewStatisticsBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.EndlessRecyclerOnScrollListener
import com.galtevel.okrmanagement.customview.pickerview.TimePickerView
import com.galtevel.okrmanagement.databinding.ActivityPbcEnterBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.model.PbcService
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SchedulePersonAdapter
import com.galtevel.okrmanagement.utils.StatusBarUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the SalePbcContract.View for SalePbcPresenter. Of the contract callbacks, only
 * getUserPBCTreeRes adds behaviour here; the rest only forward to the superclass.
 */
class SalePbcListActivity : OkrBaseBindingActivity<SalePbcPresenter, ActivityPbcEnterBinding>(),SalePbcContract.View{

    /**
     * Created with an empty list when the activity is constructed, and attached to its
     * RecyclerView only in initPbcList.
     */
    private var mSalePbcListAdapter = SalePbcListAdapter(mutableListOf())
    /**
     * Milliseconds, defaulting to now. Only its year matters: requests use the year's start and
     * end time, and the title shows the year alone.
     */
    var mSelDate = System.currentTimeMillis()
    /**
     * These two default to the logged-in user's department and id. Choosing a person overwrites
     * them, and switchMode restores them.
     */
    var curDepId: String? = LocalData.getInstance().user.depid
    var curCreater:String = LocalData.getInstance().user.userid.toString()
    /**
     * 1-based page of the user list. A year change resets it to 1, and endless scrolling
     * increments it before each load.
     */
    var personCurPage = 1
    var personsAdapter : SchedulePersonAdapter? = null
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_enter
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent.builder().appComponent(appComponent)
                .salePbcModule(SalePbcModule(this)).build().inject(this)
    }

    /**
     * The adapters are bound before the first requests, so the responses always find an adapter to
     * fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initTitle()
        mViewBinding.floatAdd.setOnClickListener {
            CreatePbcActivity.startActivity(mContext)
        }
        initPbcList()
        initPersonsRv()
        requestPbcList()
        requestAllUsers()
    }

    /**
     * Built once in initTitle. Each tap on the title builds and shows a new picker from it.
     */
    var titleTimeBuilder : TimePickerView.Builder ?= null
    fun initTitle(){
        titleView.visibility = View.GONE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatusBarUtil.setTitleViewWithStatusBarHeightTopPadding(this, mViewBinding.titleLayout)
            StatusBarUtil.setLightMode(this)
        }
        titleTimeBuilder = TimePickerView.Builder(this,
                TimePickerView.OnTimeSelectListener { date, v ->
                    //选择事件回调
                    mSelDate = date.time
                    // Restarting at page 1 makes the response report pageNo 1, so the person list
                    // is replaced rather than appended for the new year.
                    personCurPage = 1
                    requestAllUsers()
                    mViewBinding.tvPageTitle1.text = TimeUtils.date2String(date, TimeUtils.DATA_FORMAT_YYYY) + "年"
                    // Emptying the tree before the new request keeps the old year's groups from
                    // showing while the new ones load.
                    mSalePbcListAdapter?.data?.clear()
                    mSalePbcListAdapter?.notifyDataSetChanged()
                    requestPbcList()
                })
                .gravity(Gravity.CENTER)
                .isCyclic(false).setOutSideCancelable(true)
                .setCancelText(resources.getString(R.string.cancel))//取消按钮文字
                .setSubmitText(resources.getString(R.string.confirm))//确定按钮文字
                .setTitleText(resources.getString(R.string.choice_time))//标题
                .setDividerWidth(ConvertUtils.dp2px(1f))//设置分割线宽度
                .setTitleColor(Color.BLACK)//标题文字颜色
                .setContentSize(18)//滚轮文字大小
                .setTextColorCenter(ContextCompat.getColor(this,R.color.color_4ba4f8))//设置选中项文字颜色
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setTextXOffset(0, 0, 0, 0, 0, 30)
                .setLabel("", "", "", "", "", "")
        mViewBinding.tvPageTitle1.text = TimeUtils.date2String(Date(mSelDate), TimeUtils.DATA_FORMAT_YYYY) + "年"
        mViewBinding.tvPageTitle1.setOnClickListener {
            // Presets the picker to mSelDate, so it opens on the year currently shown.
            if (titleTimeBuilder != null) {
                val nowDate = Calendar.getInstance()
                nowDate.timeInMillis = mSelDate
                titleTimeBuilder?.setDate(nowDate)
            }
            titleTimeBuilder?.build()?.show()
        }

        // Opens the person list and reloads the tree for the checked person, or for the first
        // loaded person if none is checked. If no persons have loaded yet, no request is made and
        // the tree stays cleared. The data list is cleared here without a notify call, so the view
        // refreshes only when a response arrives.
        mViewBinding.ivPerson.setOnClickListener {
            //展示人员列表
            mViewBinding.recyclerViewPersons.visibility = View.VISIBLE
            mViewBinding.ivPerson.visibility = View.GONE
            mSalePbcListAdapter.data?.clear()
            val item = (personsAdapter?.data?.filter { it.isChecked })?.toList()
            if(item.isNullOrEmpty()){
                //未选择人员，取第一个
                if(personsAdapter?.data.isNullOrEmpty()){
                }else{
                    requestPersonPbcData(personsAdapter?.getItem(0))
                }
            }else{
                requestPersonPbcData(item?.get(0))
            }
        }

        // While the person list is open (ivPerson hidden), this closes it and reloads the
        // logged-in user's own tree. Otherwise it behaves like the back button.
        mViewBinding.switchMode.setOnClickListener {
            //关闭人员列表
            if(mViewBinding.ivPerson.visibility == View.GONE){
                mViewBinding.recyclerViewPersons.visibility = View.GONE
                mViewBinding.ivPerson.visibility = View.VISIBLE
                mSalePbcListAdapter.data?.clear()
                LocalData.getInstance().user.apply {
                    curDepId = this.depid
                    curCreater = this.userid.toString()
                }
                requestPbcList()
            }else{
                super.onBackPressed()
            }
        }
    }

    /**
     * Single selection: every person is unchecked before the given one is checked. The shared user
     * and department filters then point at that person, so the tree request returns their PBCs.
     */
    private fun requestPersonPbcData(schedulePersonBean: SchedulePersonBean?) {
        personsAdapter!!.data.forEach {
            it.isChecked = false
        }
        schedulePersonBean?.isChecked = true
        personsAdapter?.notifyDataSetChanged()
        curCreater = schedulePersonBean?.user?.userid.toString()
        curDepId = schedulePersonBean?.user?.depid
        requestPbcList()
    }

    private fun initPersonsRv() {
        personsAdapter = SchedulePersonAdapter(mutableListOf())
        personsAdapter?.showIvStatus = false
        personsAdapter?.bindToRecyclerView(mViewBinding.recyclerViewPersons)
        mViewBinding.recyclerViewPersons.addOnScrollListener(object :
                EndlessRecyclerOnScrollListener() {
            // Loads the next page of users, which the response handler appends because its pageNo
            // is above 1.
            override fun onLoadMore() {
                ++personCurPage
                requestAllUsers()
            }
        })
        // Does the same selection work as requestPersonPbcData, taking the tapped row as the
        // selected person.
        personsAdapter?.setOnItemClickListener { adapter, _, i ->
            //单选人员
            mSalePbcListAdapter?.data?.clear()
            val item = personsAdapter?.getItem(i)
            personsAdapter!!.data.forEach {
                it.isChecked = false
            }
            item?.isChecked = true
            adapter.notifyDataSetChanged()
            curCreater = item?.user?.userid.toString()
            curDepId = item?.user?.depid
            requestPbcList()
        }
    }

    private fun initPbcList() {
        mSalePbcListAdapter.bindToRecyclerView(mViewBinding.recyclerViewPbcs)
        mSalePbcListAdapter.setEmptyView(R.layout.empty_view)
        mSalePbcListAdapter.emptyView.setOnClickListener {
            //重新加载
            requestPbcList()
        }
        // Only rows with hasData open details, and only when AuthConstantUtils allows the row's
        // permission. Each other case shows a toast instead.
        mSalePbcListAdapter.setOnItemClickListener { adapter, view, i ->
            //列表详情
            val item = mSalePbcListAdapter.getItem(i)
            item?.let {
                if(it.hasData) {
                    //权限判断
                    if(AuthConstantUtils.checkEnable(it.permission)){
                        // The stored type is shifted by one for the detail screen; for example, a
                        // type of 0 or null is sent as 1. A missing dimension defaults to 1,
                        // missing times default to 0, and a missing deptId defaults to an empty
                        // string.
                        PbcDetailActivity.startActivity(mContext,it.id,(it.type?:0)+1,
                            it.dimension?:1,it.startTime?:0,it.endTime?:0,null,it.deptId?:"")
                    }else{
                        ToastUtils.showMsg("暂无权限查看该PBC")
                    }
                }else{
                    ToastUtils.showMsg("暂无相关PBC")
                }
            }
        }
    }

    private fun requestPbcList() {
        // Values are typed Any? because type is an Int and deptId may be null when the selection
        // has no department.
        val m = linkedMapOf<String,Any?>()
        m["userId"] = curCreater
        m["type"] = 0
        // The tree is queried with the start of the year that contains mSelDate. Both the user and
        // department filters come from the current selection.
        m["yearTime"] = TimeUtils.getYearStartTime(mSelDate)
        m["deptId"] = curDepId
        mPresenter?.getUserPBCTree(m)
    }

    /**
     * Every parameter is sent as a string. The time range covers the whole year of mSelDate, and
     * pages hold 20 users each.
     */
    private fun requestAllUsers() {
        val m = LinkedHashMap<String, String>()
        m["startTime"] = TimeUtils.getYearStartTime(mSelDate).toString()
        m["endTime"] = TimeUtils.getYearEndTime(mSelDate).toString()
        m["modelId"] = EnumConstant.ModuleEnum.PBC.getType().toString()
        m["level"] = "3"
        m["page"] = personCurPage.toString()
        m["pageSize"] = "20"
        // Calls the Retrofit service directly rather than through the presenter, but errors still
        // go to the presenter's handler, so mPresenter must already have been injected.
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager()
                .obtainRetrofitService(PbcService::class.java)
                .getAllUsers(m)
                .compose(RxUtils.applySchedulers(this, false))
                .subscribe(object : CommonSubscriber<BaseBean<ListBean<SchedulePersonBean>>>(mPresenter!!.mErrorHandler){
                    override fun onNext(t: BaseBean<ListBean<SchedulePersonBean>>) {
                        super.onNext(t)
                        if(t.isSuccess){
                            t.data?.let {
                                // Page 1 replaces the adapter's list, and later pages are
                                // appended. In both cases every returned person is marked hasData.
                                if (it.pageNo == 1) {
                                    //new
                                    it.list.forEach {
                                        it.hasData = true
                                    }
                                    personsAdapter?.setNewData(it.list)
                                } else {
                                    it.list.forEach {
                                        it.hasData = true
                                    }
                                    personsAdapter?.addData(it.list)
                                }
                            }
                        }

                    }
                })
    }

    /**
     * Regroups the tree into headers. The personal PBC becomes one group titled 个人PBC, and each
     * department becomes its own group holding a one-element list. For example, a personal PBC
     * plus two departments yields three groups. expandAll then opens every group, so the children
     * are visible without tapping.
     */
    override fun getUserPBCTreeRes(bean: BaseBean<PBCTreeBean>) {
        super.getUserPBCTreeRes(bean)
        bean.data?.apply {
            val list = mutableListOf<PBCTreeDetailBean>()
            if(this.personalPBC != null){
                list.add(PBCTreeDetailBean("个人PBC",0,null,
                    null,null,0,false,null, null, null, null,
                    null, null,
                    this.personalPBC))
            }
            this.deptPBC?.forEach {
                list.add(PBCTreeDetailBean(it.deptName,0,null,
                    null,null,0,false,null, null, null, null,
                    null, null,
                    mutableListOf(it)))
            }
            mSalePbcListAdapter.setNewData(list)
            mSalePbcListAdapter.expandAll()
            mSalePbcListAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The loading and message hooks do nothing, so the presenter's loading and message calls have
     * no visible effect on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
    }

    /**
     * This and the following callbacks only pass the result to the superclass, as nothing on this
     * screen consumes them.
     */
    override fun beforeTaskCreateRes(bean: BaseBean<MutableList<BeforeTaskBean>>) {
        super.beforeTaskCreateRes(bean)
    }

    override fun checkCreateRes(bean: BaseBean<Boolean>) {
        super.checkCreateRes(bean)
    }

    override fun checkSaveRes(bean: BaseBean<MutableList<PbcKpiNewBean>>) {
        super.checkSaveRes(bean)
    }

    override fun getPbcDetailRes(bean: BaseBean<PbcDetailNewBean>) {
        super.getPbcDetailRes(bean)
    }

    override fun getTaskUsedMonthRes(bean: BaseBean<List<Int>>) {
        super.getTaskUsedMonthRes(bean)
    }

    override fun pageDeptKpisRes(bean: BaseBean<ListBean<PbcDetailNewBean>>) {
        super.pageDeptKpisRes(bean)
    }

    override fun recommendTaskRes(bean: BaseBean<ListBean<RecommendTaskBean>>) {
        super.recommendTaskRes(bean)
    }

    override fun reviewPbcRes(bean: BaseBean<ReviewDataBean>) {
        super.reviewPbcRes(bean)
    }

    override fun saveOrUpdateKPIRes(bean: BaseBean<Any>) {
        super.saveOrUpdateKPIRes(bean)
    }

    override fun saveOrUpdateTaskRes(bean: BaseBean<Any>) {
        super.saveOrUpdateTaskRes(bean)
    }

    override fun checkPbcStatusRes(bean: BaseBean<Boolean>) {
        super.checkPbcStatusRes(bean)
    }

    override fun kpiDetailRes(bean: BaseBean<ReviewStatisticsBean>) {
        super.kpiDetailRes(bean)
    }

    override fun getLastYearPercentRes(bean: BaseBean<MutableList<LastYearPercentBean>>) {
        super.getLastYearPercentRes(bean)
    }

    override fun submitWhyAndHowRes(bean: BaseBean<Boolean>) {
        super.submitWhyAndHowRes(bean)
    }

    override fun submitDeptPBCRes(bean: BaseBean<Boolean>) {
        super.submitDeptPBCRes(bean)
    }

    override fun pageOperateHistoryRes(bean: BaseBean<ListBean<PbcOperationBean>>) {
        super.pageOperateHistoryRes(bean)
    }

    /**
     * Delivered on the main thread, so the reload can touch views. It reuses the current year,
     * user and department selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when(event.eventCode){
            //PBC列表刷新
            3279 -> {
                requestPbcList()
            }
        }
    }

    /**
     * Passing true attaches the inflated layout to the given parent.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityPbcEnterBinding {
        return ActivityPbcEnterBinding.inflate(layoutInflater, parent, true)
    }

}
