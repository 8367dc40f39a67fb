/*
 * Shows search results for the important-reminder module as a paged list with pull-to-refresh and
 * load-more. requestData sends the search text, the module type and a one-based page number to the
 * injected presenter. The presenter answers through getDomainDataResult or onError, and both read
 * the shared zero-based page counter to decide whether to finish a refresh or a load-more. Only a
 * non-empty result advances that counter. Tapping a row opens the task detail screen when the
 * item's permission passes the check, and otherwise shows a no-rights dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.databinding.FragmentCommonSearchContentGroupBinding
import com.galtevel.okrmanagement.di.component.DaggerCommonSearchComponent
import com.galtevel.okrmanagement.di.module.CommonSearchModule
import com.galtevel.okrmanagement.mvp.presenter.CommonSearchPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.ImportProjectAdapter
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.SysUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchImportAffairsFragment : SearchBaseFragment<CommonSearchPresenter, FragmentCommonSearchContentGroupBinding>() {
    companion object {
        /**
         * Stores the given bundle as the fragment arguments. The bundle may be null, and nothing
         * is read from it here.
         */
        fun newInstance(arg: Bundle?): SearchImportAffairsFragment {
            val fragment = SearchImportAffairsFragment()
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Builds the Dagger component from the app component and a CommonSearchModule bound to this
     * fragment, then injects this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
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


    lateinit var taskAdapter: ImportProjectAdapter

    override fun requestData() {
        val param = mutableMapOf<String, Any?>()
        param["searchContent"] = this.mSearchContent
        param["moduleId"] = EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type
        // page counts loaded pages from zero, but the request is one-based. With page 0 the
        // request asks for page 1, and after one successful load a load more asks for page 2.
        param["page"] = this.page + 1
        param["pageSize"] = this.pageSize
        mPresenter?.getDomainData(param)
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
    }

    override fun initRlv() {
        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // page is not changed here, because getDomainDataResult already advanced it after
                // the last non-empty result.
                requestData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 0 makes the answer replace the list instead of appending to it.
                page = 0
                requestData()
            }

        })
        // Load more starts off and is turned on only by a result whose total reaches pageSize.
        mBinding.smartRefreshLayout.setEnableLoadMore(false)
        mBinding.rlvResultList.layoutManager = LinearLayoutManager(mContext)
        taskAdapter = ImportProjectAdapter(null)
        taskAdapter.setAffairs(true)
        taskAdapter.bindToRecyclerView(mBinding.rlvResultList)
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so it comes
        // after bindToRecyclerView.
        taskAdapter.setEmptyView(R.layout.empty_view)

        taskAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                // A missing item or task falls back to permission 0 before the check.
                if (AuthConstantUtils.checkEnable(taskAdapter.getItem(i)?.taskM?.permission ?: 0)) {
                    val bundle = Bundle()
                    // Without a task the detail screen still opens, but its bundle has no taskId.
                    if (taskAdapter.getItem(i)!!.taskM != null) {
                        bundle.putLong("taskId", taskAdapter.getItem(i)!!.taskM!!.id)
                    }
                    SysUtils.startActivity(activity as Activity, TaskDetailActivity::class.java, bundle)
                } else DialogUtil.showNoRightDialog(
                    mContext
                )
            }
        }
    }

    override fun getDomainDataResult(beanMap: Map<String, ListBean<Any>>?) {
        super.getDomainDataResult(beanMap)
        // This reads page before it is incremented below, so a page-0 answer ends the refresh
        // animation and any later page ends load more.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh()
        } else {
            mBinding.smartRefreshLayout.finishLoadMore()
        }
        beanMap?.let {
            // The result map is keyed by the module type as a string, and convertData turns that
            // entry into TaskDetailBean items.
            val data = convertData(it[EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type.toString()], TaskDetailBean::class.java)
            // An empty or missing result turns load more off and returns here, leaving page
            // unchanged; on page 0 it first clears the list. Otherwise load more stays on only
            // while getTotalSize is at least pageSize.
            if (data.isNullOrEmpty()) {
                mBinding.smartRefreshLayout.setEnableLoadMore(false)
                if (page == 0) taskAdapter.setNewData(null)
                return
            }
            // 处理返回的数据
            mBinding.smartRefreshLayout.setEnableLoadMore(
                getTotalSize(it[EnumConstant.ModuleEnum.IMPORTANT_REMINDER.type.toString()]) >= pageSize
            )
            if (page == 0) {
                taskAdapter.setNewData(data)
            } else {
                taskAdapter.addData(data)
            }
            page += 1
        }
    }

    override fun onError() {
        // Passing false ends the animation as failed. page stays as it was, so the next load more
        // asks for the same page again.
        if (page == 0) {
            mBinding.smartRefreshLayout.finishRefresh(false)
        } else {
            mBinding.smartRefreshLayout.finishLoadMore(false)
        }
    }

}
