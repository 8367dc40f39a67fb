/*
 * Lists product-line path names, with a dotted divider under every row except the last.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SelectContactsBean

/**
 *   Description    :  产品线适配器
 */
internal class ProductLineAdapter(mData: List<SelectContactsBean.GroupProductBean>)
    : BaseQuickAdapter<SelectContactsBean.GroupProductBean, BaseViewHolder>(
    R.layout.adapter_item_report_product_line, mData
) {
    override fun convert(helper: BaseViewHolder, item: SelectContactsBean.GroupProductBean) {
        helper.setText(R.id.tvProductLineName, item.pathName)
        // For three items, position 2 hides its divider. setVisible makes the view invisible
        // rather than gone, so the divider's space is kept.
        helper.setVisible(R.id.dottedLineBottom, helper.getLayoutPosition() != data.size -1)
    }
}
