/*
 * Handles the confirm click of the attachment dialog by fetching the attachment and opening it. It
 * builds the file URL from the item's fileId and names the result fileId plus name. On success it
 * passes the File to FileUtil.openFile; on error it shows a short toast.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.app.Activity
import android.view.View
import com.galtevel.okrmanagement.bean.BRAttachBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * 警告弹框中确定按钮的事件监听器
 */
class AttachDownloadClickListener (
    private val listener: AttachItemClickListener,
    private val item: Ref.ObjectRef<BRAttachBean>
): View.OnClickListener {
    override fun onClick(v: View?) {
        // The item sits in a Ref whose element must be set before the click, or the !! calls
        // throw.
        FileUploadUtil.downloadFile(listener.activity.mContext as Activity, ImageUtil.generateNetFileUrl("", item.element!!.fileId), FileUtil.APP_CACHE_BRIEF_REPORT, item.element!!.fileId+item.element!!.name,object:FileUploadUtil.DownloadProgressListener{
            override fun onSuccess(file: File) {
                FileUtil.openFile(listener.activity.mContext, file)
            }

            override fun onError() {
                ToastUtils.showShort("文件下载失败")
            }

        })
    }
}
