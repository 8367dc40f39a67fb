/*
 * Shows a paged list of operation records for one PBC, identified by an id passed in the start
 * bundle. initData reads the id, binds the adapter to the RecyclerView, hooks up pull-to-refresh
 * and load-more, and sends the first request through the presenter. Each response arrives in
 * pageOperateHistoryRes, which replaces the list after a refresh or appends after a load-more. The
 * mLoadMore flag and the inherited page counter carry state from each request to its response.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcOperationBean
import com.galtevel.okrmanagement.databinding.ActivityPbcOperationBinding
import com.galtevel.okrmanagement.di.component.DaggerSalePbcComponent
import com.galtevel.okrmanagement.di.module.SalePbcModule
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.presenter.SalePbcPresenter
import com.galtevel.okrmanagement.utils.SysUtils

/**
 * <p>
 * 操作记录
 */
class PbcOperationActivity : OkrBaseBindingActivity<SalePbcPresenter, ActivityPbcOperationBinding>(), SalePbcContract.View {


    private var mPbcId = ""
    /**
     * Set by the gesture that sent the latest request; the response handler reads it to choose
     * between append and replace.
     */
    private var mLoadMore = false
    private var mOperationAdapter = PbcOperationAdapter(ArrayList())

    override fun setupActivityComponent(appComponent: AppComponent) {

        DaggerSalePbcComponent.builder()
            .appComponent(appComponent)
            .salePbcModule(SalePbcModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        intent?.let {
            // Without the "b" extra or its pbcId key, mPbcId keeps its default.
            it.getBundleExtra("b")?.let { bundle ->
                mPbcId = bundle.getString("pbcId", "")

            }
        }
        titleTv.text = "操作记录"
        mOperationAdapter.bindToRecyclerView(mViewBinding.rlvOperation)

        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            //下拉刷新
            mLoadMore = false
            // Resetting page to 1 makes the next response replace the list with the first page.
            page = 1
            requestPageOperateHistory()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            //上拉加载
            mLoadMore = true
            requestPageOperateHistory()
        }
        requestPageOperateHistory()
    }

    private fun requestPageOperateHistory() {
        val map = mutableMapOf<String, Any?>()
        map["id"] = mPbcId
        // Load-more asks for page + 1 without changing page. For example, with page 2 shown,
        // load-more requests 3, and page becomes 3 only on success. A failed load-more leaves page
        // at 2, so a retry requests 3 again.
        map["page"] = if (mLoadMore) page + 1 else page
        map["pageSize"] = pageSize
        mPresenter?.pageOperateHistory(map)
    }

    override fun pageOperateHistoryRes(bean: BaseBean<ListBean<PbcOperationBean>>) {
        super.pageOperateHistoryRes(bean)
        // Both finish calls run whichever gesture started the request and whatever the result, so
        // no spinner is left running.
        mViewBinding.smartRefreshLayout.finishLoadMore()
        mViewBinding.smartRefreshLayout.finishRefresh()
        if (bean.isSuccess){
            if (!mLoadMore) {
                mOperationAdapter.setNewData(bean.data?.list)
            } else {
                // page advances on every successful load-more, even when the list comes back
                // empty.
                page++
                if (!bean.data?.list.isNullOrEmpty()) {
                    mOperationAdapter.addData(bean.data!!.list!!)
                }
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityPbcOperationBinding {
        return ActivityPbcOperationBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Messages from the presenter are dropped here.
     */
    override fun showMessage(message: String) {
    }

    companion object {
        fun startActivity(context: Context, id: String?) {
            val bundle = Bundle()
            // Stores the id under pbcId, the key initData reads back from the "b" bundle.
            bundle.putString("pbcId", id)
            SysUtils.startActivity(context, PbcOperationActivity::class.java, bundle)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_pbc_operation
    }



}
