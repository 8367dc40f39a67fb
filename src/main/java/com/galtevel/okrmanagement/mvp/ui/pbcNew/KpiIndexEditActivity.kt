/*
 * Lets the user edit a KPI's detail items across three tiers (保底, 正常, 挑战) and set its weight, then
 * passes the edited bean on. startActivity packs the bean, dimension, time and used weight into a
 * bundle, and initData unpacks it and splits detailList by dataType into three KpiIndexEditAdapter
 * lists. Each list's footer opens ProjectSelectSheetFragment with a bean preset to that tier. A
 * chosen item arrives as event 3276 in onSubScribeResult: type 0 items wait in mAddTempBean while
 * requestTaskUsedMonth asks the presenter for used months, and getTaskUsedMonthRes adds them;
 * other types are added at once. Adapters report money changes to onTotalMoneyChange, and the
 * submit button writes totals, weight and checked items back into the bean.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.PbcKpiIndexBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.databinding.ActivityKpiIndexDetailEditBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KpiIndexEditActivity : OkrBaseBindingActivity<SalePbcPresenter, ActivityKpiIndexDetailEditBinding>(),
    SalePbcContract.View, OnTotalMoneyChangeListener {
    /**
     * The bean under edit; submit changes it in place and passes it on. If it is null, the three
     * tier lists start empty.
     */
    private var mKpiBean: PbcKpiNewBean? = null
    /**
     * A value of 1 labels the button 提交 and sends submit to KpiIndexAllotActivity; any other value
     * labels it 完成, posts event 3277 and finishes.
     */
    private var mDimension: Int = 0
    /**
     * Weight already used elsewhere. The weight input filter is built with 100 minus this value,
     * so 60 used gives 40.
     */
    private var mUsedWeight: Double = 0.0
    /**
     * One adapter per dataType: 0 goes to mLeastAdapter, 1 to mNormalAdapter and 2 to
     * mMostAdapter. Every add path in this class keeps that mapping.
     */
    private var mLeastAdapter = KpiIndexEditAdapter(arrayListOf())
    private var mNormalAdapter = KpiIndexEditAdapter(arrayListOf())
    private var mMostAdapter = KpiIndexEditAdapter(arrayListOf())
    private var mSelectTime: Long = System.currentTimeMillis()
    /**
     * Holds the most recently selected type 0 item until its used-month response arrives. A later
     * selection made before the response replaces it.
     */
    var mAddTempBean: PbcKpiIndexBean? = null

    /**
     *  创建ViewBinding对象
     * @param parent ViewGroup?
     * @return VB
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityKpiIndexDetailEditBinding {
        return ActivityKpiIndexDetailEditBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Builds the Dagger component with this activity as the SalePbcModule view, which supplies
     * mPresenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent
            .builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }

    companion object {

        /**
         *
         * @param context Context activity上下文
         * @param kpiBean PbcKpiNewBean? kpi指标
         * @param dimension Int 操作维度
         * @param selectTime Long 填写时间
         * @param usedWeight Double 当前权重
         */
        fun startActivity(context: Context, kpiBean: PbcKpiNewBean?, dimension: Int, selectTime: Long, usedWeight: Double = 0.0) {
            val bundle = Bundle()
            bundle.putSerializable("kpiBean", kpiBean)
            bundle.putInt("dimension", dimension)
            bundle.putLong("selectTime", selectTime)
            bundle.putDouble("usedWeight", usedWeight)
            SysUtils.startActivity(context, KpiIndexEditActivity::class.java, bundle)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "添加明细"
        intent?.let {
            // If the bundle exists but has no selectTime, getLong returns 0 and replaces the
            // current-time default.
            it.getBundleExtra("b")?.let { b ->
                mKpiBean = b.getSerializable("kpiBean") as PbcKpiNewBean?
                mDimension = b.getInt("dimension")
                mSelectTime = b.getLong("selectTime")
                mUsedWeight = b.getDouble("usedWeight")
            }
        }
        initRlv()
        //设置标题
        mKpiBean?.let {
            // kpiType 1, 2 and 3 each pick a specific title; any other value keeps the generic
            // title set above.
            when (it.kpiType) {
                1 -> {
                    titleTv.text = "添加合同额明细"
                }
                2 -> {
                    titleTv.text = "添加销售收入明细"
                }
                3 -> {
                    titleTv.text = "添加回款额明细"
                }
                else -> {
                }
            }
            //区分正常 最低 挑战
            mLeastAdapter.setNewData(it.detailList?.filter { it.dataType == 0 })
            // Items whose dataType is not 0, 1 or 2 land in no list. Submit rebuilds detailList
            // only from the adapters, so those items are dropped.
            mNormalAdapter.setNewData(it.detailList?.filter { it.dataType == 1 })
            mMostAdapter.setNewData(it.detailList?.filter { it.dataType == 2 })
        }
        mViewBinding.tvSubmit.text = if (mDimension == 1) "提交" else "完成"
        mViewBinding.etWeight.setText(BusinessUtil.numberFormat(mKpiBean?.weight, 2))
        mViewBinding.tvSubmit.setOnClickListener {
            // Empty, non-numeric and zero weights are rejected before anything is written to the
            // bean.
            if (mViewBinding.etWeight.text.toString().toDoubleOrNull() == null || mViewBinding.etWeight.text.toString()
                    .toDoubleOrNull() == 0.0
            ) {
                ToastUtils.showMsg("权重不能为零")
                return@setOnClickListener
            }
            //正常、挑战金额为逐级累加
            val totalLeast = mLeastAdapter.getTotalMoney() ?: 0.0
            // The tiers add up in turn. For example, 10 保底, 5 正常 and 3 挑战 give minimal 10, normal
            // 15 and challenge 18.
            val totalNormal = (mNormalAdapter.getTotalMoney() ?: 0.0) + totalLeast
            val totalMost = (mMostAdapter.getTotalMoney() ?: 0.0) + totalNormal
            mKpiBean?.minimal = BusinessUtil.numberFormat(totalLeast, 2)
            mKpiBean?.normal = BusinessUtil.numberFormat(totalNormal, 2)
            mKpiBean?.challenge = BusinessUtil.numberFormat(totalMost, 2)
            mKpiBean?.weight = mViewBinding.etWeight.text.toString().toDoubleOrNull()
            // detailList is rebuilt from checked rows only, in the order 保底, 正常, 挑战; unchecked
            // rows are left out of the bean.
            mKpiBean?.detailList = arrayListOf()
            mKpiBean?.detailList?.addAll(mLeastAdapter.getCheckedDataBean())
            mKpiBean?.detailList?.addAll(mNormalAdapter.getCheckedDataBean())
            mKpiBean?.detailList?.addAll(mMostAdapter.getCheckedDataBean())
            if (mDimension == 1) {
                KpiIndexAllotActivity.startActivity(mContext, mKpiBean, mSelectTime)
            } else {
                EventBus.getDefault().post(CommonEvent(3277, mKpiBean))
                finish()
            }
        }
        //全选
        mViewBinding.checkBoxAll.setOnClickListener {
            // The select-all box pushes its current state to all three tiers together.
            mLeastAdapter.checkedAll(mViewBinding.checkBoxAll.isChecked)
            mNormalAdapter.checkedAll(mViewBinding.checkBoxAll.isChecked)
            mMostAdapter.checkedAll(mViewBinding.checkBoxAll.isChecked)
        }
        // Shows the totals once at start; after that the adapters trigger updates through the
        // listener.
        onTotalMoneyChange()
        //设置权重
        mViewBinding.etWeight.filters = arrayOf(InputFilterMinMax(100.0 - mUsedWeight, 0.0, "当前权重不能超过"))
    }

    /**
     * All three tiers are set up the same way. Each adapter is bound to its included layout,
     * reports totals to this activity and gets a footer. Clicking the footer opens the selection
     * sheet with a new bean preset to that tier's dataType.
     */
    private fun initRlv() {
        //最差
        mLeastAdapter.bindToRecyclerView(mViewBinding.includeLeast.rlvIndexTask)
        mLeastAdapter.mOnTotalMoneyChangeListener = this
        mViewBinding.includeLeast.tvIndexName.text = "保底"
        val footLeast = LayoutInflater.from(mContext).inflate(R.layout.adapter_kpi_footer_add_task, null)
        mLeastAdapter.addFooterView(footLeast)
        footLeast.setOnClickListener {
            ProjectSelectSheetFragment.newInstance(PbcKpiIndexBean(dataType = 0))
                .show(supportFragmentManager, ProjectSelectSheetFragment::class.java.simpleName)
        }

        //正常
        mNormalAdapter.bindToRecyclerView(mViewBinding.includeNormal.rlvIndexTask)
        mNormalAdapter.mOnTotalMoneyChangeListener = this
        mViewBinding.includeNormal.tvIndexName.text = "正常"
        val footNormal = LayoutInflater.from(mContext).inflate(R.layout.adapter_kpi_footer_add_task, null)
        mNormalAdapter.addFooterView(footNormal)
        footNormal.setOnClickListener {
            ProjectSelectSheetFragment.newInstance(PbcKpiIndexBean(dataType = 1))
                .show(supportFragmentManager, ProjectSelectSheetFragment::class.java.simpleName)
        }

        //最好
        mMostAdapter.bindToRecyclerView(mViewBinding.includeMost.rlvIndexTask)
        mMostAdapter.mOnTotalMoneyChangeListener = this
        mViewBinding.includeMost.tvIndexName.text = "挑战"
        val footMost = LayoutInflater.from(mContext).inflate(R.layout.adapter_kpi_footer_add_task, null)
        mMostAdapter.addFooterView(footMost)
        footMost.setOnClickListener {
            ProjectSelectSheetFragment.newInstance(PbcKpiIndexBean(dataType = 2))
                .show(supportFragmentManager, ProjectSelectSheetFragment::class.java.simpleName)
        }
        // Scrolls back to the top after the three lists and footers are filled.
        mViewBinding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * 请求任务已经占用月份
     * @param taskId String
     */
    private fun requestTaskUsedMonth(taskId: String) {
        // startDate is the selected time in milliseconds. kpiType falls back to 1 when the bean or
        // its kpiType is null.
        val param = mutableMapOf<String, Any?>()
        param["startDate"] = mSelectTime
        param["id"] = taskId
        param["kpiType"] = mKpiBean?.kpiType ?: 1
        mPresenter?.getTaskUsedMonth(param)
    }

    override fun getTaskUsedMonthRes(bean: BaseBean<List<Int>>) {
        super.getTaskUsedMonthRes(bean)
        // On a failed response the pending item is not added. A dataType other than 0, 1 or 2 also
        // adds nothing.
        if (bean.isSuccess) {
            mAddTempBean?.let {
                it.usedMonth = bean.data
                when (it.dataType) {
                    0 -> {
                        mLeastAdapter.addData(it)
                    }
                    1 -> {
                        mNormalAdapter.addData(it)
                    }
                    2 -> {
                        mMostAdapter.addData(it)
                    }
                }
            }
        }
    }

    override fun onTotalMoneyChange() {
        //正常、挑战金额为逐级累加
        val totalLeast = mLeastAdapter.getTotalMoney() ?: 0.0
        val totalNormal = (mNormalAdapter.getTotalMoney() ?: 0.0) + totalLeast
        val totalMost = (mMostAdapter.getTotalMoney() ?: 0.0) + totalNormal
        mViewBinding.tvMontyTotal.text = "合计: 保底${
            BusinessUtil.numberFormat(
                totalLeast,
                2
            )
        }万元/正常${
            BusinessUtil.numberFormat(
                totalNormal,
                2
            )
        }万元/挑战${BusinessUtil.numberFormat(totalMost, 2)}万元"
    }

    /**
     * 事件
     * @param event CommonEvent<in Any>
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<in Any>) {
        // 3276 carries a selected detail item. 3277 closes this screen, matching the event that
        // submit posts.
        when (event.eventCode) {
            3276 -> {
                (event.eventData as PbcKpiIndexBean?)?.let { kpiDetail ->
                    //判断是否有重复项目
                    val existing = mLeastAdapter.data.firstOrNull { kpiDetail.type == 0 && it.type == kpiDetail.type && it.relationId == kpiDetail.relationId }
                        ?: mNormalAdapter.data.firstOrNull { kpiDetail.type == 0 && it.type == kpiDetail.type && it.relationId == kpiDetail.relationId }
                        ?: mMostAdapter.data.firstOrNull { kpiDetail.type == 0 && it.type == kpiDetail.type && it.relationId == kpiDetail.relationId }
                    // The duplicate check applies only to type 0 items. It matches on type and
                    // relationId across all three tiers, so one project cannot sit in two tiers.
                    // Items of other types never match and are always added.
                    if (existing == null) {
                        mAddTempBean = kpiDetail
                        // Type 0 items are added only after the used-month request succeeds,
                        // through getTaskUsedMonthRes. All other types go straight to the adapter
                        // for their dataType.
                        when (kpiDetail.type) {
                            0 -> {
                                // A missing relationId is sent as an empty id.
                                requestTaskUsedMonth(mAddTempBean?.relationId ?: "")
                            }
                            else -> {
                                when (kpiDetail.dataType) {
                                    0 -> {
                                        mLeastAdapter.addData(kpiDetail)
                                    }
                                    1 -> {
                                        mNormalAdapter.addData(kpiDetail)
                                    }
                                    2 -> {
                                        mMostAdapter.addData(kpiDetail)
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtils.showMsg("请勿添加相同项目")
                    }
                }
            }
            3277 -> {
                finish()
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
     * Presenter messages are ignored; nothing is shown to the user.
     */
    override fun showMessage(message: String) {
    }

    /**
     * 初始化view
     * @param savedInstanceState Bundle?
     * @return Int
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        // The layout id returned for the base class. The view binding in createViewBinding
        // inflates the matching generated class.
        return R.layout.activity_kpi_index_detail_edit
    }

}
