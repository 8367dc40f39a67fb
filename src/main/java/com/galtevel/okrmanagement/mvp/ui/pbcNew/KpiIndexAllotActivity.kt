/*
 * Lets the user split one KPI's annual target into twelve monthly targets and hands the edited KPI
 * back to the caller. initData reads the KPI and the selected year's time, labels the screen by
 * KPI type and fills the adapter either evenly or from the KPI's stored month values. A radio
 * group then switches between manual entry, an even split and last year's monthly proportions,
 * which are requested through the presenter and come back in getLastYearPercentRes. The adapter's
 * total-change listener, installed in initRlv, shows how much of the target is still unallocated.
 * Submit rounds each month into the KPI, posts it on EventBus and closes the screen.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.LastYearPercentBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.databinding.ActivityKpiIndexAllotEditBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.NumberUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.vincent.filepicker.DividerListItemDecoration
import org.greenrobot.eventbus.EventBus

/**
 * 描述：pbc 编辑月度分配 单指标
 */
class KpiIndexAllotActivity :
    OkrBaseBindingActivity<SalePbcPresenter, ActivityKpiIndexAllotEditBinding>(),
    SalePbcContract.View {
    private var mKpiBean: PbcKpiNewBean? = null
    /**
     * Replaced by the "selectTime" extra when present; Bundle.getLong gives 0 if that key is
     * missing.
     */
    private var mSelectTime: Long = System.currentTimeMillis()
    /**
     * Annual target parsed from the KPI's normal field; stays 0.0 when there is no KPI.
     */
    private var totalMoney = 0.0
    /**
     * Starts with twelve zeros so the list holds one entry per month even before a KPI is loaded.
     */
    private var mIndexAllotAdapter: KpiIndexAllotAdapter =
        KpiIndexAllotAdapter(mutableListOf(0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0))
    /**
     * Cache of last year's proportions; while empty, choosing the last-year option triggers a
     * network request.
     */
    private var mLastYearPercentList: MutableList<LastYearPercentBean> = mutableListOf()
    /**
     * Even split of totalMoney, kept so the mean option can restore it at any time.
     */
    private var mMeanDataList: MutableList<Double> = mutableListOf()

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent
            .builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }

    /**
     * Reads the KPI and time from the extras' nested "b" bundle, which is also where
     * startActivity's keys are looked up.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "合同额分配"
        val extras = intent?.extras
        if (extras != null) {
            val b = extras.getBundle("b")
            if (b != null) {
                mKpiBean = b.getSerializable("kpiBean") as PbcKpiNewBean?
                mSelectTime = b.getLong("selectTime")
            }
        }
        // Must run before the listener call below, since initRlv is what installs
        // mOnTotalMoneyChangeListener.
        initRlv()
        mKpiBean?.let {
            // Only kpiType 1, 2 and 3 change the labels; any other value keeps the default title
            // and the layout's texts.
            when (it.kpiType) {
                1 -> {
                    titleTv.text = "合同额分配"
                    mViewBinding.tvTargetTag.text = "合同额年度目标"
                    mViewBinding.tvTargetTips.text = "请把合同额分到每个月，作为月度目标"
                }

                2 -> {
                    titleTv.text = "销售收入分配"
                    mViewBinding.tvTargetTag.text = "销售收入年度目标"
                    mViewBinding.tvTargetTips.text = "请把销售收入分到每个月，作为月度目标"
                }
                3 -> {
                    titleTv.text = "回款额分配"
                    mViewBinding.tvTargetTag.text = "回款额年度目标"
                    mViewBinding.tvTargetTips.text = "请把回款额分到每个月，作为月度目标"
                }
            }
            // A null or non-numeric normal gives 0.0; for example "120" gives 120.0, so each month
            // of the even split is 10.0.
            totalMoney = it.normal?.toDoubleOrNull() ?: 0.0
            mViewBinding.tvTargetMoney.text = BusinessUtil.numberFormat(totalMoney,2)
            mMeanDataList = mutableListOf<Double>().apply {
                val value = totalMoney / 12
                for (i in 1..12) {
                    add(value)
                }
            }
            when (it.splitType) {
                // 0：均值分配
                0 -> {
                    // A copy is passed so edits made in the adapter never change mMeanDataList.
                    mIndexAllotAdapter.setNewData(mMeanDataList.toMutableList())
                }
                else -> {
                    mIndexAllotAdapter.setNewData(
                        mutableListOf(
                            it.month1,
                            it.month2,
                            it.month3,
                            it.month4,
                            it.month5,
                            it.month6,
                            it.month7,
                            it.month8,
                            it.month9,
                            it.month10,
                            it.month11,
                            it.month12
                        )
                    )
                }
            }
            // Refreshes the remainder text once for the freshly loaded data.
            mIndexAllotAdapter.mOnTotalMoneyChangeListener?.onTotalMoneyChange()
        }


        mViewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Shows the remainder, enables editing and asks the adapter to focus the first
                // month and raise the keyboard on rebind.
                R.id.rb_manual -> {// 手动输入
                    mViewBinding.tvBalanceMoney.visibility = View.VISIBLE
                    mIndexAllotAdapter.mEnabled = true
                    mIndexAllotAdapter.etFocusPos = 0
                    mIndexAllotAdapter.showSoftKeyBord = true
                    mIndexAllotAdapter.notifyDataSetChanged()
                }
                R.id.rb_mean_value -> {// 均值
                    // Restores a fresh copy of the even split, discarding manual edits, with
                    // editing disabled.
                    mViewBinding.tvBalanceMoney.visibility = View.GONE
                    mIndexAllotAdapter.mEnabled = false
                    mIndexAllotAdapter.setNewData(mMeanDataList.toMutableList())
                    mIndexAllotAdapter.notifyDataSetChanged()
                }
                R.id.rb_repeat_last_year -> {// 重复去年
                    mViewBinding.tvBalanceMoney.visibility = View.GONE
                    mIndexAllotAdapter.mEnabled = false
                    // Fetches proportions only on first use; later selections reuse the cached
                    // list.
                    if (mLastYearPercentList.isNullOrEmpty()) {
                        requestLastYearPercent()
                    } else {
                        changePercent()
                    }

                }
            }
        }
        mViewBinding.tvSubmit.setOnClickListener {

            // getItem indexes the adapter's data, so the header view does not shift these
            // positions; with no KPI all assignments are skipped and null is posted.
            mKpiBean?.month1 = NumberUtil.round(mIndexAllotAdapter.getItem(0), 2)
            mKpiBean?.month2 = NumberUtil.round(mIndexAllotAdapter.getItem(1), 2)
            mKpiBean?.month3 = NumberUtil.round(mIndexAllotAdapter.getItem(2), 2)
            mKpiBean?.month4 = NumberUtil.round(mIndexAllotAdapter.getItem(3), 2)
            mKpiBean?.month5 = NumberUtil.round(mIndexAllotAdapter.getItem(4), 2)
            mKpiBean?.month6 = NumberUtil.round(mIndexAllotAdapter.getItem(5), 2)
            mKpiBean?.month7 = NumberUtil.round(mIndexAllotAdapter.getItem(6), 2)
            mKpiBean?.month8 = NumberUtil.round(mIndexAllotAdapter.getItem(7), 2)
            mKpiBean?.month9 = NumberUtil.round(mIndexAllotAdapter.getItem(8), 2)
            mKpiBean?.month10 = NumberUtil.round(mIndexAllotAdapter.getItem(9), 2)
            mKpiBean?.month11 = NumberUtil.round(mIndexAllotAdapter.getItem(10), 2)
            mKpiBean?.month12 = NumberUtil.round(mIndexAllotAdapter.getItem(11), 2)
            EventBus.getDefault().post(CommonEvent(3277,mKpiBean))
            finish()
        }
    }

    /**
     * Sends the selected time and KPI type, defaulting the type to 1 without a KPI; the reply
     * arrives in getLastYearPercentRes.
     */
    private fun requestLastYearPercent() {
        val params = mutableMapOf<String, Any?>(
            "yearTime" to mSelectTime,
            "kpiType" to (mKpiBean?.kpiType ?: 1)
        )
        mPresenter?.getLastYearPercent(params)
    }

    private fun initRlv() {
        mViewBinding.rlvAllotMonth.addItemDecoration(
            DividerListItemDecoration(
                mContext, RecyclerView.VERTICAL, R.drawable.rlv_divider_gray_1dp
            )
        )
        mIndexAllotAdapter.bindToRecyclerView(mViewBinding.rlvAllotMonth)
        // The item layout itself, tinted, is added as a header row above the twelve months.
        val headView = LayoutInflater.from(mContext)
            .inflate(R.layout.adapter_item_kpi_index_allot, null)
        headView.setBackgroundColor(Color.parseColor("#334ba4f8"))
        mIndexAllotAdapter.addHeaderView(headView)
        mIndexAllotAdapter.mOnTotalMoneyChangeListener = object : OnTotalMoneyChangeListener {
            override fun onTotalMoneyChange() {
                val builder = SpannableStringBuilder()
                // Remainder equals the target minus the sum of all monthly values; for example a
                // target of 120 with months summing to 100 gives 20.
                val sub = NumberUtil.sub(totalMoney, mIndexAllotAdapter.data.sum())

                // When nothing is left or the months exceed the target, the builder stays empty
                // and the text is cleared.
                if (sub > 0) {
                    builder.append("还剩 ")
                    // startLength and endLength bracket only the formatted amount and its unit, so
                    // just that part is coloured.
                    val startLength = builder.length
                    val startValue = BusinessUtil.numberFormat(sub, 3) + "万元"
                    builder.append(startValue)
                    val endLength = builder.length
                    builder.append(" 待分配")
                    builder.setSpan(
                        ForegroundColorSpan(Color.parseColor("#f5212d")),
                        startLength,
                        endLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                mViewBinding.tvBalanceMoney.text = builder
            }
        }
    }

    /**
     * Overwrites months in place: each entry's month (1 to 12) selects an index and its value
     * becomes totalMoney × numerator ÷ denominator.
     */
    private fun changePercent() {
        mLastYearPercentList.forEach {
            // Entries with an out-of-range month or a null denominator are skipped and their month
            // keeps its previous value; a null numerator gives 0. Example: target 120, numerator
            // 3, denominator 12 gives 30.
            if (it.month >= 1 && it.month <= mIndexAllotAdapter.data.size && it.denominator != null) {
                mIndexAllotAdapter.data[it.month - 1] =
                    NumberUtil.div(totalMoney * (it.numerator ?: 0.0), it.denominator!!)
            }

        }
        mIndexAllotAdapter.notifyDataSetChanged()
    }

    override fun getLastYearPercentRes(bean: BaseBean<MutableList<LastYearPercentBean>>) {
        super.getLastYearPercentRes(bean)
        // On failure or empty data the cache stays empty, so the next selection requests again.
        if (bean.isSuccess) {
            if (!bean.data.isNullOrEmpty()) {
                mLastYearPercentList = bean.data!!
                changePercent()
            }
        }
    }

    companion object {
        /**
         * Builds the extras this screen reads back in initData, passing them on through
         * SysUtils.startActivity.
         */
        fun startActivity(context: Context, kpiBean: PbcKpiNewBean?, selectTime: Long) {
            val bundle = Bundle()
            bundle.putSerializable("kpiBean", kpiBean)
            bundle.putLong("selectTime", selectTime)
            SysUtils.startActivity(context, KpiIndexAllotActivity::class.java, bundle)
        }
    }

    protected override fun createViewBinding(parent: ViewGroup?): ActivityKpiIndexAllotEditBinding {
        // Inflates the binding attached to the given parent.
        return ActivityKpiIndexAllotEditBinding.inflate(layoutInflater, parent, true)

    }

    override fun showLoading() {
        // The qualified super call selects the base activity's implementation over the View
        // interface's.
        super<OkrBaseBindingActivity>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingActivity>.hideLoading()
    }

    /**
     * Returns the layout resource used for this screen.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_kpi_index_allot_edit
    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    override fun showMessage(message: String) {
    }
}
