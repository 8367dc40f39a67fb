/*
 * Handles taps on the attachment rows of the invoice detail screen. A tap reads that row's
 * FileBean from the adapter. Rows whose fileId is blank or only whitespace are ignored, and any
 * other row gets a confirm dialog that names the file. Confirming downloads the network URL built
 * from the fileId into FileUtil.APP_DOWNLOAD_PATH under the file's name. The anonymous listener
 * then opens the file on success or shows a toast on failure.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.mvp.ui.task.OutlineFileAdapter
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File

/**
 * 附件列表项点击：确认后下载并打开预览。
 */
class AnnexItemClickListener(
    private val activity: InvoiceDetailActivity,
    private val annexAdapter: OutlineFileAdapter
) : BaseQuickAdapter.OnItemClickListener {

    /**
     * The item at position must exist, or the !! throws.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
        view: View?,
        position: Int
    ) {
        annexAdapter.getItem(position)!!.let {
            if (!StringUtils.isTrimEmpty(it.fileId)) {
                // The dialog title is empty, and the cancel button runs AnnexNoOpClickListener,
                // which does nothing.
                DialogUtil.showChooseDialog(
                    activity.mContext,
                    "",
                    "是否下载预览${it.fileName}文件？",
                    object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // mContext is cast to Activity, so it must be an Activity instance or
                            // this cast throws ClassCastException.
                            FileUploadUtil.downloadFile(activity.mContext as Activity,
                                ImageUtil.generateNetFileUrl("", it.fileId), FileUtil.APP_DOWNLOAD_PATH, it.fileName,
                                object : FileUploadUtil.DownloadProgressListener {
                                    override fun onSuccess(file: File) {
                                        FileUtil.openFile(activity.mContext, file)
                                    }

                                    override fun onError() {
                                        ToastUtils.showShort("文件下载失败")
                                    }
                                })
                        }
                    },
                    AnnexNoOpClickListener
                )
            }
        }
    }
}
