/*
 * Shows the detail of one KPI index (contract amount, sales revenue or collections) for a single
 * PBC record, with a header, a task list and a two-ring progress chart. initData reads the id and
 * KPI type from the "b" bundle extra, builds the list header, selects the matching tab and sends
 * one detail request through the presenter. The reply comes back in kpiDetailRes, which fills the
 * header, the list and the rings. mKpiType is shared state: it drives the titles, the request body
 * and the ring label. mHeaderBinding must be inflated in initRlv before any other code touches the
 * header.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.base.OkrBaseApplication
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CostDetailBean
import com.galtevel.okrmanagement.bean.RecommendTaskBean
import com.galtevel.okrmanagement.bean.ReviewStatisticsBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.customview.TwoOvalProgressView
import com.galtevel.okrmanagement.databinding.ActivityKpiIndexDetailBinding
import com.galtevel.okrmanagement.databinding.AdapterHeaderKpiIndexDetailBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.model.CommonService
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.NumberUtil
import com.galtevel.okrmanagement.utils.SysUtils

/**
 * Acts as the SalePbcContract view; Dagger injects the presenter in setupActivityComponent.
 */
class KpiIndexDetailActivity : OkrBaseBindingActivity<SalePbcPresenter, ActivityKpiIndexDetailBinding>(), SalePbcContract.View {
    /**
     * Assigned only in initRlv, so any header access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mHeaderBinding: AdapterHeaderKpiIndexDetailBinding
    /**
     * Last successful detail; it stays null until the first reply, so a follow click before then
     * sends an empty userId.
     */
    private var mReviewStatisticsBean: ReviewStatisticsBean? = null
    /**
     * Starts empty; each detail reply replaces its data.
     */
    private var mIndexProjectAdapter = IndexProjectAdapter(ArrayList())
    private val outColors = intArrayOf(Color.parseColor("#70a1ff"), Color.parseColor("#70a1ff"),
            Color.parseColor("#70a1ff"), Color.parseColor("#70a1ff"))

    private val inColors = intArrayOf(Color.parseColor("#e2e2df"), Color.parseColor("#e2e2de"),
            Color.parseColor("#e1dfdc"), Color.parseColor("#dedddc"))
    /**
     * Stays empty when the bundle lacks "id", and is then sent as an empty id.
     */
    private var mPbcId: String = ""
    /**
     * One-based KPI type: 1 is contract amount, 2 is sales revenue and any other value is
     * collections. It equals the tab position plus one.
     */
    private var mKpiType = 1

    companion object {
        /**
         * Puts id and type under the keys "id" and "type", which initData reads back.
         */
        fun startActivity(context: Context, id: String, type: Int) {
            val bundle = Bundle()
            bundle.putString("id", id)
            bundle.putInt("type", type)
            SysUtils.startActivity(context, KpiIndexDetailActivity::class.java,
                    bundle)
        }
    }

    /**
     * On a failed reply or null data nothing changes, so the screen keeps the previous values.
     */
    override fun kpiDetailRes(bean: BaseBean<ReviewStatisticsBean>) {
        super.kpiDetailRes(bean)
        if (bean.isSuccess) {
            bean.data?.let { data ->
                mReviewStatisticsBean = data
                mHeaderBinding.userHeaderView.setUserHead(data.userId ?: "", data.userName
                        ?: "")
                // A blank deptId means a personal view, showing the user's name, avatar and follow
                // button. Otherwise the department name is shown and both views are hidden.
                if (data.deptId.isNullOrBlank()) {
                    mHeaderBinding.tvUserName.text = data.userName ?: ""
                    mHeaderBinding.userHeaderView.visibility = View.VISIBLE
                    mHeaderBinding.tvFocusUser.visibility = View.VISIBLE
                } else {
                    mHeaderBinding.tvUserName.text = data.deptName ?: ""
                    mHeaderBinding.userHeaderView.visibility = View.GONE
                    mHeaderBinding.tvFocusUser.visibility = View.GONE
                }
                mHeaderBinding.tvDesc.text = data.pbcname + "完成情况"
                changeStoreUp(data.hasStore)
                // Runs after the visibility branch, which would otherwise re-show the follow
                // button on the viewer's own record.
                if (LocalData.getInstance().user.userid.toString() == data.userId) {
                    mHeaderBinding.tvFocusUser.visibility = View.GONE
                }
                // KPI tasks come first, then other tasks; null or empty lists are skipped.
                val list = ArrayList<RecommendTaskBean>()
                val kpiTask = data.kpiTaskList
                if (kpiTask?.isNotEmpty() == true) {
                    list.addAll(kpiTask)
                }
                val otherTask = data.otherList
                if (otherTask?.isNotEmpty() == true) {
                    list.addAll(otherTask)
                }
                mIndexProjectAdapter.setNewData(list)
                // The rings are redrawn only when normalData is present; otherwise the previous
                // drawing stays.
                data.normalData?.let { setOvalProgressData(it) }
            }
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent.builder()
                .appComponent(appComponent)
                .salePbcModule(SalePbcModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.getBundleExtra("b")?.let {
            mPbcId = it.getString("id", "")
            mKpiType = it.getInt("type")
        }
        // Must run before changeTitle and the tab selection, because both use mHeaderBinding.
        initRlv()
        changeTitle()
        if (mKpiType > 0 && mKpiType <= mHeaderBinding.tabLayout.tabCount) {
            val tab = mHeaderBinding.tabLayout.getTabAt(mKpiType - 1)
            tab!!.select()
        }
        mHeaderBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Converts the zero-based tab position to the one-based type. Every new selection
                // sends a request; reselecting the current tab does nothing.
                mKpiType = tab.position + 1
                changeTitle()
                requestKpiDetail()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        })
        mHeaderBinding.tvFocusUser.setOnClickListener {
            // The follow state is read from the label text, not from hasStore. The label is
            // flipped before the request is sent.
            if (mHeaderBinding.tvFocusUser.text.toString() == "已关注") {
                delStoreUpRequest(mReviewStatisticsBean?.userId ?: "")
                changeStoreUp(false)
            } else {
                changeStoreUp(true)
                addStoreUpRequest(mReviewStatisticsBean?.userId ?: "")
            }
        }
        requestKpiDetail()
    }

    /**
     * Any type other than 1 or 2 falls through to the collections titles.
     */
    private fun changeTitle() {
        when (mKpiType) {
            1 -> {
                titleTv.text = "合同额详情"
                mHeaderBinding.tvIndexName.text = "合同额"
            }
            2 -> {
                titleTv.text = "销售收入详情"
                mHeaderBinding.tvIndexName.text = "销售收入"
            }
            else -> {
                titleTv.text = "回款额详情"
                mHeaderBinding.tvIndexName.text = "回款额"
            }
        }
    }

    private fun initRlv() {
        // Inflated without a parent and added as the adapter header, so it scrolls with the
        // project list.
        mHeaderBinding = AdapterHeaderKpiIndexDetailBinding.inflate(layoutInflater)

        mIndexProjectAdapter.bindToRecyclerView(mViewBinding.rlvProject)
        mIndexProjectAdapter.addHeaderView(mHeaderBinding.root)

    }

    /**
     * Sends id and kpiType; the reply arrives in kpiDetailRes. Nothing is sent if mPresenter is
     * null.
     */
    private fun requestKpiDetail() {
        val map = LinkedHashMap<String, Any>()
        map["id"] = mPbcId
        map["kpiType"] = mKpiType
        mPresenter?.kpiDetail(map)
    }

    /**
     * Follows the viewed user: the logged-in user id, the viewed user as relationShipId, operation
     * type "1" and the current time in milliseconds, with no loading indicator. The reply is only
     * passed to the base subscriber.
     */
    private fun addStoreUpRequest(shipId: String) {
        val map = LinkedHashMap<String, Any>()
        map["likesModelId"] = EnumConstant.ModuleEnum.USER.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager().obtainRetrofitService(CommonService::class.java)
                .addStoreUp(map)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(mPresenter!!.mErrorHandler) {
                    override fun onNext(it: BaseBean<Any>) {
                        super.onNext(it)
                    }
                })
    }

    /**
     * Sends the same body as addStoreUpRequest, but to delStoreUp, to remove the follow.
     */
    private fun delStoreUpRequest(shipId: String) {
        val map = LinkedHashMap<String, Any>()
        map["likesModelId"] = EnumConstant.ModuleEnum.USER.type
        map["likesOperationType"] = "1"
        map["likesTime"] = System.currentTimeMillis()
        map["relationShipId"] = shipId
        map["userId"] = LocalData.getInstance().user.userid
        map["showLoading"] = false
        ArmsUtils.obtainAppComponentFromContext(OkrBaseApplication.getContext())
                .repositoryManager().obtainRetrofitService(CommonService::class.java)
                .delStoreUp(map)
                .compose(RxUtils.applySchedulers(this, true))
                .subscribe(object : CommonSubscriber<BaseBean<Any>>(mPresenter!!.mErrorHandler) {
                    override fun onNext(it: BaseBean<Any>) {
                        super.onNext(it)
                    }
                })
    }

    /**
     * Besides setting the label, this text is the state the click handler compares, so "已关注" must
     * match the string checked there.
     */
    private fun changeStoreUp(hasStore: Boolean) {
        if (hasStore) {
            mHeaderBinding.tvFocusUser.text = "已关注"
            mHeaderBinding.tvFocusUser.setTextColor(ContextCompat.getColor(mContext, R.color.color_808080))
        } else {
            mHeaderBinding.tvFocusUser.text = "+关 注"
            mHeaderBinding.tvFocusUser.setTextColor(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
        }
    }

    private fun setOvalProgressData(normalData: CostDetailBean.CostItemBean) {
        // amounts are shown in units of 10,000 yuan; percentages are taken from the rounded amounts
        val textBean1 = TwoOvalProgressView.TextBean()
        // For example, yValue2 = 1,234,567 gives 123.4567, rounded to 123.46. With yValue1 = 200,
        // the percent is 123.46 × 100 / 200 = 61.73. So yValue1 is compared in the same
        // ten-thousand units.
        val firstValue = NumberUtil.round(NumberUtil.div(normalData.getyValue2(), 10000.0), 2)
        val firstPercent = NumberUtil.round(NumberUtil.div(firstValue * 100, normalData.getyValue1()), 2)
        textBean1.topText = "已确认" + BusinessUtil.numberFormat(firstPercent, 2) + "%"
        textBean1.mediumText = firstValue.toString() + "万元"
        textBean1.bottomText = ""

        val textBean2 = TwoOvalProgressView.TextBean()
        // The second ring adds yValue3 to yValue2, so with a non-negative yValue3 it is never
        // below the first ring.
        val secondValue = NumberUtil.round(NumberUtil.div(normalData.getyValue2() + normalData.getyValue3(), 10000.0), 2)
        val secondPercent = NumberUtil.round(NumberUtil.div(secondValue * 100, normalData.getyValue1()), 2)
        textBean2.topText = "已录入" + BusinessUtil.numberFormat(secondPercent, 2) + "%"
        textBean2.mediumText = secondValue.toString() + "万元"
        textBean2.bottomText = ""
        // Uses the same type mapping as changeTitle, so the ring label matches the title.
        val centerText = when (mKpiType) {
            1 -> "合同额"
            2 -> "销售收入"
            else -> "回款额"
        }
        // Margins and ring width are given in dp and converted to pixels before drawing.
        mHeaderBinding.twoOvalView.drawWithData(TwoOvalProgressView.Builder().setOvalTopMargin(ConvertUtils.dp2px(60f)).setOvalBottomMargin(ConvertUtils.dp2px(20f))
                .setOvalWidth(ConvertUtils.dp2px(10f))
                .setCenterText(centerText)
                .setOneOvalColors(outColors)
                .setOneOvalTextBean(textBean1)
                .setOneProgress(firstPercent)
                .setTwoOvalColors(inColors)
                .setTwoOvalTextBean(textBean2)
                .setTwoProgress(secondPercent))
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Inflates the content layout and attaches it directly to the parent supplied by the base
     * class.
     */
    override fun createViewBinding(parent: ViewGroup?): ActivityKpiIndexDetailBinding {
        return ActivityKpiIndexDetailBinding.inflate(layoutInflater, parent, true)
    }

    /**
     * Messages sent by the presenter are not shown on this screen.
     */
    override fun showMessage(message: String) {
    }

    /**
     * Returns the content layout resource id to the base activity.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_kpi_index_detail
    }
}
