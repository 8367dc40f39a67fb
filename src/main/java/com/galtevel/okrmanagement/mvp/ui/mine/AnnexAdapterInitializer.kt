/*
 * Builds the attachment list adapter for InvoiceDetailActivity: it creates an empty
 * OutlineFileAdapter that hides file sizes, binds it to the activity's rlvAnnex view, and wires
 * the taps. A tap on a whole row goes to AnnexItemClickListener. A tap on a child view either
 * confirms and then removes an attachment, or confirms and then hands the download to
 * AnnexDownloadClickListener.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.task.OutlineFileAdapter
import com.galtevel.okrmanagement.utils.DialogUtil

/**
 * Initializes the OutlineFileAdapter used for the annex recycler view in
 * InvoiceDetailActivity, including per-item and per-child click listeners.
 */
internal class AnnexAdapterInitializer(private val activity: InvoiceDetailActivity) : () -> OutlineFileAdapter {

    override fun invoke(): OutlineFileAdapter {
        val annexAdapter = OutlineFileAdapter(ArrayList())
        annexAdapter.showFileSize = false
        annexAdapter.bindToRecyclerView(activity.mViewBinding.rlvAnnex)
        annexAdapter.setOnItemClickListener(AnnexItemClickListener(activity, annexAdapter))
        // 操作入口 删除 预览
        annexAdapter.setOnItemChildClickListener { _, view, position ->
            val item = annexAdapter.getItem(position)!!
            // 子view
            when (view.id) {
                R.id.ivDelete -> {
                    // The confirmation uses the red common color, and only its confirm button
                    // removes the row, changing just the adapter's data list and the displayed
                    // item.
                    DialogUtil.showChooseDialog(activity.mContext, "", "是否删除${item.fileName}文件？", ContextCompat.getColor(activity.mContext, R.color.common_red), View.OnClickListener {
                        // 确定
                        annexAdapter.data.removeAt(position)
                        annexAdapter.notifyItemRemoved(position)
                    }, View.OnClickListener {
                        // 取消
                    })
                }
                R.id.iv_download -> {
                    // A download is offered only when fileId is not blank after trimming;
                    // otherwise the tap does nothing.
                    if (StringUtils.isTrimEmpty(item.fileId).not()) {
                        DialogUtil.showChooseDialog(activity.mContext, "", "是否下载预览${item.fileName}文件？", AnnexDownloadClickListener(activity, item), View.OnClickListener {
                        })
                    }
                }
            }
        }
        return annexAdapter
    }
}
