/*
 * Shows paged brief-report search results in a pull-to-refresh list and opens the add or detail
 * screen for a tapped report. requestData builds a query from the inherited search text and page
 * counter and passes it to the presenter. The reply comes back through getDomainDataResult, or
 * through onError on failure; each of these ends the refresh or load-more animation, and a
 * non-empty result replaces or appends adapter data. The page counter is shared by the listeners,
 * requestData and both callbacks. initRlv must run before any result arrives, because the adapter
 * is lateinit and reading it earlier throws.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportAdapter
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportAddActivity
import com.galtevel.okrmanagement.mvp.ui.briefReport.BriefReportDetailActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.LinkedHashMap

/**
 * 简报搜索结果
 */
class SearchBriefReportFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {

    companion object {
        /**
         * The bundle is passed straight through as the fragment arguments, so a null arg leaves
         * the arguments unset.
         */
        fun newInstance(arg: Bundle?) = SearchBriefReportFragment().apply {
            arguments = arg
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // CommonSearchModule receives this fragment, and the built component injects this
        // fragment's fields.
        DaggerCommonSearchComponent.builder()
                .appComponent(appComponent)
                .commonSearchModule(CommonSearchModule(this))
                .build()
                .inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, arg: Bundle?): View {
        // Passing false inflates the layout without attaching it to container, which the fragment
        // machinery does itself.
        _binding = FragmentCommonSearchContentGroupBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun requestData() {
        val param = LinkedHashMap<String, Any>()
        param["searchContent"] = mSearchContent
        // The same module type, turned into a string, is the key that getDomainDataResult reads
        // from the result map.
        param["moduleId"] = EnumConstant.ModuleEnum.BRIEF_REPORT.type
        // page counts pages already loaded and starts at 0, so the server sees a 1-based number:
        // after one page has loaded, page is 1 and the request sends 2.
        param["page"] = page + 1
        param["pageSize"] = pageSize
        mPresenter?.getDomainData(param)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun initRlv() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more leaves page unchanged, because only a non-empty result advances it.
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 0 makes the request send page 1, and the result then replaces the
                // list instead of appending to it.
                page = 0
                requestData()
            }
        })
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        mBriefReportAdapter = BriefReportAdapter(arrayListOf())
        mBriefReportAdapter.bindToRecyclerView(mBinding.rlvResultList)
        mBriefReportAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val bean = mBriefReportAdapter.getItem(position)
                activity?.let {
                    // state 0: unsubmitted report, reopen it for editing
                    if (bean?.state == 0) {
                        BriefReportAddActivity.startActivity(it, bean?.type ?: 0, bean?.id ?: 0)
                    } else {
                        // Any state other than 0 opens the read-only detail screen. A null item
                        // falls back to type 0 and id 0.
                        BriefReportDetailActivity.startActivity(it, bean?.type
                                ?: 0, bean?.id ?: 0, BriefReportDetailActivity.LOOK_TYPE_NORMAL)
                    }
                }
            }
        }
        mBriefReportAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                val bean = mBriefReportAdapter.getItem(position)
                when (view.id) {
                    // Each child view repeats the tap routing: a draft goes to the add screen, and
                    // any other report opens detail with a look type. Like uses the normal look
                    // type, the same as a plain tap.
                    R.id.cbLike -> {
                        activity?.let {
                            if (bean?.state == 0) {
                                BriefReportAddActivity.startActivity(it, bean?.type ?: 0, bean?.id ?: 0)
                            } else {
                                BriefReportDetailActivity.startActivity(it, bean?.type
                                        ?: 0, bean?.id ?: 0, BriefReportDetailActivity.LOOK_TYPE_NORMAL)
                            }
                        }
                    }
                    R.id.cbComment -> {
                        activity?.let {
                            if (bean?.state == 0) {
                                BriefReportAddActivity.startActivity(it, bean?.type ?: 0, bean?.id ?: 0)
                            } else {
                                BriefReportDetailActivity.startActivity(it, bean?.type
                                        ?: 0, bean?.id ?: 0, BriefReportDetailActivity.LOOK_TYPE_COMMENT)
                            }
                        }
                    }
                    R.id.cbRead -> {
                        activity?.let {
                            if (bean?.state == 0) {
                                BriefReportAddActivity.startActivity(it, bean?.type ?: 0, bean?.id ?: 0)
                            } else {
                                BriefReportDetailActivity.startActivity(it, bean?.type
                                        ?: 0, bean?.id ?: 0, BriefReportDetailActivity.LOOK_TYPE_READ)
                            }
                        }
                    }
                }
            }
        }
        // This layout shows whenever the adapter holds no items, for example after
        // setNewData(null) on an empty first page.
        mBriefReportAdapter.setEmptyView(R.layout.empty_view)
    }

    lateinit var mBriefReportAdapter: BriefReportAdapter
    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // page still holds the value it had when the request was built, because it is only
        // incremented further down. So 0 here means this result answers a refresh.
        if (page == 0) {
            mBinding!!.smartRefreshLayout.finishRefresh()
        } else {
            mBinding!!.smartRefreshLayout.finishLoadMore()
        }
        // A null map only ends the animation and leaves the data and the load-more setting
        // unchanged.
        if (beanMap != null) {
            val mData = convertData(beanMap?.get(EnumConstant.ModuleEnum.BRIEF_REPORT.type.toString()), BriefReportData::class.java)
            if (!mData.isNullOrEmpty()) {
                // Load-more stays on only while the module's total size is at least pageSize. If
                // it is 7 with a pageSize of 10, load-more is switched off.
                mBinding!!.smartRefreshLayout.setEnableLoadMore(getTotalSize(beanMap?.get(EnumConstant.ModuleEnum.BRIEF_REPORT.type.toString())) >= pageSize)
                if (page == 0) {
                    mBriefReportAdapter.setNewData(mData)
                } else {
                    mBriefReportAdapter.addData(mData)
                }
                // page advances only on a non-empty result. An empty or null response leaves it
                // unchanged, turns load-more off and, on page 0, clears the list.
                page++
            } else {
                mBinding!!.smartRefreshLayout.setEnableLoadMore(false)
                if (page == 0) mBriefReportAdapter.setNewData(null)
            }
        }
    }

    override fun onError() {
        // Passing false ends the animation as failed. page and the data are unchanged, so the next
        // load-more asks for the same page again.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }
}
