/*
 * Shows paged search results for the plan module in a refreshable list and opens a tapped result
 * in the document editor. requestData sends the search text and the next page number to the
 * presenter, and getDomainDataResult or onError receives the answer and ends the refresh or
 * load-more animation. The page field counts pages already loaded. Refresh resets it to 0, so the
 * next result replaces the list, and each non-empty result is appended and increments it.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 计划搜索结果
 */
class SearchPlanFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {


    companion object {
        /**
         * The Bundle becomes the fragment arguments, which Android keeps when the fragment is
         * recreated.
         */
        fun newInstance(arg: Bundle?) = SearchPlanFragment().apply {
            arguments = arg
        }
    }

    lateinit var docAdapter: SearchPlanAdapter

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component around a module that holds this fragment, then injects into
        // this fragment.
        DaggerCommonSearchComponent
                .builder()
                .appComponent(appComponent)
                .commonSearchModule(CommonSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun requestData() {
        mPresenter?.getDomainData(mutableMapOf<String, Any>().apply {
            this["searchContent"] = mSearchContent
            this["moduleId"] = EnumConstant.ModuleEnum.PLAN.type
            // page is zero-based here but sent one higher: with page 0 the request asks for page
            // 1, and after two loaded pages it asks for page 3.
            this["page"] = page + 1
            this["pageSize"] = pageSize
        })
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
                page = 0
                requestData()
            }
        })
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        docAdapter = SearchPlanAdapter(ArrayList())
        docAdapter.bindToRecyclerView(mBinding.rlvResultList)
        docAdapter.setEmptyView(R.layout.empty_view)
        // Fires for taps on each row's llContent view, which the adapter registers. It opens the
        // plan at that position in the editor with its title read-only.
        docAdapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            val detail = docAdapter.data[position]
            DocEditorActivity.startActivity(activity!!, detail.id, DocTypeEnum.TYPE_PLAN.typeId, false, titleReadOnly = true)
        }
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page still holds the value the request used, so 0 means this answer belongs to a refresh
        // or first load.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }

        // A null map only ends the animation; the list, page and load-more state stay as they
        // were.
        if (beanMap != null) {

            val pageDataList = convertData(beanMap["${EnumConstant.ModuleEnum.DOC.type}"], DocDetail::class.java)
            if (!pageDataList.isNullOrEmpty()) {
                // Load more stays on only while getTotalSize for this entry is at least pageSize.
                mBinding.smartRefreshLayout.setEnableLoadMore(getTotalSize(beanMap["${EnumConstant.ModuleEnum.DOC.type}"]) >= pageSize)

                if (page == 0) {
                    docAdapter.setNewData(pageDataList)
                } else {
                    docAdapter.addData(pageDataList)
                }

                // An empty or null result leaves page unchanged and turns load more off; an
                // empty first page also clears the list.
                page++
            } else {
                mBinding.smartRefreshLayout.setEnableLoadMore(false)
                if (page == 0) docAdapter.setNewData(null)
            }
        }
    }

    override fun onError() {
        // false marks the refresh or load as failed. page is unchanged, so a retry asks for the
        // same page.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }
}
