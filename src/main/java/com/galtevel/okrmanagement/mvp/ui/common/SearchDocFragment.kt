/*
 * Pages through document search results for the current search text and lists them with
 * SearchDocAdapter. requestData asks the presenter for the DOC module, and getDomainDataResult
 * closes the refresh or load-more, then replaces or appends rows. Refresh and load-more share
 * page, the count of pages already loaded. Pull-to-refresh resets page to 0 before requesting,
 * load-more asks for the next page, and tapping a row opens the editor or a template preview by
 * document type.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.docMan.activity.DocModelPreviewActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocEditorActivity
import com.galtevel.okrmanagement.mvp.ui.docMan.editor.DocTypeEnum
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchDocFragment :
    SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {


    /**
     * Builds the Dagger component with this fragment as the module's view and injects it, which
     * fills mPresenter.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent.builder()
            .appComponent(appComponent)
            .commonSearchModule(CommonSearchModule(this))
            .build().inject(this)
    }

    override fun initView(inflater: LayoutInflater,  container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(
                inflater,
                container,
                false
            )
        return mBinding.root
    }

    lateinit var docAdapter: SearchDocAdapter

    /**
     * page is zero-based here while the request is one-based: with page 0 the server is asked for
     * page 1, and after one loaded page it is asked for page 2.
     */
    override fun requestData() {
        mPresenter?.getDomainData(linkedMapOf<String, Any?>(
            "searchContent" to mSearchContent,
            "moduleId" to EnumConstant.ModuleEnum.DOC.type,
            "page" to page + 1,
            "pageSize" to pageSize
        ))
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
                // Resetting to 0 makes the next result replace the list instead of appending to
                // it.
                page = 0
                requestData()
            }

        })
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        docAdapter = SearchDocAdapter(ArrayList())
        docAdapter.bindToRecyclerView(mBinding.rlvResultList)
        docAdapter.setEmptyView(R.layout.empty_view)
        // Type 0 opens the editor with the item's own type, while types 1 and 2 open a preview
        // with the matching template type id. Any other type does nothing, and activity!! throws
        // if the fragment is no longer attached.
        docAdapter.setOnItemChildClickListener { adapter, view, position ->
            var item: DocDetail = docAdapter.data[position] as DocDetail
            when (item.type) {
                0 -> {
                    DocEditorActivity.startActivity(activity!!,item.id,item.type)
                }
                1 -> {
                    DocModelPreviewActivity.startActivity(activity!!,item.id,DocTypeEnum.TYPE_MY_MODULE.typeId)
                }
                2 -> {
                    DocModelPreviewActivity.startActivity(activity!!,item.id,DocTypeEnum.TYPE_SYS_MODULE.typeId)
                }

            }

        }
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page still holds its value from before this response, so 0 means the response answers a
        // refresh or the first load.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        beanMap?.let { map ->
            var dataList =
                convertData(map.get(EnumConstant.ModuleEnum.DOC.type.toString()), DocDetail::class.java)
            // An empty or missing result leaves page unchanged and turns load-more off; on page 0
            // it also clears the list.
            (dataList ?: emptyList()).also { data ->
                if (data.isNotEmpty()) {
                    // Load-more stays on while the DOC entry's total from getTotalSize is at least
                    // pageSize. With pageSize 20, a total of 20 keeps it on and 19 turns it off.
                    mBinding.smartRefreshLayout.setEnableLoadMore(
                        getTotalSize(map.get(EnumConstant.ModuleEnum.DOC.type.toString())) >= pageSize
                    )
                    if (page == 0){
                        docAdapter.setNewData(data)
                    }else{
                        docAdapter.addData(data)
                    }
                    // Advancing here, after the rows are shown, is what makes the next load-more
                    // request the following page.
                    page += 1

                } else {
                    mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    if (page == 0) docAdapter.setNewData(null)
                }
            }
        }
    }

    /**
     * page is left as it was, so the next refresh or load-more asks for the same page again.
     * Passing false makes the layout finish in its failed state.
     */
    override fun onError() {
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }

    companion object {
        /**
         * 新建一个Fragment提供外部调用
         */
        fun newInstance(arg: Bundle?): SearchDocFragment {
            // arg is stored as given, including null.
            val fragment = SearchDocFragment()
            fragment.arguments = arg
            return fragment
        }
    }
}
