/*
 * Binds file beans to rows that show the name, creation time, size with download count, and an
 * icon chosen from the file name. The delete icon is a child click target and is shown only while
 * editing is enabled. Helpers read the list back as comma-joined ids or drop entries that lack an
 * id.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.FileBean
import com.galtevel.okrmanagement.mvp.ui.main.chat.file.FileIcons
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.FileSizeUtil
import com.galtevel.okrmanagement.utils.TimeUtils

class OutlineFileAdapter(data: List<FileBean>):
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.adapter_item_project_outline_file, data) {

    var editEnable:Boolean = true
        set(value) {
            field = value
            // Rebinds every row so each delete icon's visibility follows the new value at once.
            this.notifyDataSetChanged()
        }

    /**
     * Has no refreshing setter, so a change shows only on rows bound afterwards.
     */
    var showFileSize:Boolean = true
    override fun convert(helper: BaseViewHolder, item: FileBean) {
        helper.addOnClickListener(R.id.ivDelete)
            .setGone(R.id.ivDelete,editEnable)
            .setText(R.id.tvFileName, DataUtils.checkString(item.fileName))
            .setText(
                R.id.tvCreateDate,
                TimeUtils.long2String(item.createTime, TimeUtils.DEFAULT_FORMAT)
            )
            .setText(
                R.id.tvFileSize,
                FileSizeUtil.FormetFileSize(item.fileSize) + "/" + item.downloadTimes + "次下载"
            )
            .setGone(R.id.tvFileSize,showFileSize)
            .setImageResource(R.id.ivFileImg, FileIcons.bigIcon(item.fileName))
    }

    fun getFileIds(): String{
        // Missing ids leave empty entries, so ids a, null, b yield a,,b.
        return data.joinToString(",") { it.fileId ?: "" }
    }

    fun clearNoIdFiles(){
        setNewData(data.filter{ !it.fileId.isNullOrEmpty()})
    }
}
