/*
 * Searches PBC records by keyword, one page at a time, and shows them in a list whose rows open
 * the PBC detail screen. requestData sends the keyword, the PBC module id and a 1-based page
 * number to the presenter. getDomainDataResult takes the PBC entry out of the returned map, then
 * replaces or appends rows and advances the page counter. Refresh resets page to 0, and load-more
 * reuses the current value. page therefore counts the pages already shown and also tells a refresh
 * reply from a load-more reply.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.pbc.PbcListAdapter
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.vincent.filepicker.DividerListItemDecoration

class SearchPBCFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {
    lateinit var mPbcListAdapter: PbcListAdapter
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCommonSearchComponent
                .builder()
                .appComponent(appComponent)
                .commonSearchModule(CommonSearchModule(this))
                .build()
                .inject(this)
    }

    companion object {
        fun newInstance(arg: Bundle?): SearchPBCFragment {
            val fragment = SearchPBCFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun requestData() {
        val data = mutableMapOf<String, Any>()
        data["searchContent"] = mSearchContent
        data["moduleId"] = EnumConstant.ModuleEnum.PBC.type
        // page is 0-based here but sent 1-based: page 0 asks for page 1, and after one successful
        // reply page is 1, so load-more asks for page 2.
        data["page"] = page + 1
        data["pageSize"] = pageSize
        mPresenter?.getDomainData(data)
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
        mBinding.rlvResultList.addItemDecoration(DividerListItemDecoration(mContext, RecyclerView.VERTICAL, R.drawable.rlv_divider_space_5dp_eeeeee))
        mPbcListAdapter = PbcListAdapter(arrayListOf()).apply {
            bindToRecyclerView(mBinding.rlvResultList)
            // Only taps on layoutContent react. They open the detail screen with the item's id and
            // department id as strings, which become "null" if getItem returns null for that
            // position.
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.layoutContent -> {
                        // Nothing opens once the fragment is detached and activity is null.
                        activity?.run {
                            PbcDetailActivity.startActivity(this@SearchPBCFragment.mContext, mPbcListAdapter.getItem(position)?.id.toString(),
                                    deptId = mPbcListAdapter.getItem(position)?.departmentId.toString())
                        }
                    }
                }
            }
            setEmptyView(R.layout.empty_view)
        }
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        // The indicator to stop is chosen before page is advanced below, so page 0 still means
        // this reply answers a refresh.
        super.getDomainDataResult(beanMap)
        if (page == 0)
            mBinding.smartRefreshLayout.finishRefresh()
        else mBinding.smartRefreshLayout.finishLoadMore()
        // A null map only stops the indicator and leaves the list as it was.
        beanMap?.let {
            (convertData(beanMap[EnumConstant.ModuleEnum.PBC.type.toString()], PbcListBean::class.java) ?: emptyList()).also {
                // An empty page leaves page unchanged and turns load-more off; on page 0 it also
                // clears the list.
                if (it.isNotEmpty()) {
                    // More can be loaded while the total reported for the PBC entry is at least
                    // pageSize; otherwise load-more is switched off.
                    mBinding.smartRefreshLayout.setEnableLoadMore(getTotalSize(beanMap[EnumConstant.ModuleEnum.PBC.type.toString()]) >= pageSize)
                    if (page == 0)
                        mPbcListAdapter.setNewData(it)
                    else
                        mPbcListAdapter.addData(it)
                    // Incremented only after rows arrive, so a failed or empty load-more asks for
                    // the same page again.
                    page++
                } else {
                    mBinding.smartRefreshLayout.setEnableLoadMore(false)
                    if (page == 0) mPbcListAdapter.setNewData(null)
                }
            }
        }
    }

    /**
     * Stops the indicator of the action that failed, judged by page: a value of 0 means a refresh
     * or the first load.
     */
    override fun onError() {
        if (page == 0)
            mBinding.smartRefreshLayout.finishRefresh(false)
        else mBinding.smartRefreshLayout.finishLoadMore(false)
    }
}
