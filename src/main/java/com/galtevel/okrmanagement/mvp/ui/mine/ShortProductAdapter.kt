/*
 * Shows a row of product labels in which position 0 is a plain caption and every later position is
 * a coloured chip with the product name and its quantity. The isDeliver flag only changes the
 * caption's text colour.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ShortProductBean
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.ruffian.library.RTextView

class ShortProductAdapter(mData: List<ShortProductBean>, val isDeliver:Boolean = false) :
    BaseQuickAdapter<ShortProductBean, BaseViewHolder>(R.layout.adapter_item_rlv_short_product, mData) {

    override fun convert(helper: BaseViewHolder, item: ShortProductBean) {
        val rtvName: RTextView = helper.getView(R.id.rtv_name)
        // Views are recycled, so both branches set background, text colour, size, margins and
        // padding; otherwise a chip style could leak into the caption or the reverse.
        if (helper.layoutPosition == 0) {
            rtvName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            rtvName.setTextColorNormal(ContextCompat.getColor(mContext, if (isDeliver) R.color.color_222222 else R.color.color_808080))
            rtvName.setTextSize(14f)
            (rtvName.layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
            rtvName.setPadding(0,ConvertUtils.dp2px(2f),0, ConvertUtils.dp2px(2f))
            rtvName.text = item.simpleName
        } else {
            rtvName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_f6bd16))
            rtvName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.white))
            rtvName.setTextSize(12f)
            (rtvName.layoutParams as ViewGroup.MarginLayoutParams).setMargins(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f))
            rtvName.setPadding(ConvertUtils.dp2px(6f), ConvertUtils.dp2px(2f),ConvertUtils.dp2px(6f),
                ConvertUtils.dp2px(2f))
            // The chip text is the name, an asterisk, and then productNumber formatted by
            // BusinessUtil.numberFormat with 1 as its second argument.
            rtvName.text = item.simpleName + "*" + BusinessUtil.numberFormat(item.productNumber, 1)
        }
    }
}
