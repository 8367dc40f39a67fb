/*
 * Builds the attachment list adapter for GoodsReceiptActivity. invoke creates an empty
 * TemplateFileAdapter, binds it to rlvAnnex and sends row child-view clicks, by view id, to a
 * delete, download-and-open or download-and-share handler. Deletion edits the adapter's own data
 * list. Download and share both call FileUploadUtil.downloadFile and act on the saved file in its
 * listener callbacks. Because the class is a () -> TemplateFileAdapter, it can be passed wherever
 * a factory function is expected, and each call creates and binds a new adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.app.Activity
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.mvp.common.FileUploadUtil
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.FileUtil
import com.galtevel.okrmanagement.utils.ImageUtil
import com.galtevel.okrmanagement.utils.ToastUtils
import java.io.File

/**
 * 附件文件适配器工厂
 * 负责创建和配置附件文件列表的Adapter
 *
 * 功能包括：
 * 1. 创建配置好的TemplateFileAdapter实例
 * 2. 注册多种文件操作监听器（删除、下载、微信分享）
 *
 * @property activity 关联的Activity实例，用于上下文和UI操作
 */
internal class AnnexAdapterFactory(
    private val activity: GoodsReceiptActivity
) : () -> TemplateFileAdapter {

    override fun invoke(): TemplateFileAdapter {
        val adapter = TemplateFileAdapter(ArrayList())
        adapter.bindToRecyclerView(activity.mViewBinding.rlvAnnex)


        adapter.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { _, view, position ->
            val bean = adapter.getItem(position)!!

            // Clicks on views with any other id are ignored. The !! above throws if getItem
            // returns null for the clicked position.
            when (view.id) {
                R.id.iv_delete -> onDeleteClick(adapter, position, bean)
                R.id.iv_download -> onDownloadClick(bean)
                R.id.iv_share_wechat -> onWechatShareClick(bean)
            }
        }

        return adapter
    }

    /**
     * 删除文件点击事件
     */
    private fun onDeleteClick(adapter: TemplateFileAdapter, position: Int, bean: FileBean) {
        // Nothing is removed until the user confirms, and the empty second lambda makes cancel do
        // nothing. The row removed is the position captured when the icon was clicked.
        DialogUtil.showChooseDialog(
            activity.mContext,
            "",
            "是否删除${bean.fileName}文件？",
            { adapter.data.removeAt(position); adapter.notifyItemRemoved(position) },
            {})
    }

    /**
     * 下载文件点击事件
     */
    private fun onDownloadClick(bean: FileBean) {
        // isTrimEmpty is true for a null or blank fileId, so such a row gets no dialog and no
        // download.
        if (!StringUtils.isTrimEmpty(bean.fileId)) {
            DialogUtil.showChooseDialog(
                activity.mContext,
                "",
                "是否下载预览${bean.fileName}文件？",
                {
                    // Fetches the URL built from an empty first argument and the fileId, saves it
                    // under APP_DOWNLOAD_PATH with the bean's fileName, then opens the saved file.
                    // A failure only shows a toast.
                    FileUploadUtil.downloadFile(activity.mContext as Activity, ImageUtil.generateNetFileUrl("", bean.fileId),
                        FileUtil.APP_DOWNLOAD_PATH,
                        bean.fileName,
                        object : FileUploadUtil.DownloadProgressListener {
                            override fun onSuccess(file: File) {
                                FileUtil.openFile(activity.mContext, file)
                            }

                            override fun onError() {
                                ToastUtils.showShort("文件下载失败")
                            }
                        })
                },
                {})
        }
    }

    /**
     * 文件微信分享事件
     */
    private fun onWechatShareClick(bean: FileBean) {
        if (!StringUtils.isTrimEmpty(bean.fileId)) {
            // Unlike download, sharing asks for no confirmation. It fetches the same URL to the
            // same path and passes the saved file to FileUtil.shareWechatFriend.
            FileUploadUtil.downloadFile(
                activity.mContext as Activity,
                ImageUtil.generateNetFileUrl("", bean.fileId),
                FileUtil.APP_DOWNLOAD_PATH,
                bean.fileName,
                object : FileUploadUtil.DownloadProgressListener {
                    override fun onSuccess(file: File) {
                        FileUtil.shareWechatFriend(activity.mContext, file)
                    }

                    override fun onError() {
                        ToastUtils.showShort("分享失败")
                    }
                })
        }
    }
}
