/*
 * Confirm handler of the template file download prompt. It fetches the chosen FileBean by its
 * fileId into the app download folder under its fileName, and FileDownloadCallback then opens the
 * file or reports failure.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.view.View

import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil

class DownloadClickListener(val listener: TemplateFileItemChildClickListener, private val item: FileBean) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The context reached through listener, provider and activity is cast to Activity, so it
        // must be one here.
        FileUploadUtil.downloadFile(listener.provider.activity.mContext as Activity,
                ImageUtil.generateNetFileUrl("", item.fileId),
                FileUtil.APP_DOWNLOAD_PATH,
                item.fileName,
                FileDownloadCallback(this))
    }
}
