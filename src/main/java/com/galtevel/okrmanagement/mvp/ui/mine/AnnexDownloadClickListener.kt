/*
 * Confirm-button handler that downloads one attachment into the app download folder under its own
 * file name and reports progress through AnnexAdapterDownloadListener.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.view.View
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil

internal class AnnexDownloadClickListener(private val activity: InvoiceDetailActivity, private val item: FileBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // mContext is cast to Activity, so it must be an Activity instance here.
        FileUploadUtil.downloadFile((activity.mContext as Activity), ImageUtil.generateNetFileUrl("", item.fileId), FileUtil.APP_DOWNLOAD_PATH, item.fileName, AnnexAdapterDownloadListener(activity))
    }
}
