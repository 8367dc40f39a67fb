/*
 * Download callback for invoice attachments: it opens the downloaded file with the activity's
 * context through FileUtil, or shows a short failure toast.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File

class AnnexAdapterDownloadListener(
    private val activity: InvoiceDetailActivity
) : FileUploadUtil.DownloadProgressListener {
    override fun onSuccess(file: File) {
        FileUtil.openFile(activity.mContext, file)
    }

    override fun onError() {
        ToastUtils.showShort("文件下载失败")
    }
}
