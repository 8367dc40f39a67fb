/*
 * Searches objectives page by page and shows them in a list with pull-to-refresh and load-more.
 * initRlv wires both gestures to requestData, which sends the search text, module id and paging to
 * the presenter. Results come back through getDomainDataResult or onError, which close whichever
 * spinner matches the current page and then replace or append rows. The shared page field counts
 * pages loaded so far, so 0 means the next result replaces the list.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TargetListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.TargetAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 目标搜索fragment
 */
class SearchTargetFragment :
    SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {
    companion object {
        fun newInstance(arg: Bundle?): SearchTargetFragment {
            val fragment = SearchTargetFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Created in initRlv, so initRlv must run before any result reaches getDomainDataResult.
     */
    lateinit var targetAdapter: TargetAdapter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this))

            .build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun requestData() {
        val map = mutableMapOf<String, Any?>()
        map["searchContent"] = mSearchContent
        map["moduleId"] = EnumConstant.ModuleEnum.OBJECTIVE.type
        // page counts pages already loaded, so the request asks for the next one: page 0 asks for
        // 1, and after one loaded page it asks for 2.
        map["page"] = page + 1
        map["pageSize"] = pageSize
        mPresenter?.let {
            it.getDomainData(
                map
            )
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun initRlv() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 0 makes the result handler replace the list and close the refresh
                // spinner rather than the load-more one.
                page = 0
                requestData()
            }
        })
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        targetAdapter = TargetAdapter(R.layout.adapter_target_item, null)
        targetAdapter.bindToRecyclerView(mBinding.rlvResultList)
        targetAdapter.setEmptyView(R.layout.empty_view)
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page is only advanced after a non-empty result, so here it still equals the value the
        // request was built from.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        beanMap?.let {
            val list = convertData(
                it[EnumConstant.ModuleEnum.OBJECTIVE.type.toString()],
                TargetListBean.TargetItemBean::class.java
            )
            (list ?: emptyList()).also {
                // An empty or null list leaves page unchanged and turns load-more off; on page 0 it
                // also clears the list.
                if (it.isNotEmpty()) {
                    // Load-more stays on while getTotalSize of the objective entry is at least
                    // pageSize, e.g. 25 against a pageSize of 10 keeps it on.
                    mBinding.smartRefreshLayout.setEnableLoadMore(
                        getTotalSize(
                            beanMap[EnumConstant.ModuleEnum.OBJECTIVE.type.toString()]
                        ) >= pageSize
                    )
                    if (page == 0) {
                        targetAdapter.setNewData(it)
                    } else {
                        targetAdapter.addData(it)
                    }
                    // Advancing only here keeps the next load-more asking for the page after the
                    // one just shown.
                    page++
                } else {
                    mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    if (page == 0) targetAdapter.setNewData(null)
                }
            }
        }
    }

    /**
     * Passing false marks the refresh or load-more as failed; page is left unchanged, so the next
     * attempt asks for the same page.
     */
    override fun onError() {
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }

    }
}
