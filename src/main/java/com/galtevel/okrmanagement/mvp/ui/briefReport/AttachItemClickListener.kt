/*
 * Routes taps on attachment rows by file extension, matched case-insensitively. For jpg, png and
 * jpeg it opens a one-image preview. That preview uses the local filePath when fileId is blank and
 * a network URL built from fileId otherwise. Other files that have a fileId open a confirm dialog
 * wired to AttachDownloadClickListener and AttachCancelClickListener. Files without a fileId are
 * ignored.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.netease.nim.uikit.common.util.file.FileUtil
import com.galtevel.okrmanagement.bean.BRAttachBean
import com.galtevel.okrmanagement.utils.DialogUtil
import com.galtevel.okrmanagement.utils.ImagePreViewUtils
import com.galtevel.okrmanagement.utils.ImageUtil
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 附件列表项的事件监听器
 */
class AttachItemClickListener(
    val activity: BriefReportDetailActivity
): BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
        // Reads the row from the activity's adapter rather than the adapter argument; the adapter
        // and the item must both be non-null or this throws.
        val item = activity.mBRAttachAdapter!!.getItem(position)!!
        when (FileUtil.getExtensionName(item.name)
            .lowercase(Locale.getDefault())) {
            "jpg", "png", "jpeg" -> {
                // A blank fileId marks the file as local, so its filePath is previewed.
                if (StringUtils.isTrimEmpty(item.fileId)) {
                    // 图片预览
                    ImagePreViewUtils.GoPreView(
                        activity.mActivity,
                        ArrayList<String>().apply { add(item.filePath) },
                        position,
                        activity.mViewBinding.rlvAttach
                    )
                    return
                }
                // 图片预览
                ImagePreViewUtils.GoPreView(
                    activity.mActivity,
                    ArrayList<String>().apply {
                        add(
                            ImageUtil.generateNetImgUrl(
                                "",
                                item.fileId
                            )
                        )
                    },
                    position,
                    activity.mViewBinding.rlvAttach
                )
            }

            else -> {
                // A non-image file without a fileId has no download source, so the tap does
                // nothing.
                if (StringUtils.isTrimEmpty(item.fileId)) {
                    return
                }
                // The item is boxed in a Ref so the confirm listener can read it when the dialog
                // button is clicked.
                DialogUtil.showChooseDialog(
                    activity.mContext, "",
                    "是否下载预览${item.name}文件？",
                    AttachDownloadClickListener(this, Ref.ObjectRef<BRAttachBean>().apply { element = item }),
                    AttachCancelClickListener
                )
            }
        }
    }
}
