/*
 * Shows a paged list of invoices for one contract inside a lazily loaded fragment. When the
 * fragment first becomes visible, it reads the contract id from its arguments, sets up the adapter
 * and the refresh and load-more handlers, and requests a page through the presenter. The presenter
 * answers through requestInvoiceList(bean). That method ends both refresh states and either
 * replaces or appends adapter data, depending on the shared page counter. Tapping an item's
 * download icon asks for confirmation, then downloads that invoice's PDF into the app cache and
 * opens it.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jess.arms.di.component.AppComponent
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.base.BindingLazyLoadFragment
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ContractInvoiceBean
import com.galtevel.okrmanagement.bean.InvoiceBean
import com.galtevel.okrmanagement.databinding.FragmentContractInvoiceBinding
import com.galtevel.okrmanagement.di.component.DaggerContractComponent
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.contract.ContractContract
import com.galtevel.okrmanagement.mvp.presenter.ContractPresenter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.DividerListItemDecoration

import java.io.File

class ContractInvoiceFragment :
    BindingLazyLoadFragment<ContractPresenter, FragmentContractInvoiceBinding>(), ContractContract.View {
    /**
     * Stays 0 when there are no arguments or the key is missing, because Bundle.getLong defaults
     * to 0, and that 0 is then sent as contractId.
     */
    var mContractId = 0L
    /**
     * Assigned only at the end of initAdapter, so the adapter must be set up before any request
     * whose response reaches the handler below.
     */
    private lateinit var mInvoiceAdapter: ContractInvoiceAdapter

    companion object {
        /**
         * The bundle is attached unchanged, so callers should put the contract id under
         * "keyContractId" as a Long.
         */
        fun newInstance(args: Bundle?): ContractInvoiceFragment {
            val fragment = ContractInvoiceFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which is what
        // supplies mPresenter.
        DaggerContractComponent.builder().appComponent(appComponent).view(this).build()
            .inject(this)
    }

    override fun initView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentContractInvoiceBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        arguments?.let {
            mContractId = it.getLong("keyContractId")
        }
        initAdapter()
        mBinding.smartRefreshLayout.setOnRefreshListener {
            // Resetting page to 1 makes the response handler replace the list instead of appending
            // to it.
            page = 1
            requestInvoiceList()
        }
        mBinding.smartRefreshLayout.setOnLoadMoreListener {
            page++
            requestInvoiceList()
        }
        // The first load runs right away, without waiting for a pull gesture.
        requestInvoiceList()
    }

    private fun initAdapter() {
        val adapter = ContractInvoiceAdapter(ArrayList())
        mBinding.rlvInvoice.addItemDecoration(
            DividerListItemDecoration(mContext, 1,
                R.drawable.rlv_divider_space_5dp)
        )
        adapter.bindToRecyclerView(mBinding.rlvInvoice)
        // The item position indexes adapter.data, and each entry is cast to InvoiceBean.
        adapter.setOnItemChildClickListener { _, view, i ->
            val bean = adapter.data[i] as InvoiceBean
            when (view.id) {
                R.id.iv_download -> {
                    // The dialog has an empty title. Only the confirm lambda does anything, and
                    // the cancel lambda is empty.
                    DialogUtil.showChooseDialog(mContext,
                        "",
                        "是否下载预览发票？",
                        {
                            //下载文件
                            FileUploadUtil.downloadFile(
                                mContext as Activity,
                                "https://files.example:16443/contract/downloadInvoicePdf",
                                FileUtil.APP_CACHE,
                                "${bean.orderNo ?: ""}.pdf",
                                mutableMapOf<String, Any>("param" to mutableMapOf("serialNo" to (bean.serialNo ?: ""))),
                                object : FileUploadUtil.DownloadProgressListener {
                                    override fun onSuccess(file: File) {
                                        // A successful download is opened at once, and a failure
                                        // only shows a toast.
                                        FileUtil.openFile(mContext, file)
                                    }

                                    override fun onError() {
                                        ToastUtils.showShort("文件下载失败")
                                    }
                                })
                        },
                        {
                        })
                }
                else -> {
                }
            }
        }
        mInvoiceAdapter = adapter
    }

    /**
     * 发票进度信息
     */
    private fun requestInvoiceList() {
        // The status is always sent as "2". The map is copied into a mutable one for the presenter
        // call.
        mPresenter?.requestInvoiceList(mapOf(
            "page" to page,
            "pageSize" to pageSize,
            "contractId" to mContractId,
            "status" to "2"

        ).toMutableMap())
    }

    override fun requestInvoiceList(bean: BaseBean<ContractInvoiceBean>?) {
        super.requestInvoiceList(bean)
        // Both finish calls run on every response, since the handler cannot tell whether a refresh
        // or a load-more started it.
        mBinding.smartRefreshLayout.finishRefresh()
        mBinding.smartRefreshLayout.finishLoadMore()
        // The empty view is set only on the first response, so it does not appear before any data
        // has arrived.
        if (mInvoiceAdapter.emptyView == null) {
            mInvoiceAdapter.setEmptyView(R.layout.empty_view)
        }
        if (page == 1) {
            // On page 1 the list is replaced even when it is null, which clears the old items.
            mInvoiceAdapter.setNewData(bean?.data?.list)
        } else {
            // Later pages append only a non-null list. For example, a page 3 response with no list
            // leaves the items from pages 1 and 2 in place.
            if (bean?.data?.list != null) {
                mInvoiceAdapter.addData(bean.data!!.list as MutableList)
            }
        }
    }

    override fun showLoading() {
        super.showLoading()
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Presenter messages are ignored by this fragment.
     */
    override fun showMessage(message: String) {
    }
}
