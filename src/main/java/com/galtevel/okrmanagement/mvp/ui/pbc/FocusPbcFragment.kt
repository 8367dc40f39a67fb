/*
 * Shows a paged list of PBC entries in a lazily loaded fragment with two tabs. When the fragment
 * first becomes visible, it connects pull-to-refresh, load-more and tab selection to one request
 * method, which asks the presenter for page number page + 1. The presenter answers through
 * getStorePBCsResult, which either replaces or appends the adapter's data and moves the shared
 * page counter forward only when rows arrive. Tapping a row's content opens the detail screen if
 * the row's permission passes the check; otherwise a no-right dialog is shown.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.BindingLazyLoadFragment
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.databinding.ActivityPbcListBinding
import com.galtevel.okrmanagement.di.component.DaggerPbcComponent
import com.galtevel.okrmanagement.di.module.PbcModule
import com.galtevel.okrmanagement.mvp.contract.PbcContract
import com.galtevel.okrmanagement.mvp.presenter.PbcPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration

/**
 * 聚焦PBC页面
 */
class FocusPbcFragment : BindingLazyLoadFragment<PbcPresenter, ActivityPbcListBinding>(), PbcContract.View {

    companion object {
        /**
         * Attaches the given bundle as the fragment's arguments; initView later reads its userId
         * entry.
         */
        fun getInstance(argument: Bundle): FocusPbcFragment{
            val fragment = FocusPbcFragment()
            fragment.arguments = argument
            return fragment
        }
    }
    var listAdapter: PbcListAdapter? = null
    var mUserId = 0L
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPbcComponent//如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .pbcModule(PbcModule(this))
            .build()
            .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing bundle and a missing key both give 0.
        mUserId = arguments?.getLong("userId") ?: 0

        _binding = ActivityPbcListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Skips the list setup and the first request if the fragment is already detached when it
        // first becomes visible.
        if (isDetached) return
        initTabLayout()
        requestPbcList()
    }

    private fun initTabLayout() {
        // Starting at 0 makes the first result replace the adapter data instead of appending to
        // it.
        page = 0
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestPbcList()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPbcList()
            }
        })
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("我的PBC"))
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("下属PBC"))
        // The tab is selected before the listener is registered, so this selection does not send a
        // second request alongside the one in onFragmentFirstVisible.
        mBinding.tabLayout.getTabAt(0)?.select()
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(p0: TabLayout.Tab) {
                // Resetting to 0 makes the next result replace the list shown for the previous
                // tab.
                page = 0
                requestPbcList()
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
            }

            override fun onTabReselected(p0: TabLayout.Tab) {
            }
        })
        mBinding.rlvPbcList.layoutManager = LinearLayoutManager(mContext)
        mBinding.rlvPbcList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                1, R.drawable.rlv_divider_space
            )
        )
        listAdapter = PbcListAdapter(ArrayList())
        listAdapter!!.mSwipeEnable = false
        listAdapter!!.bindToRecyclerView(mBinding.rlvPbcList)
        listAdapter!!.setEmptyView(R.layout.empty_view_top)
        listAdapter!!.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                when (view.id) {
                    R.id.layoutContent -> {
                        // The item's permission is checked before navigating, and a null id falls
                        // back to 0.
                        if (AuthConstantUtils.checkEnable(listAdapter!!.getItem(position)!!.permission)) {
                            PbcDetailActivity.startActivity(activity!!, listAdapter!!.getItem(position)?.id ?: 0)
                        } else {
                            DialogUtil.showNoRightDialog(mContext)
                        }
                    }
                }
            }
        })
    }

    private fun requestPbcList() {
        val paramMap = LinkedHashMap<String, Any>()
        // The counter holds how many pages are loaded, while the request is 1-based: with page 0,
        // page 1 is requested, and after one non-empty result, load-more asks for page 2.
        paramMap["page"] = page + 1
        paramMap["pageSize"] = pageSize
        mPresenter?.getStorePBCs(paramMap)
    }

    override fun getStorePBCsResult(bean: List<PbcListBean>?) {
        super.getStorePBCsResult(bean)
        // Both indicators are closed because this callback serves refresh, load-more and tab
        // switches alike.
        mBinding.smartRefreshLayout.finishLoadMore()
        mBinding.smartRefreshLayout.finishRefresh()
        // Page 0 means a fresh load: null or empty data clears the list and the counter stays 0,
        // so the next load-more asks for page 1 again. Later pages append only non-empty results,
        // so an empty page leaves both the list and the counter unchanged.
        when (page) {
            0 -> {
                listAdapter?.setNewData(bean)
                if (!bean.isNullOrEmpty()) {
                    page++
                }
            }
            else -> {
                if (bean != null) {
                    if (bean.isNotEmpty()) {
                        page++
                        listAdapter?.addData(bean)
                    }
                }
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }
}
