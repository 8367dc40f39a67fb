/*
 * Handles the download and share buttons on template file rows. Download asks first through a
 * choice dialog, whose confirm runs DownloadClickListener to fetch and then open the file. Share
 * downloads at once, with an inline callback that sends the file to a WeChat friend. Both paths
 * use the same URL, folder and file name. Both ignore rows whose fileId is blank.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import android.view.View

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils

import java.io.File

/**
 * provider is public because DownloadClickListener and FileDownloadCallback reach the activity
 * through it.
 */
class TemplateFileItemChildClickListener(val provider: TemplateFileAdapterProvider, private val templateAdapter: TemplateFileAdapter) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        val bean = templateAdapter.getItem(i) as FileBean
        when (view.id) {
            R.id.iv_download -> {
                // A blank fileId leaves nothing to fetch, so the click is ignored with no
                // feedback.
                if (!StringUtils.isTrimEmpty(bean.fileId))
                    DialogUtil.showChooseDialog(provider.activity.mContext, "", "是否下载预览${bean.fileName}文件？",
                            DownloadClickListener(this, bean),
                            DownloadCancelClickListener)
            }
            R.id.iv_share_wechat -> {
                if (!StringUtils.isTrimEmpty(bean.fileId))
                    // There is no prompt on this path: the download starts on click, and a failure
                    // only shows a toast.
                    FileUploadUtil.downloadFile(provider.activity.mContext as Activity,
                            ImageUtil.generateNetFileUrl("", bean.fileId),
                            FileUtil.APP_DOWNLOAD_PATH,
                            bean.fileName,
                            object : FileUploadUtil.DownloadProgressListener {
                                override fun onSuccess(file: File) {
                                    FileUtil.shareWechatFriend(provider.activity.mContext , file)
                                }

                                override fun onError() {
                                    ToastUtils.showShort("分享失败")
                                }
                            })
            }
        }
    }
}
