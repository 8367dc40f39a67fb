/*
 * Binds DocFolder items to rows of adapter_item_doc_template_classify; the list passed in is the
 * one the adapter shows.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocFolder

/**
 * 模板分类列表：每行显示一个分类（文件夹）的名字
 */
class ClassifyAdapter(data: MutableList<DocFolder>) :
    BaseQuickAdapter<DocFolder, BaseViewHolder>(R.layout.adapter_item_doc_template_classify, data) {

    /**
     * Only the name is bound; other folder fields do not appear.
     */
    override fun convert(helper: BaseViewHolder, item: DocFolder) {
        helper.setText(R.id.tv_classify_name, item.name)
    }
}
