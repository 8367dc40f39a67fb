/*
 * Shows a paged list of missed-sign records with pull-to-refresh and load-more. The page counter
 * and page size are inherited fields. initData sets up the adapter and asks for the first page.
 * Refresh resets the counter and load-more advances it, and both go through requestLackSignList to
 * the presenter. The presenter's reply arrives in lackSignListRes, which stops both loading
 * indicators, steps the counter back if a later page failed, and then replaces the list for page 1
 * or appends the rows for later pages.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.ActivityMissSignRecordsBinding
import com.galtevel.okrmanagement.di.component.DaggerWorkCheckComponent
import com.galtevel.okrmanagement.mvp.contract.WorkCheckContract
import com.galtevel.okrmanagement.mvp.presenter.WorkCheckPresenter
import com.galtevel.okrmanagement.mvp.ui.adapter.StatisticsHorizontalItemNewAdapter

class MissSignActivity : OkrBaseBindingActivity<WorkCheckPresenter, ActivityMissSignRecordsBinding>(), WorkCheckContract.View {
    /**
     * Nullable because it is created in initData, not at construction.
     */
    private var missAdapter: StatisticsHorizontalItemNewAdapter? = null

    companion object {
        /***
         * 页面跳转
         * @param context
         */
        fun startActivity(context: Context) {
            // The extras carry only an empty Bundle under the key "b".
            val intent = Intent(context, MissSignActivity::class.java)
            val bundle = Bundle()
            intent.putExtra("b", bundle)
            ArmsUtils.startActivity(intent)
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {

        // Builds the Dagger component with the app component and this view, then injects this
        // activity.
        DaggerWorkCheckComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "缺卡记录"
        missAdapter = StatisticsHorizontalItemNewAdapter(emptyList(), 7)
        // The adapter is bound to the RecyclerView before setEmptyView, so the layout-id empty
        // view has a RecyclerView to inflate into.
        missAdapter?.bindToRecyclerView(mViewBinding.rlvMissSign)
        missAdapter?.setEmptyView(R.layout.empty_view)
        requestLackSignList()
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestLackSignList()
        }
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request; lackSignListRes rolls it back if the
            // request fails.
            page++
            requestLackSignList()
        }
    }

    private fun requestLackSignList() {
        val map = mutableMapOf<String, Any>()
        // Sends the current page and page size as query parameters.
        map["page"] = page
        map["pageSize"] = pageSize
        mPresenter?.lackSignList(map)
    }

    override fun lackSignListRes(bean: BaseBean<ListBean<Long>>?) {
        super<WorkCheckContract.View>.lackSignListRes(bean)
        // Both indicators are finished whatever started the request, so failed responses also stop
        // the spinner.
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
        // A failed load-more steps back, e.g. page 3 fails and becomes 2, so the next load-more
        // asks for 3 again; a failed page 1 stays 1.
        if (bean?.isSuccess != true && page > 1) page--
        bean?.data?.let {
            // Page 1 replaces the whole list, which clears stale rows after a refresh.
            if (page == 1) {
                missAdapter?.setNewData(it.list)
            } else {
                // Later pages append their rows, and a null list is skipped.
                it.list?.let { rows -> missAdapter?.addData(rows) }
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityMissSignRecordsBinding {
        // Inflates with attachToParent set to true, so the binding's root is added to the given
        // parent.
        return ActivityMissSignRecordsBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        super<WorkCheckContract.View>.showMessage(message)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_miss_sign_records
    }
}
