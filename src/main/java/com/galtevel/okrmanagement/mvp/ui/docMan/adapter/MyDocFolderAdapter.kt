/*
 * Lists DocFolder items, showing each folder's name and its update time after a fixed label.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.utils.TimeUtils

class MyDocFolderAdapter(data:MutableList<DocFolder>)
    :BaseQuickAdapter<DocFolder,BaseViewHolder>(R.layout.adapter_my_doc_folder_list,data) {

    override fun convert(helper: BaseViewHolder, item: DocFolder) {
        // updateTime is passed to TimeUtils.millis2String, so it is read as a millisecond
        // timestamp.
        helper.setText(R.id.tv_title,item.name)
           .setText(R.id.tv_time,"最后更新于"+TimeUtils.millis2String(item.updateTime))
    }
}
