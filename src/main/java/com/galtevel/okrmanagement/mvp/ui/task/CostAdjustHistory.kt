/*
 * Shows a task's cost adjustment history as a paged list with pull to refresh and load more.
 * initData reads the task id, wires the refresh layout and AdjustHistoryAdapter, then asks
 * TaskPresenter for the first page, whose results come back through getTaskCostHistoryResult. The
 * inherited page counter is zero-based and shared by every step: refresh resets it to 0, each
 * request sends page + 1, and each non-empty result advances it. When a result arrives, a page
 * value of 0 marks it as a refresh that replaces the list; any other value appends.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.TaskCostHistoryBean
import com.galtevel.okrmanagement.databinding.ActivityCostAdjustHistoryBinding
import com.galtevel.okrmanagement.di.component.DaggerTaskComponent
import com.galtevel.okrmanagement.mvp.contract.TaskContract
import com.galtevel.okrmanagement.mvp.presenter.TaskPresenter
import com.galtevel.okrmanagement.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Package    ： com.galtevel.okrmanagement.mvp.ui.task
 * Description   :  成本调整历史
 */
class CostAdjustHistory : OkrBaseBindingActivity<TaskPresenter?, ActivityCostAdjustHistoryBinding>(),TaskContract.View{
    private var mAdjustHistoryAdapter:AdjustHistoryAdapter? = null
    /**
     * Null when the launching intent carries no "b" bundle, and 0 when that bundle lacks "taskId".
     */
    var mTaskId: Long? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerTaskComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        mTaskId = intent?.getBundleExtra("b")?.getLong("taskId", 0L)
        // Reset before the first request so that the first result is handled as a refresh.
        page = 0
        mViewBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestTaskCostHistory()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Must be reset before the request so that page 1 is fetched and the reply takes
                // the replace branch.
                page = 0
                requestTaskCostHistory()
            }
        })
        mViewBinding.rlvAdjustHistory.layoutManager = LinearLayoutManager(mContext)
        mAdjustHistoryAdapter = AdjustHistoryAdapter(java.util.ArrayList())
        mAdjustHistoryAdapter!!.bindToRecyclerView(mViewBinding.rlvAdjustHistory)
        // The empty view shows whenever the list is empty, including before the first page
        // arrives.
        mAdjustHistoryAdapter!!.setEmptyView(R.layout.empty_view)

        requestTaskCostHistory()
    }
    //请求任务成本调整历史
    private fun requestTaskCostHistory(){
        val params: MutableMap<String?, Any?> = LinkedHashMap()
        params["taskId"] = mTaskId
        // The requested page is one-based, so page 0 sends 1.
        params["page"] = page + 1
        params["pageSize"] = pageSize
        mPresenter?.getTaskCostHistory(params)
    }

    override fun getTaskCostHistoryResult(bean: ListBean<TaskCostHistoryBean>?) {
        super.getTaskCostHistoryResult(bean)
        // page is read before it is advanced below, so it still tells which gesture to finish.
        if (page == 0) {
            mViewBinding.smartRefreshLayout.finishRefresh()
        } else {
            mViewBinding.smartRefreshLayout.finishLoadMore()
        }
        if (page == 0) {
            mAdjustHistoryAdapter?.setNewData(bean?.list)
            // There is no more data once the loaded pages cover total. For example, with total 25
            // and pageSize 10, the check 25 <= 10 is false after the first page, but after the
            // third page (page 2) 25 <= 30 is true. A null bean counts as total 0.
            mViewBinding.smartRefreshLayout.setNoMoreData((bean?.total ?: 0) <= (page + 1) * pageSize)
            if (bean != null) {
                if (bean.list != null && bean.list.isNotEmpty()) {
                    // An empty first page leaves page at 0.
                    page++
                }
            }
        } else {
            // A null or empty appended page changes neither the list, the counter nor the
            // no-more-data flag.
            bean?.let{
                if (it.list != null && it.list.isNotEmpty()) {
                    mViewBinding.smartRefreshLayout.setNoMoreData(it.total <= (page + 1) * pageSize)
                    page++
                    mAdjustHistoryAdapter?.addData(it.list)
                }
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?): Int {
        titleTv.text = "调整历史"
        return R.layout.activity_cost_adjust_history
    }

    override fun showMessage(message: String) {
        ToastUtils.showMsg(message)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityCostAdjustHistoryBinding {
        // attachToParent is true, so the inflated layout is added to parent directly.
        return ActivityCostAdjustHistoryBinding.inflate(layoutInflater,parent,true)
    }
}
