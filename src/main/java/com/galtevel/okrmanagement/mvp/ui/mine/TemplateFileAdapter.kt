/*
 * Lists FileBean attachments, each with its file name and an icon chosen from that name, and
 * routes share, download and delete taps to the adapter's child-click listener. The editEnable
 * flag controls the delete icon and redraws every row when it changes. getFileIds and
 * clearNoIdFiles work on the current data by fileId.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.mvp.ui.main.chat.file.FileIcons

class TemplateFileAdapter(mData: MutableList<FileBean>?) : BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_item_contract_template_file, mData) {
    var editEnable = false
        set(value) {
            field = value
            // Rebinds all rows so each delete icon's visibility follows the new value at once.
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: FileBean?) {
        helper.setText(R.id.tvFileName, item?.fileName ?: "")
                .setImageResource(R.id.ivFileImg, FileIcons.bigIcon(item?.fileName ?: ""))
                .setGone(R.id.iv_delete, editEnable)
                .addOnClickListener(R.id.iv_share_wechat)
                .addOnClickListener(R.id.iv_download)
                .addOnClickListener(R.id.iv_delete)
    }

    fun getFileIds(): String {
        return data.joinToString(separator = ",") {
            // A null item or fileId adds an empty entry, so ids "a", null, "b" give "a,,b".
            it?.fileId ?: ""
        }
    }

    fun clearNoIdFiles() {
        val usefulFiles = data.filter {
            // Keeps only items whose fileId is non-null and non-empty; null items are dropped too.
            !(it?.fileId?.isEmpty() ?: true)
        }
        setNewData(usefulFiles)
    }
}
