/*
 * Loads a paged PBC list on the fragment's first visible pass, for the user id passed in its
 * arguments, and shows it with PbcListAdapter. There are two tabs, and the index of the selected
 * one goes out as the "witch" request parameter. Pull-to-refresh and a tab change reset page to 0
 * and reload, while load-more asks for the next page. Results come back through getPBCsResult,
 * which replaces or appends rows and advances page only when a page returned data.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.BindingLazyLoadFragment
import com.galtevel.okrmanagement.bean.ListBean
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

class PbcListFragment:
    BindingLazyLoadFragment<PbcPresenter, ActivityPbcListBinding>(),
    PbcContract.View {

    var listAdapter: PbcListAdapter? = null
    /**
     * Read from the "userId" argument; it stays 0 when there are no arguments.
     */
    var mUserId: Long = 0

    companion object {
        fun getInstance(argument: Bundle): PbcListFragment {
            return PbcListFragment().apply {
                arguments = argument
            }
        }
    }

    /**
     * Builds the Dagger component, hands this fragment to PbcModule as the view and injects into
     * it.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPbcComponent.builder()
            .appComponent(appComponent)
            .pbcModule(PbcModule(this))
            .build().inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mUserId = arguments?.getLong("userId") ?: 0

        _binding = ActivityPbcListBinding.inflate(inflater, container, false)

        return mBinding.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // Stops view setup and the first request from running once the fragment is detached.
        if (isDetached) return
        // Must come first, because requestPbcList reads the selected tab and results are written
        // into listAdapter, and both are set up here.
        initTabLayout()
        requestPbcList()
    }

    private fun initTabLayout() {
        page = 0
        mBinding!!.smartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 0
                requestPbcList()
            }

            // Leaves page unchanged, so the request asks for page + 1, the page after the last one
            // that returned data.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestPbcList()
            }
        })

        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("我的PBC"))
        mBinding!!.tabLayout.addTab(mBinding!!.tabLayout.newTab().setText("下属PBC"))
        // Tab 0 is selected before the selection listener is attached, so this does not fire a
        // second request next to the one from onFragmentFirstVisible.
        mBinding!!.tabLayout.getTabAt(0)?.select()
        mBinding!!.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                page = 0
                requestPbcList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mBinding!!.rlvPbcList.layoutManager = LinearLayoutManager(mContext)
        mBinding!!.rlvPbcList.addItemDecoration(
            DividerListItemDecoration(
                mContext,
                LinearLayoutManager.VERTICAL,
                R.drawable.rlv_divider_space
            )
        )

        listAdapter = PbcListAdapter(ArrayList())
        // Swipe-to-delete is off for every row in this list.
        listAdapter?.mSwipeEnable = false
        listAdapter?.bindToRecyclerView(mBinding!!.rlvPbcList)
        listAdapter?.setEmptyView(R.layout.empty_view_top)
        // Only taps on the content area are handled. Opening the detail screen needs the item's
        // check permission; without it a no-permission dialog is shown.
        listAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.layoutContent -> {
                    val item = listAdapter!!.getItem(position)!!
                    if (AuthConstantUtils.checkEnable(item.permission)) {
                        PbcDetailActivity.startActivity(activity!!, listAdapter!!.getItem(position)?.id ?: 0)
                    } else {
                        DialogUtil.showNoRightDialog(mContext)
                    }
                }
            }
        }
    }

    /**
     * page counts loaded pages from 0, but the request is 1-based, so page 0 asks for page 1.
     */
    private fun requestPbcList() {
        val map = mutableMapOf<String, Any>()
        map["page"] = page + 1
        map["pageSize"] = pageSize
        map["witch"] = mBinding!!.tabLayout.selectedTabPosition
        map["userId"] = mUserId
        mPresenter?.getPBCs(map)
    }

    /**
     * Both finish calls run whichever gesture started the request. Example: a first load of 10
     * rows sets page to 1, and load-more then asks for page 2. If page 2 comes back empty, page
     * stays 1 and the next load-more asks for page 2 again. At page 0 the list is replaced even
     * when the result is empty, which clears old rows on refresh or tab switch.
     */
    override fun getPBCsResult(bean: ListBean<PbcListBean>?) {
        super.getPBCsResult(bean)
        mBinding!!.smartRefreshLayout.finishLoadMore()
        mBinding!!.smartRefreshLayout.finishRefresh()
        if (page == 0) {
            listAdapter?.setNewData(bean?.list)
            if (!bean?.list.isNullOrEmpty()) page = page + 1
        } else {
            bean?.list?.let {
                if (it.isNotEmpty()) {
                    page = page + 1
                    listAdapter?.addData(it)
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
