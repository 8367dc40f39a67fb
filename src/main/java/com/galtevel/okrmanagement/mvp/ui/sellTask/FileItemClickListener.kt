/*
 * When a row in the activity's outline file list is tapped, the row's FileBean is read from that
 * activity's adapter and, if it has a file id, a confirmation dialog naming the file is shown.
 * Confirming builds a network URL from the file service id and the file id, then downloads the
 * file into the app's image cache folder under its own name. On success the file is opened; on
 * failure a short toast is shown. The cancel button does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.constant.GlobalConstants
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File

/**
 * Asks to download an uploaded outline file and opens it once downloaded.
 */
internal class FileItemClickListener(private val activity: SellServiceTaskActivity) : OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*,*>, view: View, position: Int) {
        // The item is read from activity.mOutlineFileAdapter, not from the adapter argument, so
        // position must index that adapter's data.
        val item = activity.mOutlineFileAdapter!!.getItem(position) as FileBean
        // A file id that is empty or only whitespace skips everything silently: there is no dialog
        // and no download.
        if (!StringUtils.isTrimEmpty(item.fileId)) {
            DialogUtil.showChooseDialog(
                activity.mContext,
                "",
                "是否下载预览" + item.fileName + "文件？",
                View.OnClickListener {
                    // This runs only when the confirm button is pressed. mContext must be an
                    // Activity, or the cast throws ClassCastException.
                    FileUploadUtil.downloadFile(
                        activity.mContext as Activity,
                        ImageUtil.generateNetFileUrl(GlobalConstants.FILE_SERVICE_ID, item.fileId),
                        FileUtil.APP_CACHE_IMAGE,
                        item.fileName,
                        object : FileUploadUtil.DownloadProgressListener {
                            override fun onSuccess(file: File) {
                                // This opens the file handed back by the download, not a path
                                // built here.
                                FileUtil.openFile(activity.mContext, file)
                            }

                            override fun onError() {
                                // The download is not retried, and the dialog is already gone.
                                ToastUtils.showShort("文件下载失败")
                            }
                        }
                    )
                },
                View.OnClickListener { }
            )
        }
    }
}
