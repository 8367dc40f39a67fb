/*
 * Shows three summed amounts (floor, normal, challenge) in 万元 from a KPI bean handed over by
 * startActivity, plus a paged, refreshable list of per-creator KPI entries fetched through the
 * presenter. initData reads the bean, copies its marketingId and kpiType into mPbcId and mKpiType,
 * sets the title by type, wires the list, then requests the first page. Each request sends id,
 * kpiType, page and pageSize. pageDeptKpisRes stops both spinners, then either replaces or appends
 * the adapter data. It rolls page back when a later page fails or comes back empty. Tapping a row
 * opens KpiIndexDetailActivity with that row's id and the current type.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.databinding.ActivityPbcDeptKpiBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.utils.SysUtils
import com.vincent.filepicker.DividerListItemDecoration

/**
 * @description 显示部门金额信息/回款额
 */
class PbcDeptKpiActivity: OkrBaseBindingActivity<SalePbcPresenter, ActivityPbcDeptKpiBinding>(),
    SalePbcContract.View {
    companion object {
        /**
         * Stores the bean as a Serializable under "kpiBean". A null bean is accepted and leaves
         * the screen on its defaults: empty id, type 1, totals unset.
         */
        fun startActivity(context: Context,kpiBean: PbcKpiNewBean?) {
            val b= Bundle()
            b.putSerializable("kpiBean", kpiBean)
            SysUtils.startActivity(context, PbcDeptKpiActivity::class.java,b)
        }
    }

    private var mDeptKpiBean: PbcKpiNewBean? =null
    /**
     * Sent as the request "id". Stays empty when the bean or its marketingId is null.
     */
    private var mPbcId = ""
    /**
     * 1 means contract amount, 2 means sales revenue, and any other value means collection. The
     * same value is sent to the server and passed to the detail screen.
     */
    private var mKpiType:Int=1
    private var mPbcDeptKpiAdapter: PbcDeptKpiAdapter = PbcDeptKpiAdapter(java.util.ArrayList())

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSalePbcComponent
                .builder()
                .appComponent(appComponent)
                .salePbcModule(SalePbcModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_dept_kpi
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Reads the bean back from the bundle extra "b". If none was stored, the cast yields null,
        // so the three totals below are never set.
        intent?.getBundleExtra("b")?.let {
            mDeptKpiBean=it.getSerializable("kpiBean") as PbcKpiNewBean?
        }

        mDeptKpiBean?.let {
            it.marketingId?.let { marketingId ->
                mPbcId = marketingId
            }
            it.kpiType?.let { type ->
                mKpiType = type
            }

            // A missing amount shows as 0 rather than blank; for example, minimal = null gives
            // "保底合计\n0万元".
            mViewBinding.tvLeast.text = setIndexData("保底合计", it.minimal ?: "0")
            mViewBinding.tvNormal.text = setIndexData("正常合计", it.normal ?: "0")
            mViewBinding.tvMost.text = setIndexData("挑战合计", it.challenge ?: "0")
        }

        changeTitle()

        initRlv()

        //获取列表
        requestPageDeptKpis()
    }

    /**
     * 根据类型显示KPI的名称是什么
     */
    private fun changeTitle(){
        when(mKpiType){
            1->{
                titleTv.text = "合同额详情"
            }
            2->{
                titleTv.text = "销售收入详情"
            }
            else->{
                titleTv.text = "回款额详情"
            }
        }
    }

    /**
     * Builds a two-line label: the name, then the money followed by 万元. Only the money
     * (start..end) is bold, 20sp and black. For example, "正常合计" and "12.5" give start = 5 (4 chars
     * plus the newline) and end = 9, so 万元 stays unstyled.
     */
    private fun setIndexData(name: String, money: String): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(name).append("\n")
        val start = stringBuilder.length
        stringBuilder.append(money)
        val end = stringBuilder.length
        stringBuilder.append("万元")
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(AbsoluteSizeSpan(ConvertUtils.sp2px(20f)),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.black)),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    private fun initRlv() {
        // Pull-to-refresh resets to page 1, which makes pageDeptKpisRes replace the list instead
        // of appending to it.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestPageDeptKpis()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // Load-more increments page before requesting; the response undoes this when nothing
            // new arrives.
            page += 1
            requestPageDeptKpis()
        }
        mViewBinding.rlvDeptMember.addItemDecoration(DividerListItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.drawable.rlv_divider_space_5dp))

        mPbcDeptKpiAdapter.bindToRecyclerView(mViewBinding.rlvDeptMember)
        // A null or empty row id is passed on as an empty string.
        mPbcDeptKpiAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            //跳转到详情页
            KpiIndexDetailActivity.startActivity(
                mContext,
                (mPbcDeptKpiAdapter.getItem(position))?.id.takeIf { !it.isNullOrEmpty() } ?: "",
                    mKpiType
            )
        }
    }

    /**
     * Refresh, load-more and the first load all send the same id and kpiType; only page changes
     * between calls.
     */
    private fun requestPageDeptKpis(){
        val map = mutableMapOf<String, Any>()
        map["id"] = mPbcId
        map["kpiType"] = mKpiType
        map["page"] = page
        map["pageSize"] = pageSize

        mPresenter?.pageDeptKpis(map)
    }

    override fun pageDeptKpisRes(bean: BaseBean<ListBean<PbcDetailNewBean>>) {
        super.pageDeptKpisRes(bean)
        // Both spinners are finished before the result is checked, so neither stays visible after
        // a failure.
        mViewBinding.smartRefreshLayout.finishLoadMore()
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (bean.isSuccess && bean.data != null) {

            // Page 1 replaces the rows outright. On later pages, an empty result steps page back
            // so the next load-more asks for the same page again; for example, an empty page 3
            // returns page to 2.
            if (page == 1) {
                mPbcDeptKpiAdapter.setNewData(bean.data!!.list)
            } else {
                if (bean.data!!.list.isNullOrEmpty()) {
                    page--
                } else {
                    mPbcDeptKpiAdapter.addData(bean.data!!.list!!)
                }
            }
        } else if (page > 1) {
            page--
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {

    }

    override fun createViewBinding(container: ViewGroup?): ActivityPbcDeptKpiBinding {
        return ActivityPbcDeptKpiBinding.inflate(layoutInflater, container, true)
    }
}
