/*
 * Shows a list of DocDetail items as rows of the adapter_item_at_project layout, with each item's
 * title as the only text written into a row.
 */
package com.galtevel.okrmanagement.customview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * The row layout is shared with project rows, so the document title goes into the view named
 * tvProjectName.
 */
class AtDocAdapter(mData: MutableList<DocDetail>?) : BaseQuickAdapter<DocDetail, BaseViewHolder>(R.layout.adapter_item_at_project, mData) {

    override fun convert(helper: BaseViewHolder, item: DocDetail) {
        helper.setText(R.id.tvProjectName, DataUtils.checkString(item.title))
    }
}
