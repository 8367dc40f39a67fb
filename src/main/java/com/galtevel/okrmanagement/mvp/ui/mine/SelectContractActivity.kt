/*
 * Lets the user search, page through and pick several contracts, then opens either an invoice
 * screen or a goods-receipt screen with the chosen contract ids. Pull-to-refresh, load-more and
 * the keyboard search action all set the inherited page counter and call requestContractData. That
 * method sends the search text and page to the presenter, and the answer comes back in
 * getContractListResult, which replaces the list on page 1 and appends to it otherwise. Tapping a
 * row flips its isChecked flag and enables the confirm button only while at least one row is
 * checked. Confirm accepts the selection only if every contract has the same customerId, and it
 * builds the receiving address from the first one.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.OkrBaseBindingActivity
import com.galtevel.okrmanagement.bean.ContractDetailBean
import com.galtevel.okrmanagement.bean.ContractListBean
import com.galtevel.okrmanagement.databinding.ActivitySelectContractBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.ToastUtils

class SelectContractActivity :
    OkrBaseBindingActivity<ContractPresenter, ActivitySelectContractBinding>(),
    ContractContract.View {

    companion object {
        @JvmOverloads
        fun startActivity(mContext: Context, isInvoice: Boolean = false, type: String = "") {
            val intent = Intent(mContext, SelectContractActivity::class.java)
            intent.putExtra("isInvoice", isInvoice)
            intent.putExtra("type", type)
            mContext.startActivity(intent)
        }
    }

    private var isInvoice = false //true不是收货进来的，而是开票进来的

    private var type = ""


    /**
     * Dagger builds the component with this activity bound as the contract View and injects into
     * it, so this must run before any presenter call.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerContractComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        ArmsUtils.snackbarText(message)
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleTv.text = "选择合同"
        // Missing extras fall back to the receipt flow and an empty type, which is passed on
        // unchanged to the invoice screen.
        isInvoice = intent?.getBooleanExtra("isInvoice", false) ?: false
        type = intent?.getStringExtra("type") ?: ""
        // Refresh goes back to page 1 so that the result replaces the list instead of being
        // appended.
        mViewBinding.smartRefreshLayout.setOnRefreshListener {
            page = 1
            requestContractData()
        }
        // The page is incremented before the request, so getContractListResult appends the new
        // rows.
        mViewBinding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            requestContractData()
        }
        // Only the IME search action starts a new first-page query; other actions return false so
        // the editor handles them as usual.
        mViewBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                page = 1
                requestContractData()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mViewBinding.tvConfirm.setOnClickListener {
            val selectContractList = mSelectAdapter.getSelectData()
            if (selectContractList.isNullOrEmpty()){
                ToastUtils.showMsg("请先选择合同")
                return@setOnClickListener
            }
            // Contracts with customerIds 5, 5 and 7 form two groups and are rejected, while 5 and
            // 5 form one group and go through.
            val groupBy = selectContractList.groupBy {
                it.customerId
            }
            if (groupBy.size>1){
                ToastUtils.showMsg("请选择同一客户的合同")
                return@setOnClickListener
            }
            val bean = selectContractList.firstOrNull()
            // Parts are joined with commas and a missing part becomes empty, so a null phone gives
            // "address,user,".
            val receiveAddressStr = (bean?.receiveAddress ?: "") + "," + (bean?.receiveUser ?: "") + "," + (bean?.receivePhone ?: "")
            if (isInvoice) {
                // Ids 3 and 8 become "3,8".
                val idStr = selectContractList.joinToString(",") { it.id.toString() }
                InvoiceDetailActivity.startActivity(mContext, idStr, null,type, receiveAddressStr)
            } else {
                val idStr = selectContractList.joinToString(",") { it.id.toString() }
                GoodsReceiptActivity.startActivity(mContext, idStr, null, receiveAddressStr)
            }
            // The selector closes once the next screen has been started.
            onBackPressed()
        }
        requestContractData()
    }

    /**
     *<p> 请求合同列表
     */
    private fun requestContractData() {
        // A new first-page query clears the no-more-data flag so that load-more works again after
        // a refresh or a search.
        if (page == 1) {
            mViewBinding.smartRefreshLayout.setNoMoreData(false)
        }
        val params: MutableMap<String, Any> = HashMap()
        params["name"] = mViewBinding.searchEdit.text.toString()
        params["page"] = page
        params["pageSize"] = pageSize
        params["onlyMyContract"] = true
        params["searchType"] = 1
        mPresenter?.getContractList(params, true)
    }

    /**
     * The adapter is created on first access, so the view binding must already exist by then.
     */
    private val mSelectAdapter: ContractSelectAdapter by lazy {
        val adapter = ContractSelectAdapter(ArrayList())
        adapter.bindToRecyclerView(mViewBinding.recyclerView)
        adapter.setEmptyView(R.layout.empty_view)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // A tap on the whole row and a tap on contentLayout toggle the selection in the same
            // way.
            item.isChecked = !item.isChecked
            //判断是否有选中的数据
            mViewBinding.tvConfirm.isEnabled = !adapter.getSelectData().isNullOrEmpty()
            adapter.notifyItemChanged(position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            when (view.id) {
                R.id.contentLayout -> {
                    item.isChecked = !item.isChecked
                    //判断是否有选中的数据
                    mViewBinding.tvConfirm.isEnabled = !adapter.getSelectData().isNullOrEmpty()
                    adapter.notifyItemChanged(position)
                }
                R.id.tvLookDetail -> {
                    val bundle = Bundle()
                    // The detail screen gets the full list item as well as its id.
                    bundle.putSerializable("contractDetailBean", item)
                    bundle.putLong("keyContractId", item.id)
                    SysUtils.startActivity(mActivity, ContractDetailActivity::class.java, bundle)
                }
            }
        }
        adapter
    }

    override fun getContractListResult(bean: ContractListBean<ContractDetailBean>?) {
        super.getContractListResult(bean)
        mViewBinding.smartRefreshLayout.finishRefresh()
        mViewBinding.smartRefreshLayout.finishLoadMore()
        // With page 3, pageSize 10 and total 25, 30 >= 25 stops further loading; a null bean
        // counts as a total of 0 and also stops it.
        mViewBinding.smartRefreshLayout.setNoMoreData(page * pageSize >= (bean?.total ?: 0))
        if (page == 1) {
            mSelectAdapter.setNewData(bean?.list)
        } else {
            // A null list on a later page leaves the current rows unchanged.
            bean?.list?.let { it1 -> mSelectAdapter.addData(it1) }
        }
    }

    override fun createViewBinding(parent: ViewGroup?) =
        ActivitySelectContractBinding.inflate(layoutInflater, parent, true)

    override fun initView(savedInstanceState: Bundle?) = R.layout.activity_select_contract

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

}
