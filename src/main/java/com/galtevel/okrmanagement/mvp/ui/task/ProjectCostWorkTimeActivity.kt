/*
 * Shows a task's planned cost, its cost totals, work-hour and fee rankings and per-member costs,
 * and lets the user adjust the planned cost. initData reads the task id, name and edit flag from
 * the "b" bundle, builds the three lists and click handlers, then calls resetSortColumn, which
 * sends the first request through the presenter. The presenter answers in getTaskCostResult, which
 * fills the rankings, the member list and the totals, and stores mPlanCost for the adjust dialog.
 * The sort column and status are shared by the header handlers, resetSortColumn and
 * requestWorkHourCost, so each header tap redraws the arrows and fetches again.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BRRankBean
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.CostDetailBean
import com.galtevel.okrmanagement.bean.TaskCostBean
import com.galtevel.okrmanagement.databinding.ActivityProjectCostWorktimeBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRRankMoreActivity
import com.galtevel.okrmanagement.mvp.ui.briefReport.BRWorkTimeRankAdapter
import com.galtevel.okrmanagement.mvp.ui.mine.PersonalHomepageActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.galtevel.okrmanagement.utils.DialogUtil
import com.vincent.filepicker.DividerListItemDecoration

import org.greenrobot.eventbus.EventBus

/**
 * 项目费用工时页面
 */
class ProjectCostWorkTimeActivity :
    OkrBaseBindingActivity<TaskPresenter, ActivityProjectCostWorktimeBinding>(),
    TaskContract.View {
    /**
     * Both rank lists use the same adapter class; isWorkTimeRank, set in the init methods, tells
     * the two apart.
     */
    var mBRWorkTimeRankAdapter : BRWorkTimeRankAdapter? = null
    var mBRFeeRankAdapter : BRWorkTimeRankAdapter? = null
    private var mMemberCostAdapter: MemberCostAdapter? = null
    /**
     * Plan cost from the latest result; it is the starting value of the adjust dialog and stays
     * 0.0 until the first result arrives.
     */
    var mPlanCost = 0.0
    var mTaskId:Long? = null
    var mTaskName:String? = null
    /**
     * Full ranking lists kept for "look more", while the adapters show at most five rows.
     */
    var mAllWorkTimeRankList: List<BRRankBean> = mutableListOf()
    var mAllFeeRankList:List<BRRankBean> = mutableListOf()
    /**
     * Only decides whether the adjust button is shown; it is read once in initData.
     */
    var editEnable = true
    /**
     * 排序 的列
     * 1:tvTotalCostTitle 列，按 yValue4 排序
     * 2:费用成本，按 yValue2 排序
     * 3:人力成本，按 yValue3 排序
     */
    private var mSortColumnId = 1

    /**
     * 排序状态
     * "" : 不排序
     * ASC : 升序
     * DESC: 降序
     */
    private var mSortStatus = "DESC"
    /**
     * Builds the Dagger component with this activity as the view and injects the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent //如找不到该类，请先编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "项目费用工时"
        // Without the "b" bundle the id and name stay null and editEnable falls back to true; with
        // the bundle but no "taskId" key, getLong gives 0.
        mTaskId = intent?.getBundleExtra("b")?.getLong("taskId")
        mTaskName = intent?.getBundleExtra("b")?.getString("taskProjectName","")
        editEnable =  intent?.getBundleExtra("b")?.getBoolean("taskDetailEditEnable", true) ?: true
        mViewBinding.tvAdjust.visibility = if(editEnable) View.VISIBLE else View.GONE
        initWorkTimeRank()
        initFeeRank()
        initMemberCost()
        initViewClick()
        // Must run after the adapters exist, because it sends the first request; the first fetch
        // uses column 1 with DESC.
        resetSortColumn()

    }

    private fun initViewClick() {
        mViewBinding.tvAdjustHistory.setOnClickListener {
            val bundle = Bundle()
            // A null task id is sent as 0.
            bundle.putLong("taskId",mTaskId?:0)
            SysUtils.startActivity(mActivity,CostAdjustHistory::class.java,bundle)
        }

        mViewBinding.tvAdjust.setOnClickListener {
            // The dialog starts from mPlanCost; its two confirmed strings become the new plan cost
            // and the description, in that order.
            DialogUtil.showAdjustCostDialog(mContext,mPlanCost, object: DialogUtil.OnConfirmClickListener{
                override fun onConfirmClick(dialog: String, dialog1: String) {
                    super.onConfirmClick(dialog, dialog1)
                    requestAdjustCost(dialog,dialog1)
                }
            })
        }
        /**
         * 工时排行 查看更多
         */
        mViewBinding.tvWorkTimeRankLookMore.setOnClickListener {
            // Opens with the full list, not just the five rows shown; the fee button passes 1
            // instead of 0.
            BRRankMoreActivity.startActivity(mActivity,0,mAllWorkTimeRankList)
        }

        /**
         * 费用排行 查看更多
         */
        mViewBinding.tvFeeRankLookMore.setOnClickListener {
            BRRankMoreActivity.startActivity(mActivity,1,mAllFeeRankList)
        }

        /**
         * 是否包含子项目
         */
        mViewBinding.cbIncludeSubPro.setOnCheckedChangeListener { buttonView, isChecked ->
            requestWorkHourCost()
        }
        /**
         * 表头点击切换排序：升序 -> 降序 -> 不排序
         */
        mViewBinding.tvTotalCostTitle.setOnClickListener {
            // A tap on a different column starts at ASC; a repeat tap cycles ASC to DESC to "" and
            // back to ASC. Column 1 starts as DESC, so the first tap on it clears the sort.
            mSortStatus = if(mSortColumnId!=1) "ASC"
            else{
                when(mSortStatus){
                    "ASC" ->"DESC"
                    "DESC" ->""
                    else ->"ASC"
                }
            }
            // Set only after the status is worked out, because the check above compares against
            // the previous column.
            mSortColumnId = 1
            resetSortColumn()
        }
        mViewBinding.tvFeeTitle.setOnClickListener {
            // Same cycle as the first header, for column 2.
            mSortStatus = if(mSortColumnId!=2) "ASC"
            else{
                when(mSortStatus){
                    "ASC" ->"DESC"
                    "DESC" ->""
                    else ->"ASC"
                }
            }
            mSortColumnId = 2
            resetSortColumn()
        }
        mViewBinding.tvHumanCostTitle.setOnClickListener {
            // Same cycle as the first header, for column 3.
            mSortStatus = if(mSortColumnId!=3) "ASC"
            else{
                when(mSortStatus){
                    "ASC" ->"DESC"
                    "DESC" ->""
                    else ->"ASC"
                }
            }
            mSortColumnId = 3
            resetSortColumn()
        }
    }
    private fun initWorkTimeRank(){
        mViewBinding.rlvWorkTimeRank.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvWorkTimeRank.addItemDecoration(DividerListItemDecoration(mContext,1, R.drawable.rlv_divider_space))
        mBRWorkTimeRankAdapter = BRWorkTimeRankAdapter(mutableListOf())
        // Binds the adapter to its RecyclerView; later results only replace its data through
        // setNewData.
        mBRWorkTimeRankAdapter!!.bindToRecyclerView(mViewBinding.rlvWorkTimeRank)
        mBRWorkTimeRankAdapter?.isWorkTimeRank = true
    }
    private fun initFeeRank(){
        mViewBinding.rlvFeeRank.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvFeeRank.addItemDecoration(DividerListItemDecoration(mContext,1, R.drawable.rlv_divider_space))
        mBRFeeRankAdapter = BRWorkTimeRankAdapter(mutableListOf())
        mBRFeeRankAdapter!!.bindToRecyclerView(mViewBinding.rlvFeeRank)
        mBRFeeRankAdapter?.isWorkTimeRank = false
    }
    private fun initMemberCost(){
        mViewBinding.rlvProjectMember.layoutManager = LinearLayoutManager(mContext)
        mViewBinding.rlvProjectMember.addItemDecoration(DividerListItemDecoration(mContext,1, R.drawable.rlv_divider_gray_1dp))
        mMemberCostAdapter = MemberCostAdapter(mutableListOf())
        mMemberCostAdapter!!.bindToRecyclerView(mViewBinding.rlvProjectMember)
        // A member id that does not parse as a number opens the homepage with 0; a null task id is
        // passed as an empty string.
        mMemberCostAdapter!!.setOnItemClickListener { adapter, view, position ->
            /**
             * 项目成员 跳转到个人主页
             */
            PersonalHomepageActivity.startActivity(
                mActivity,
                (mMemberCostAdapter!!.getItem(position)!!.getxId()).toLongOrNull()?:0,
                mTaskId?.toString()?:"",
                mTaskName
            )
        }
    }

    private fun setWorkTimeRankData(hour: List<CostDetailBean.CostItemBean>?){
        if(hour!=null){
            val list = mutableListOf<BRRankBean>()
            // The largest yValue1 is the top of the scale for every row, with nulls counted as 0.
            // For 2, 8 and null the max is 8, so the rows are 2 of 8, 8 of 8 and 0 of 8; an empty
            // list gives 0.0.
            val max = hour.maxByOrNull { it.getyValue1() ?: 0.0 }?.getyValue1() ?: 0.0
            hour.forEach {
                // The raw yValue1, which may be null, and yValue2 are passed along besides the
                // non-null value.
                list.add(BRRankBean(it.getxName() ?: "", it.getyValue1() ?: 0.0,max,it.getyValue1(),it.getyValue2()))
            }
            mAllWorkTimeRankList = list
            // Rows keep the server order. With 7 rows the first 5 are shown and "look more"
            // appears; with 5 or fewer all rows are shown and it is hidden.
            if(list.size>5){
                mViewBinding.tvWorkTimeRankLookMore.visibility = View.VISIBLE
                mBRWorkTimeRankAdapter?.setNewData(list.subList(0,5))
            }else{
                mViewBinding.tvWorkTimeRankLookMore.visibility = View.GONE
                mBRWorkTimeRankAdapter?.setNewData(list)
            }
        }

    }
    /**
     * Same as the work-time ranking, for the cost list, also scaled by yValue1. A null list leaves
     * the old rows on screen.
     */
    private fun setFeeRankData(cost: List<CostDetailBean.CostItemBean>?){
        if(cost!=null){
            val list = mutableListOf<BRRankBean>()
            val max = cost.maxByOrNull { it.getyValue1()?:0.0 }?.getyValue1()?:0.0
            cost.forEach {
                list.add(BRRankBean(it.getxName() ?: "", it.getyValue1()?:0.0,max,it.getyValue1(),it.getyValue2()))
            }
            mAllFeeRankList = list
            if(list.size>5){
                mViewBinding.tvFeeRankLookMore.visibility = View.VISIBLE
                mBRFeeRankAdapter?.setNewData(list.subList(0,5))
            }else{
                mViewBinding.tvFeeRankLookMore.visibility = View.GONE
                mBRFeeRankAdapter?.setNewData(list)
            }
        }

    }
    private fun setViewData(bean:TaskCostBean){
        mPlanCost = bean.getCostPlan()
        // Index 0 of getSettlePrices fills the number view and index 1 the unit view. The unit
        // here uses mode 3 above 10000 and 2 otherwise, while the number always uses 3.
        mViewBinding.tvForecastCost.text = BusinessUtil.getSettlePrices(bean.getCostPlan(),3)[0].toString()
        mViewBinding.tvForecastCostUnit.text = BusinessUtil.getSettlePrices(bean.getCostPlan(),if (bean.getCostPlan() > 10000) 3 else 2)[1].toString()
        // Gross profit is plan cost minus total cost; for example 50000 minus 32000 shows 18000.
        mViewBinding.tvGrossProfit.text = "毛利：${BusinessUtil.getSettlePrice(bean.getCostPlan() - bean.getCountAllCost(),2)}"

        // Each tag takes its unit from mode 3 whatever the amount, while its value uses 3 only
        // above 10000. An amount of exactly 10000 takes mode 2.
        mViewBinding.tvTotalCostTag.text = "费用成本(${BusinessUtil.getSettlePrices(bean.getCountCost(),3)[1]})"
        mViewBinding.tvTotalCost.text = BusinessUtil.getSettlePrices(bean.getCountCost(),if (bean.getCountCost() > 10000) 3 else 2)[0].toString()
        mViewBinding.tvHumanCostTag.text = "人力成本(${BusinessUtil.getSettlePrices(bean.getCountHoCo(),3)[1]})"
        mViewBinding.tvHumanCost.text = BusinessUtil.getSettlePrices(bean.getCountHoCo(),if (bean.getCountHoCo() > 10000) 3 else 2)[0].toString()
        mViewBinding.tvTotalWorkHourTag.text = "总成本(${BusinessUtil.getSettlePrices(bean.getCountAllCost(),3)[1]})"
        mViewBinding.tvTotalWorkHour.text = BusinessUtil.getSettlePrices(bean.getCountAllCost(),if (bean.getCountAllCost() > 10000) 3 else 2)[0].toString()
    }
    /**
     * Only the active column shows the arrow for mSortStatus and the other two show the unsorted
     * icon; every call also fetches the data again.
     */
    private fun resetSortColumn(){
        mViewBinding.tvTotalCostTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,getSortImgId(if(mSortColumnId==1) mSortStatus else ""),0)
        mViewBinding.tvFeeTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,getSortImgId(if(mSortColumnId==2) mSortStatus else ""),0)
        mViewBinding.tvHumanCostTitle.setCompoundDrawablesWithIntrinsicBounds(0,0,getSortImgId(if(mSortColumnId==3) mSortStatus else ""),0)
        requestWorkHourCost()
    }
    /**
     * Any status other than ASC or DESC, "" included, gets the unsorted icon.
     */
    private fun getSortImgId(sortStatus: String = ""): Int {
        return when(sortStatus){
            "ASC" -> R.drawable.ascending_order
            "DESC" -> R.drawable.descending_order
            else -> R.drawable.unsorted
        }
    }
    /**
     * Reads the checkbox at request time, so both checkbox and header changes send the current
     * sub-project choice.
     */
    private fun requestWorkHourCost(){
        val params = mutableMapOf<String, Any?>()
        params["taskId"] = mTaskId
        params["hasChildren"] = mViewBinding.cbIncludeSubPro.isChecked
        // mSortColumnId is only ever set to 1, 2 or 3 here, so orderBy and sort are always sent;
        // sort is "" when the column is unsorted.
        if(mSortColumnId in 1..3){ //有列被排序
            params["orderBy"] = when(mSortColumnId){
                1->"yValue4"
                2->"yValue2"
                3->"yValue3"
                else ->""
            }
            params["sort"] = mSortStatus
        }
        // The response comes back in getTaskCostResult.
        mPresenter?.getTaskCost(params)
    }
    private fun requestAdjustCost(dialog: String, dialog1: String) {
        val params = mutableMapOf<String, Any?>()
        params["taskId"] = mTaskId
        // Both dialog strings are sent as entered, with no conversion.
        params["costPlan"] = dialog
        params["description"] = dialog1
        mPresenter?.addTaskPlanCost(params)
    }

    /**
     * A null result changes nothing; setViewData runs last and updates mPlanCost for the next
     * adjustment.
     */
    override fun getTaskCostResult(bean: TaskCostBean?) {
        super.getTaskCostResult(bean)
        bean?.let {
            setWorkTimeRankData(it.getDayList())
            setFeeRankData(it.getCostList())
            mMemberCostAdapter?.setNewData(it.getUserList())
            setViewData(it)
        }
    }

    override fun addTaskPlanCostResult(bean: BaseBean<*>?) {
        super.addTaskPlanCostResult(bean)
        bean?.let{
            // On success the cost data is fetched again so the totals show the new plan, and
            // CommonEvent 108 is posted on the default EventBus; on failure the server message is
            // shown, with "调整失败" also passed.
            if(it.isSuccess){
                requestWorkHourCost()
                EventBus.getDefault().post(CommonEvent<Any>(108))
                ToastUtils.showMsg("调整成功")
            }else{
                ToastUtils.showMsg(it.getMessage(),"调整失败")
            }
        }
    }
    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityProjectCostWorktimeBinding {
        // Inflates the binding and attaches it to the given parent.
        return ActivityProjectCostWorktimeBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Layout resource id for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_project_cost_worktime


}
