/*
 * Handles taps in the project outline's attachment list. An item with a non-blank fileId opens a
 * yes/no prompt asking whether to download and preview that file. FileDownloadClickListener is its
 * confirm action and FileCancelClickListener its cancel action.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.utils.DialogUtil
import com.blankj.utilcode.util.StringUtils

class FileItemClickListener(val activity: ProjectOutlineActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, i: Int) {
        // The item comes from the activity's mOutlineFileAdapter, not from the adapter argument,
        // and the !! throws if that adapter is null.
        val element = activity.mOutlineFileAdapter!!.getItem(i) as FileBean
        // A null, empty or whitespace-only fileId means there is nothing to fetch, so the tap is
        // ignored.
        if (!StringUtils.isTrimEmpty(element.fileId)) {
            DialogUtil.showChooseDialog(
                    activity.mContext,
                    "",
                    "是否下载预览${element.fileName}文件？",
                    FileDownloadClickListener(this, element),
                    FileCancelClickListener
            )
        }
    }
}
