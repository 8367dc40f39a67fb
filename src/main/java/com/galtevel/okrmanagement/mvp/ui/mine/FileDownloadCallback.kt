/*
 * Receives the download result for DownloadClickListener. Success opens the file using the
 * contract activity's context, and failure shows a short toast.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ToastUtils

import java.io.File

class FileDownloadCallback(private val owner: DownloadClickListener) : FileUploadUtil.DownloadProgressListener {
    override fun onSuccess(file: File) {
        FileUtil.openFile(owner.listener.provider.activity.mContext, file)
    }

    override fun onError() {
        ToastUtils.showShort("文件下载失败")
    }
}
