/*
 * Lists contract attachments in a RecyclerView and picks out the ones not yet uploaded. convert
 * fills each row with name, update time, size and an icon chosen from the file name, and registers
 * child clicks for the host to handle. editEnable is read only when a row binds, so a change shows
 * after the rows are refreshed. The two query methods scan the adapter data for items with a blank
 * fileId. One returns those beans, and the other returns their local files that still exist.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractAttachBean
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.mvp.ui.main.chat.file.FileIcons
import com.galtevel.okrmanagement.utils.FileSizeUtil
import com.galtevel.okrmanagement.utils.TimeUtils
import com.galtevel.okrmanagement.utils.ToastUtils
import com.vincent.filepicker.Util

import java.io.File

class FileAdapter(data: List<ContractAttachBean>?) : BaseQuickAdapter<ContractAttachBean, BaseViewHolder>(R.layout.adapter_item_meeting_materail_file, data) {

    var editEnable: Boolean = false

    override fun convert(helper: BaseViewHolder, item: ContractAttachBean) {
        val swipeMenuLayout: SwipeMenuLayout =  helper.getView(R.id.swipeMenu)
        // Rows never swipe open, whatever the layout allows.
        swipeMenuLayout.setSwipeEnable(false)
        helper.setText(R.id.tvFileName , item.fileName)
        helper.setText(R.id.tvCreateDate , TimeUtils.long2String(item.lastUpdateTime , TimeUtils.DEFAULT_FORMAT))
        helper.setText(R.id.tvFileSize , FileSizeUtil.FormetFileSize(item.fileSize))
        helper.setImageResource(R.id.ivFileImg , FileIcons.bigIcon(item.fileName))
        // The checkbox click is registered even though the checkbox is hidden below.
        helper.addOnClickListener(R.id.checkbox)
                .setGone(R.id.ivDelete , editEnable)
                .setVisible(R.id.divide, helper.layoutPosition != data.size - 1)
                .addOnClickListener(R.id.ivDelete)
                .addOnClickListener(R.id.llContent)
            // The checkbox is always gone, so its registered click cannot fire from a shown row.
            helper.setGone(R.id.checkbox, false)
    }

    /**
     * 获取需要上传的文件列表
     */
    fun getNeedUploadAttachBeanList() : List<ContractAttachBean>{
        val list : ArrayList<ContractAttachBean> = ArrayList()
        for (contractAttachBean in mData) {
            // isTrimEmpty counts null, empty and whitespace-only ids as not uploaded.
            if (StringUtils.isTrimEmpty(contractAttachBean.fileId)) {
                list.add(contractAttachBean)
            }
        }
        return list
    }

    /**
     * 获取需要上传的本地文件，本地不存在的文件提示后跳过
     */
    fun getNeedUploadFile(): List<File> {
    val list : ArrayList<File> = ArrayList()
    for (contractAttachBean in mData) {
        // Beans with no fileId and a blank filePath are skipped silently, so this list can be
        // shorter than getNeedUploadAttachBeanList.
        if (StringUtils.isTrimEmpty(contractAttachBean.fileId) && !StringUtils.isTrimEmpty(contractAttachBean.filePath)) {
            val file = File(contractAttachBean.filePath)
            // A missing local file raises a toast per file and is left out rather than failing the
            // whole list.
            if (!file.exists()) {
                ToastUtils.showMsg("文件${Util.extractFileNameWithoutSuffix(contractAttachBean.fileName)}不存在或已损坏")
            } else {
                list.add(file)
            }
        }
    }
        return list
    }
}
