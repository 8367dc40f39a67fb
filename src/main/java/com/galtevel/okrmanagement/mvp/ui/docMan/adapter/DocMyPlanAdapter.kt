/*
 * Binds rows of the user's plan documents: the title, the last update time formatted by TimeUtils,
 * a read icon and a more button whose taps go to the adapter's child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocInfo
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * 文档资料  我的计划简案
 */
class DocMyPlanAdapter(datas: MutableList<DocInfo>) : BaseQuickAdapter<DocInfo, BaseViewHolder>(R.layout.adapter_my_doc_list, datas) {
    override fun convert(helper: BaseViewHolder, item: DocInfo) {
        helper
                .setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, "最后更新于" + TimeUtils.millis2String(item.lastUpdateTime))
                .setGone(R.id.iv_read, item.read)
                .addOnClickListener(R.id.iv_more)
    }

}
