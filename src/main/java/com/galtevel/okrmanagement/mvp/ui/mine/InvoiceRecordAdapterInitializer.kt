/*
 * Builds the invoice record list for InvoiceDetailActivity: a ContractInvoiceAdapter bound to
 * rlvInvoiceRecord, with a padded empty view and a download icon on each row. Tapping the icon
 * asks for confirmation, then shows loading and downloads the invoice PDF by serial number into
 * the app cache. On completion it either opens the file or shows a failure toast.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.InvoiceBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File

/**
 * Initializes the ContractInvoiceAdapter used for the invoice record list in
 * InvoiceDetailActivity, including its empty view and the per-item download click handler.
 */
internal class InvoiceRecordAdapterInitializer(private val activity: InvoiceDetailActivity) : () -> ContractInvoiceAdapter {

    override fun invoke(): ContractInvoiceAdapter {
        val adapter = ContractInvoiceAdapter(ArrayList())
        adapter.bindToRecyclerView(activity.mViewBinding.rlvInvoiceRecord)
        // The empty view is inflated with no parent, and the adapter shows it while the list has
        // no rows. Its hint text is replaced, and it gets 16dp of padding above and below.
        val emptyView = LayoutInflater.from(activity.mContext).inflate(R.layout.empty_view_top, null)
        emptyView.findViewById<TextView>(R.id.tvFailHint)?.apply {
            text = "暂未开具"
        }
        emptyView.setPadding(0, ConvertUtils.dp2px(16f), 0, ConvertUtils.dp2px(16f))
        adapter.emptyView = emptyView
        adapter.setOnItemChildClickListener { _, view, i ->
            val item = adapter.data[i] as InvoiceBean
            // 子view
            when (view.id) {
                R.id.iv_download -> {
                    DialogUtil.showChooseDialog(activity.mContext, "", "是否下载预览发票？", View.OnClickListener {
                        activity.showLoading()
                        // A null serialNo is sent as an empty string, and a null orderNo names the
                        // file just ".pdf". The map is passed under the "param" key of the request
                        // options.
                        val param = mutableMapOf<String, String>("serialNo" to (item.serialNo ?: ""))
                        FileUploadUtil.downloadFile((activity.mContext as Activity), "https://invoice-server.example:16443/contract/downloadInvoicePdf", FileUtil.APP_CACHE, "${item.orderNo ?: ""}.pdf", mutableMapOf<String, Any>("param" to param)
                                , object : FileUploadUtil.DownloadProgressListener {
                            override fun onSuccess(file: File) {
                                // Both callbacks hide the loading indicator shown before the
                                // request, so it clears on either outcome.
                                activity.hideLoading()
                                FileUtil.openFile(activity.mContext, file)
                            }

                            override fun onError() {
                                activity.hideLoading()
                                ToastUtils.showShort("文件下载失败")
                            }
                        })
                    }, View.OnClickListener {
                    })
                }
            }
        }
        return adapter
    }
}
