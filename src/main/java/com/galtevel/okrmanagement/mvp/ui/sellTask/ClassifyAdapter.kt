/*
 * Binds each SellStatusBean to one RTextView row, showing its name and colouring the text by its
 * checked flag.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SellStatusBean
import com.ruffian.library.RTextView

class ClassifyAdapter(mData: MutableList<SellStatusBean>) :
    BaseQuickAdapter<SellStatusBean, BaseViewHolder>(R.layout.adapter_item_sell_task_classify, mData) {
    override fun convert(helper: BaseViewHolder, item: SellStatusBean) {
        val tv=helper.getView<RTextView>(R.id.tv_item)
        tv.text=item.name
        // Both branches set the colour on every bind, so a recycled row never keeps the previous
        // item's highlight.
        tv.setTextColorNormal(if (item.checked) Color.parseColor("#ff8754") else Color.parseColor("#222222"))
    }
}
