/*
 * Confirm action of the attachment prompt: downloads the chosen file into the app image cache,
 * then opens it on success or shows a short failure toast on error.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.view.View

import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils

import java.io.File

class FileDownloadClickListener(val listener: FileItemClickListener,
                                val item: FileBean ):View.OnClickListener {
    override fun onClick(v: View?) {
        // The context must be an Activity or the cast throws. The file URL comes from the file
        // service id plus fileId. The local name is fileId followed by fileName, so fileId "a1"
        // with "x.pdf" is saved as "a1x.pdf", and equal names with different ids stay separate.
        FileUploadUtil.downloadFile(
                listener.activity.mContext as Activity,
                ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, item.fileId),
                FileUtil.APP_CACHE_IMAGE,
                item.fileId + item.fileName,
                object : FileUploadUtil.DownloadProgressListener {
                    override fun onSuccess(file: File) {
                        FileUtil.openFile(listener.activity.mContext, file)
                    }

                    override fun onError() {
                        // The toast text says the file download failed.
                        ToastUtils.showShort("文件下载失败")
                    }

                })
    }
}
