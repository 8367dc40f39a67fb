/*
 * Shows the operation history of one delivery as a pull-to-refresh list. initData reads the
 * delivery id from the launch extras and requests the history through the injected presenter. The
 * result returns through deliverHistoryRes, which ends the refresh animation and fills the lazily
 * created adapter. Load-more is switched off, so in practice only the first page is shown. The
 * companion startActivity opens the screen from another Activity.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DeliverOperationBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.databinding.ActivityDeliverOperationBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.SysUtils

class DeliverOperationActivity : OkrBaseBindingActivity<ContractPresenter, ActivityDeliverOperationBinding>(), ContractContract.View {
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deliver_operation
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    /**
     * The id is read from the Bundle stored under extra "b". If that Bundle is missing, mDeliverId
     * keeps its empty-string default; if the Bundle lacks the key, it becomes null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "操作记录"
        intent?.getBundleExtra("b")?.let {
            mDeliverId = it.getString("deliverId")
        }
        // A pull resets page to 1 so that deliverHistoryRes replaces the list instead of appending
        // to it.
        mViewBinding.smartRefreshLayout.setOnRefreshListener{
            page = 1
            requestData()
        }
        mViewBinding.smartRefreshLayout.setEnableLoadMore(false)
        requestData()
    }

    /**
     * Only the delivery id is sent; page is not part of the request, so page only controls how the
     * reply is merged and the no-more-data flag.
     */
    private fun requestData() {
        if(page ==1){
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        }
        mPresenter?.deliverHistory(mapOf("id" to mDeliverId))
    }

    /**
     * No-more-data is set when page * pageSize reaches total. A null total counts as 0, so it is
     * then always set. Example: page 1, pageSize 10, total 25 gives 10 >= 25, which is false, so
     * more data stays allowed.
     */
    override fun deliverHistoryRes(bean: BaseBean<ListBean<DeliverOperationBean>>?) {
        super.deliverHistoryRes(bean)
        mViewBinding.smartRefreshLayout.finishLoadMore()
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.setNoMoreData(page * pageSize >= bean?.data?.total ?:0)
        if(page == 1){
            mOperationAdapter.setNewData(bean?.data?.list)
        } else {
            bean?.data?.list?.let { mOperationAdapter.addData(it) }
        }
    }

    override fun createViewBinding(parent: ViewGroup?): ActivityDeliverOperationBinding {
        return ActivityDeliverOperationBinding.inflate(layoutInflater, parent, true)
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }
    /**
     * Created on first access, normally the first reply; that access binds it to the RecyclerView
     * and sets the layout shown when the list is empty.
     */
    private val mOperationAdapter by lazy {
        DeliverOperationAdapter(arrayListOf()).apply {
            bindToRecyclerView(mViewBinding.rlvOperation)
            setEmptyView(R.layout.empty_view)
        }
    }
    private var mDeliverId: String? = ""
    companion object {
        /**
         * The context is cast to Activity, so a non-Activity context fails with a
         * ClassCastException.
         */
        fun startActivity(context: Context, deliverId: String?) {
            SysUtils.startActivity(context as Activity, DeliverOperationActivity::class.java, Bundle().apply {
                putString("deliverId", deliverId)
            })
        }
    }
}
