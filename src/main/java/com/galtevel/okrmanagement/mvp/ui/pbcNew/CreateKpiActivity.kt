/*
 * Lets the user create a KPI plan for one period, using three fixed KPI rows (kpiType 1, 2 and 3)
 * held in mEditAdapter. initData reads the launch bundle to work out the period's start and end,
 * then wires up the list and the save and submit buttons. Tapping a row opens
 * KpiIndexEditActivity, and the edited row comes back through EventBus code 3277, replacing the
 * row with the same kpiType. Save posts a draft straight to saveOrUpdateKPI; submit first calls
 * checkSave, and checkSaveRes may ask for confirmation before saving. A two-page guide overlay is
 * built after a one-second delay and placed using rectangles read from the adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BeforeTaskBean
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.LastYearPercentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PBCTreeBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.bean.PbcOperationBean
import com.galtevel.okrmanagement.bean.RecommendTaskBean
import com.galtevel.okrmanagement.bean.ReviewDataBean
import com.galtevel.okrmanagement.bean.ReviewStatisticsBean
import com.galtevel.okrmanagement.databinding.ActivityCreateKpiBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Of the SalePbcContract.View callbacks, only saveOrUpdateKPIRes and checkSaveRes act on their
 * results; the other overrides just call super.
 */
class CreateKpiActivity : OkrBaseBindingActivity<SalePbcPresenter, ActivityCreateKpiBinding>(),
    SalePbcContract.View {
    /**
     * Null until showTips(false) builds the guide; showTips(true) reuses it to reset the label and
     * show it again.
     */
    var mGuidePageController: Controller? = null
    /**
     * Only used when mDimension is 2, as the quarter argument for the end-time helper.
     */
    private var mSelWeekQuarter = 0
    /**
     * Starts with exactly three rows. The guide reads rectangle indexes 0 to 2 from this adapter,
     * and incoming edits are matched to a row by kpiType, so each type must appear at most once.
     */
    private var mEditAdapter: KpiEditAdapter = KpiEditAdapter(mutableListOf(PbcKpiNewBean(kpiType = 1), PbcKpiNewBean(kpiType = 2), PbcKpiNewBean(kpiType = 3)))
    var mDimension: Int? = 0
    private var mPageTitle: String = ""
    /**
     * If no launch bundle arrives, the period starts now and mEndTime equals it.
     */
    private var mSelectTime = System.currentTimeMillis()
    private var mEndTime = mSelectTime

    companion object {
        /**
         * These keys must match the ones initData reads from the bundle stored under the extra
         * "b".
         */
        fun startActivity(
            context: Context,
            title: String,
            selectTime: Long,
            dimension: String,
            weekQuarter: Int,
        ) {
            val b = Bundle()
            b.putString("title", title)
            b.putLong("selectTime", selectTime)
            b.putString("dimension", dimension)
            b.putInt("weekQuarter", weekQuarter)
            SysUtils.startActivity(context, CreateKpiActivity::class.java, b)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Injection supplies mPresenter. Every request below uses mPresenter?., so a request made
        // before injection would be dropped without any error.
        DaggerSalePbcComponent.builder().appComponent(appComponent).salePbcModule(SalePbcModule(this)).build().inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without the "b" bundle, the fields keep their defaults: current time, dimension 0, and
        // an end time equal to the start.
        intent?.getBundleExtra("b")?.let {
            mPageTitle = it.getString("title", "")
            mSelectTime = it.getLong("selectTime")
            // The dimension arrives as a string. A non-numeric value gives null, so the end time
            // falls back to the selected time and dimension is sent as null.
            mDimension = it.getString("dimension", "").toIntOrNull()
            mSelWeekQuarter = it.getInt("weekQuarter")
            // Example: dimension "2" with weekQuarter 3 gives the end of quarter 3 of the selected
            // year. Dimension 0, null or any other value leaves the end equal to the selected
            // time.
            mEndTime = when (mDimension) {
                1 -> TimeUtils.getYearEndTime(mSelectTime)
                2 -> TimeUtils.getQuarterEndTimeByYear(mSelectTime, mSelWeekQuarter)
                3 -> TimeUtils.getMonthEndTime(mSelectTime)
                else -> mSelectTime
            }
        }
        titleTv.text = "新增${mPageTitle}KPI"
        mEditAdapter.bindToRecyclerView(mViewBinding.layoutDraft.rlvKpiIndex)
        // The editor is given the weight used by the other rows: with a total of 100 and a tapped
        // row of 30, it receives 70. A null row weight counts as 0.
        mEditAdapter.setOnItemClickListener { _, _, position ->
            KpiIndexEditActivity.startActivity(mContext, mEditAdapter.getItem(position) as PbcKpiNewBean, mDimension ?: 0, mSelectTime, mEditAdapter.getTotalWeight() - (mEditAdapter.getItem(position)!!.weight ?: 0.0))
        }
        mViewBinding.layoutDraft.tvKpiEdit.visibility = View.GONE
        mViewBinding.layoutDraft.tvSave.setOnClickListener {
            requestSaveOrUpdateKPI(true)
        }
        // The three leading spaces hold the icon. The span replaces only the character at index 0
        // with the image, and the other two spaces separate it from the label.
        mViewBinding.layoutDraft.tvSave.text = SpannableStringBuilder().apply {
            append("   ")
            append("保存")
            setSpan(
                PbcImageSpan(mContext, R.drawable.save_blue),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mViewBinding.layoutDraft.tvSubmit.text = SpannableStringBuilder().apply {
            append("   ")
            append("提交")
            setSpan(
                PbcImageSpan(mContext, R.drawable.submit_audit),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mViewBinding.layoutDraft.tvSubmit.setOnClickListener {
            // toInt truncates the double, so 99.9 becomes 99 and is rejected, while 100.5 becomes
            // 100 and passes.
            if (mEditAdapter.getTotalWeight().toInt() != 100) {
                ToastUtils.showMsg("提交审核权重需要等于100")
                return@setOnClickListener
            }
            // The check request is built with convertToSubmitBean(true), but the submit that
            // follows in checkSaveRes calls requestSaveOrUpdateKPI() with its default of false.
            mPresenter?.checkSave(PbcDetailNewBean(type = 1, startDate = mSelectTime, endDate = mEndTime, dimension = mDimension, kpiList = mEditAdapter.data).convertToSubmitBean(true))
        }
        // The delay gives the list time to lay out before the guide reads the adapter's rectangle
        // lists.
        postDelayed(1000) { showTips(false) }
    }
    /**
     * With resetCount true, an existing controller is reset and shown again; if the guide was
     * never built, nothing happens. With false, a new guide is built and shown.
     */
    private fun showTips(resetCount: Boolean) {
        if (resetCount) {
            mGuidePageController?.resetLabel()
            mGuidePageController?.show()
        } else {
            // The guide's show count is tracked under the activity's simple class name, so
            // resetLabel can clear it.
            mGuidePageController = NewbieGuide.with(this) // 传入activity
                .setLabel(javaClass.simpleName)// 设置引导层标示X
                .addGuidePage( // 添加页面，你可以通过一次 GuidePage 添加一个引导层，也可以添加多个
                    GuidePage.newInstance() // 创建一个实例
                        .addHighLightWithOptions(
                            RectF(0f, 0f, 1f, 1f),
                            HighlightOptions.Builder().setRelativeGuide(
                                object : RelativeGuide(R.layout.page_tips_pbc_create_kpi, Gravity.BOTTOM) {
                                    // The tips layout is stretched to fill the screen, and each
                                    // label is moved onto the KPI row whose rectangle the adapter
                                    // recorded.
                                    override fun onLayoutInflated(view: View, controller: Controller) {
                                        view.let {
                                            val lp = it.layoutParams
                                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                                            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                                            val tvContact = it.findViewById<View>(R.id.tv_contract).layoutParams as ConstraintLayout.LayoutParams
                                            tvContact.setMargins(mEditAdapter.mRectList[0].left, mEditAdapter.mRectList[0].top, 0, 0)
                                            val tvSaleRevenue = it.findViewById<View>(R.id.tv_sale_revenue).layoutParams as ConstraintLayout.LayoutParams
                                            // Labels in this layout stack vertically, so the top
                                            // margin is the gap from the previous row's bottom.
                                            // Example: row 0 bottom at 300 and row 1 top at 320
                                            // give a margin of 20.
                                            tvSaleRevenue.setMargins(mEditAdapter.mRectList[1].left, mEditAdapter.mRectList[1].top - mEditAdapter.mRectList[0].bottom, 0, 0)
                                            val tvReturnMoney = it.findViewById<View>(R.id.tv_return_money).layoutParams as ConstraintLayout.LayoutParams
                                            tvReturnMoney.setMargins(mEditAdapter.mRectList[2].left, mEditAdapter.mRectList[2].top - mEditAdapter.mRectList[1].bottom, 0, 0)
                                            it.findViewById<View>(R.id.tv_close).setOnClickListener { controller.remove() }
                                            // Moves to the second guide page, at index 1.
                                            it.findViewById<View>(R.id.tv_next).setOnClickListener { controller.showPage(1) }
                                        }
                                    }
                                }
                            ).build()
                        ).setEverywhereCancelable(false) // 是否点击任意区域跳转
                ).addGuidePage( // 添加页面，你可以通过一次 GuidePage 添加一个引导层，也可以添加多个
                    GuidePage.newInstance() // 创建一个实例
                        .addHighLightWithOptions(
                            RectF(0f, 0f, 1f, 1f),
                            HighlightOptions.Builder().setRelativeGuide(
                                object : RelativeGuide(R.layout.page_tips_pbc_create_kpi_index, Gravity.BOTTOM) {
                                    // The second page places three labels across the rows using
                                    // mIndexRectList.
                                    override fun onLayoutInflated(view: View, controller: Controller) {
                                        view.let {
                                            val lp = it.layoutParams
                                            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                                            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                                            val tvMini = it.findViewById<View>(R.id.tv_mini).layoutParams as ConstraintLayout.LayoutParams
                                            tvMini.setMargins(mEditAdapter.mIndexRectList[0].left, mEditAdapter.mIndexRectList[0].top, 0, 0)
                                            val tvNormal = it.findViewById<View>(R.id.tv_normal).layoutParams as ConstraintLayout.LayoutParams
                                            // Example: rect 0 spans 40 to 140 (width 100) and rect
                                            // 1 starts at 200, so the margin is 200 − 140 − 100 =
                                            // −40.
                                            tvNormal.setMargins(mEditAdapter.mIndexRectList[1].left - mEditAdapter.mIndexRectList[0].right - mEditAdapter.mIndexRectList[0].width(), 0, 0, 0)
                                            val tvMost = it.findViewById<View>(R.id.tv_most).layoutParams as ConstraintLayout.LayoutParams
                                            // The third label subtracts the first rectangle's
                                            // width twice, using rect 2's left edge and rect 1's
                                            // right edge.
                                            tvMost.setMargins(mEditAdapter.mIndexRectList[2].left - mEditAdapter.mIndexRectList[1].right - mEditAdapter.mIndexRectList[0].width() * 2, 0, 0, 0)
                                            // On the last page, "next" closes the guide.
                                            it.findViewById<View>(R.id.tv_next).setOnClickListener { controller.remove() }
                                        }
                                    }
                                }
                            ).build()
                        ).setEverywhereCancelable(false) // 是否点击任意区域跳转
                ).alwaysShow(false)
                .setShowCounts(1)
                .show()
        }

    }

    /**
     * The default false marks a real submit; only the save button passes true to save a draft.
     */
    private fun requestSaveOrUpdateKPI(isDraft: Boolean = false) {
        mPresenter?.saveOrUpdateKPI(PbcDetailNewBean(type = 1, startDate = mSelectTime, endDate = mEndTime, dimension = mDimension, kpiList = mEditAdapter.data).convertToSubmitBean(isDraft))
    }

    /**
     * The shared success path for both draft save and submit.
     */
    override fun saveOrUpdateKPIRes(bean: BaseBean<Any>) {
        super.saveOrUpdateKPIRes(bean)
        if (bean.isSuccess) {
            // bean.data is turned into a string and passed as the detail screen's argument.
            PbcDetailActivity.startActivity(mContext, bean.data.toString())
            // KPI list changed event
            EventBus.getDefault().post(CommonEvent<Any>(3279))
            onBackPressed()
        } else {
            // Shows the server message, with "提交失败" as the fallback text.
            ToastUtils.showMsg(bean.message, "提交失败")
        }
    }

    /**
     * A failed check, or one that returns no rows, goes straight to submit.
     */
    override fun checkSaveRes(bean: BaseBean<MutableList<PbcKpiNewBean>>) {
        super.checkSaveRes(bean)
        if (bean.isSuccess && !bean.data.isNullOrEmpty()) {
            bean.data!!.forEach {
                // The first returned row with any non-blank minimal, normal or challenge value
                // opens the dialog. Confirm submits; cancel does nothing.
                if (!it.minimal.isNullOrBlank() || !it.normal.isNullOrBlank() || !it.challenge.isNullOrBlank()) {
                    DialogUtil.showChooseDialog(
                        mContext,
                        "",
                        "第四季度KPI尚未达到达到年度标准，是否确认提交？",
                        {
                            requestSaveOrUpdateKPI()
                        },
                        {

                        })
                    // Returning here stops the loop and skips the direct submit below, so only one
                    // dialog is shown and no request is sent until the user confirms.
                    return
                }
            }
        }
        requestSaveOrUpdateKPI()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_create_kpi
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCreateKpiBinding {
        return ActivityCreateKpiBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Messages from the presenter are ignored on this screen.
     */
    override fun showMessage(message: String) {

    }

    /**
     * This and the following result callbacks are not used by this screen and only pass through to
     * super.
     */
    override fun beforeTaskCreateRes(bean: BaseBean<MutableList<BeforeTaskBean>>) {
        super.beforeTaskCreateRes(bean)
    }

    override fun checkCreateRes(bean: BaseBean<Boolean>) {
        super.checkCreateRes(bean)
    }

    override fun checkPbcStatusRes(bean: BaseBean<Boolean>) {
        super.checkPbcStatusRes(bean)
    }

    override fun getLastYearPercentRes(bean: BaseBean<MutableList<LastYearPercentBean>>) {
        super.getLastYearPercentRes(bean)
    }

    override fun getPbcDetailRes(bean: BaseBean<PbcDetailNewBean>) {
        super.getPbcDetailRes(bean)
    }

    override fun getTaskUsedMonthRes(bean: BaseBean<List<Int>>) {
        super.getTaskUsedMonthRes(bean)
    }

    override fun getUserPBCTreeRes(bean: BaseBean<PBCTreeBean>) {
        super.getUserPBCTreeRes(bean)
    }

    override fun kpiDetailRes(bean: BaseBean<ReviewStatisticsBean>) {
        super.kpiDetailRes(bean)
    }

    override fun pageDeptKpisRes(bean: BaseBean<ListBean<PbcDetailNewBean>>) {
        super.pageDeptKpisRes(bean)
    }

    override fun pageOperateHistoryRes(bean: BaseBean<ListBean<PbcOperationBean>>) {
        super.pageOperateHistoryRes(bean)
    }

    override fun recommendTaskRes(bean: BaseBean<ListBean<RecommendTaskBean>>) {
        super.recommendTaskRes(bean)
    }

    override fun reviewPbcRes(bean: BaseBean<ReviewDataBean>) {
        super.reviewPbcRes(bean)
    }

    override fun saveOrUpdateTaskRes(bean: BaseBean<Any>) {
        super.saveOrUpdateTaskRes(bean)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun submitDeptPBCRes(bean: BaseBean<Boolean>) {
        super.submitDeptPBCRes(bean)
    }

    override fun submitWhyAndHowRes(bean: BaseBean<Boolean>) {
        super.submitWhyAndHowRes(bean)
    }

    /**
     * Runs on the main thread, so the adapter can be changed here directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(bean: CommonEvent<Any?>) {
        when (bean.eventCode) {
            // KPI item edited event
            3277 -> {
                // A null payload is ignored.
                val item = bean.eventData as PbcKpiNewBean?
                item?.let {
                    // The edited row replaces the row with the same kpiType. A kpiType with no
                    // match is dropped, so rows are never added.
                    val pos = mEditAdapter.data.indexOfFirst { KPIItem -> KPIItem.kpiType == item.kpiType }
                    if (pos >= 0) {
                        mEditAdapter.data[pos] = item
                        // Only the changed row is redrawn, and the total weight is read from the
                        // updated data on the next save or submit.
                        mEditAdapter.notifyItemChanged(pos)
                    }
                }

            }
        }
    }
}
