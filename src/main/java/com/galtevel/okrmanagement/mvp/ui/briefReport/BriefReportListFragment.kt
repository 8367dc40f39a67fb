/*
 * Shows a paged list of brief reports that can be filtered by tab and by a type chosen in a popup,
 * and fetches each page through the presenter. initData sets up the refresh layout, the tabs and
 * the adapter, then asks whether a child group exists and requests the first page. A refresh, a
 * tab change, a type choice or event 223 each reset page to 0 and call requestListReport.
 * listReportResult replaces or appends the adapter data and advances page only when rows arrive,
 * so page counts the non-empty pages already loaded.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.CommonEvent
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.databinding.FragmentBriefReportListBinding
import com.galtevel.okrmanagement.di.component.DaggerBriefReportComponent
import com.galtevel.okrmanagement.di.module.BriefReportModule
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import com.galtevel.okrmanagement.mvp.presenter.BriefReportPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BriefReportListFragment :
    OkrBaseBindingFragment<BriefReportPresenter, FragmentBriefReportListBinding>(),
    BriefReportContract.View {
    /**
     * A value of -1 means no type filter, because requestListReport adds "type" only when this is
     * 0 or more.
     */
    var mBRType = -1
    private var mBriefReportTypePopup: BriefReportTypePopup? = null

    var mBriefReportAdapter: BriefReportAdapter? = null

    /**
     * Dagger builds the presenter with this fragment as its view, so mPresenter is available once
     * this runs.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerBriefReportComponent.builder()
            .appComponent(appComponent)
            .briefReportModule(BriefReportModule(this))
            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // _binding has to be assigned here, before any code reads mBinding.
        _binding = FragmentBriefReportListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRlv()
        requestHasChildGroup()
        requestListReport()
        mBriefReportTypePopup = BriefReportTypePopup(mContext)
        mBriefReportTypePopup!!.mIBRTypeClickListener = object :
            IBRTypeClickListener {
            // Choosing a type keeps its id as the filter and reloads from the first page, so the
            // list never mixes rows of different types.
            override fun onTypeSelected(typeName: String, typeId: Int) {
                mBRType = typeId
                page = 0
                requestListReport()
            }
        }
    }

    private fun initRlv() {
        page = 0
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestListReport()
            }

            // Load more keeps page as it is, so the request asks for page + 1, the page after the
            // last non-empty one loaded.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestListReport()
            }
        })
        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // The tab position changes the isChild flag, so the list is reloaded from the first
            // page.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                page = 0
                requestListReport()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        mBinding.rlvBriefReport.layoutManager =
            LinearLayoutManager(mContext)
        mBinding.rlvBriefReport.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )
        // The adapter starts with no rows, and the empty_view layout shows until a page with data
        // arrives.
        mBriefReportAdapter = BriefReportAdapter(arrayListOf()).also {
            it.bindToRecyclerView(mBinding.rlvBriefReport)
            it.setEmptyView(R.layout.empty_view)
            it.setOnItemClickListener { _, _, position ->
                mBriefReportAdapter!!.getItem(position)!!.apply {
                    // The permission is checked before any navigation. Without it, a no-right
                    // dialog is shown instead.
                    if (AuthConstantUtils.checkEnable(permission)) {
                        // When state is 0 the add screen opens with the report's type and id. Any
                        // other state opens the detail screen in normal look mode.
                        activity?.also { activity ->
                            if (state == 0) {
                                BriefReportAddActivity.startActivity(
                                    activity,
                                    type,
                                    id
                                )
                            } else {
                                BriefReportDetailActivity.startActivity(
                                    activity,
                                    type,
                                    id,
                                    BriefReportDetailActivity.LOOK_TYPE_NORMAL
                                )
                            }
                        }
                    } else {
                        DialogUtil.showNoRightDialog(mContext)
                    }
                }
            }
            it.setOnItemChildClickListener { _, view, position ->
                val item = mBriefReportAdapter!!.getItem(position)!!
                // The child controls use the same permission gate as a row tap.
                if (!AuthConstantUtils.checkEnable(item.permission)) {
                    DialogUtil.showNoRightDialog(mContext)
                    return@setOnItemChildClickListener
                }
                // The detail page opens on the tab matching the tapped control
                when (view.id) {
                    // For all three controls, a state-0 report opens the add screen and the tapped
                    // control is ignored. Only the detail screen's look type differs between them.
                    R.id.cbRead -> {
                        activity?.also { activity ->
                            if (item.state == 0) {
                                BriefReportAddActivity.startActivity(
                                    activity,
                                    item.type,
                                    item.id
                                )
                            } else {
                                BriefReportDetailActivity.startActivity(
                                    activity,
                                    item.type,
                                    item.id,
                                    BriefReportDetailActivity.LOOK_TYPE_READ
                                )
                            }
                        }

                    }
                    // The like control opens the detail screen with LOOK_TYPE_NORMAL, the same as
                    // tapping the row.
                    R.id.cbLike -> {
                        activity?.also { activity ->
                            if (item.state == 0) {
                                BriefReportAddActivity.startActivity(
                                    activity,
                                    item.type,
                                    item.id
                                )
                            } else {
                                BriefReportDetailActivity.startActivity(
                                    activity,
                                    item.type,
                                    item.id,
                                    BriefReportDetailActivity.LOOK_TYPE_NORMAL
                                )
                            }
                        }

                    }
                    R.id.cbComment -> {
                        activity?.also { activity ->
                            if (item.state == 0) {
                                BriefReportAddActivity.startActivity(
                                    activity,
                                    item.type,
                                    item.id
                                )
                            } else {
                                BriefReportDetailActivity.startActivity(
                                    activity,
                                    item.type,
                                    item.id,
                                    BriefReportDetailActivity.LOOK_TYPE_COMMENT
                                )
                            }
                        }

                    }
                }
            }
        }
    }

    private fun requestHasChildGroup() {
        val params: MutableMap<String, Any> = mutableMapOf()
        // The request is sent with no parameters, and the answer arrives in hasChildGroupResult.
        mPresenter?.hasChildGroup(params)
    }

    private fun requestListReport() {
        val params: MutableMap<String, Any> = mutableMapOf()
        // The server page is one-based while page counts loaded pages. For example, a refresh
        // sends 1, and after one non-empty page a load more sends 2.
        params["page"] = page + 1
        params["pageSize"] = pageSize
        params["userId"] = LocalData.getInstance().user.userid
        if (mBRType >= 0) {
            params["type"] = mBRType
        }
        // Any tab other than position 0 sends isChild true. The first tab sends false.
        params["isChild"] = mBinding.tabLayout.selectedTabPosition != 0
        mPresenter?.listReport(params)
    }


    /**
     * When showType is true the popup is anchored to the tab layout. Otherwise it is anchored to
     * the view passed in.
     */
    fun showPopup(view: View, showType: Boolean) {
        if (showType) {
            mBriefReportTypePopup?.showPopupWindow(mBinding.tabLayout, showType)
        } else {
            mBriefReportTypePopup?.showPopupWindow(view, showType)
        }
    }

    override fun showLoading() {
        super<OkrBaseBindingFragment>.showLoading()
    }

    override fun hideLoading() {
        super<OkrBaseBindingFragment>.hideLoading()
    }

    /**
     * The tabs become visible only on a successful answer whose data is true. In every other case
     * the tabs are left as they are, and the bottom of the host activity is hidden when the
     * context is a BriefReportActivity.
     */
    override fun hasChildGroupResult(bean: BaseBean<Boolean>) {
        super.hasChildGroupResult(bean)
        if (bean.isSuccess && bean.data == true) {
            mBinding.tabLayout.isVisible = true
        } else {
            if (mContext is BriefReportActivity) {
                (mContext as BriefReportActivity).hideBottom()
            }
        }
    }

    override fun listReportResult(bean: ListBean<BriefReportData>?) {
        super.listReportResult(bean)
        // Both indicators are finished, because this callback does not know whether a refresh or a
        // load more started the request.
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
        // On the first page the data is replaced outright. page advances only if rows came back,
        // so after an empty first page a load more asks for server page 1 again.
        if (page == 0) {
            mBriefReportAdapter?.setNewData(bean?.list)
            if (bean?.list.isNullOrEmpty().not()) {
                page++
            }
        } else {
            // On later pages a null or empty list leaves both the data and page unchanged. The
            // next load more then asks for the same server page.
            bean?.list?.let {
                if (it.isNotEmpty()) {
                    page++
                    mBriefReportAdapter?.addData(it)
                }
            }
        }
    }

    companion object {
        /**
         * Each call returns a new fragment with no arguments, and all of its setup happens in
         * initData.
         */
        fun getInstance(): BriefReportListFragment {
            return BriefReportListFragment()
        }
    }

    /**
     * Only event code 223 is handled: it reloads the list from the first page. Every other code is
     * ignored. ThreadMode.MAIN delivers the event on the main thread, so the binding can be
     * touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubScribeResult(event: CommonEvent<Any>) {
        when (event.eventCode) {
            223 -> {
                page = 0
                requestListReport()
            }
        }
    }

}
