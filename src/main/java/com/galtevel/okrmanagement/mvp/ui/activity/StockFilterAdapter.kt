/*
 * Shows each selectable option as a padded label whose text colour and background follow its
 * checked flag, and makes a tap select that option alone within this adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.common.CommonSelectBean

internal class StockFilterAdapter(mData: List<CommonSelectBean>) : BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.adapter_item_popup_common_select, mData) {

    override fun convert(helper: BaseViewHolder, item: CommonSelectBean) {
        // Padding is applied on every bind, converting 8dp horizontal and 6dp vertical to pixels
        // for the current screen density.
        helper.getView<TextView>(R.id.tvName).setPadding(
            ConvertUtils.dp2px(8f), ConvertUtils.dp2px(6f), ConvertUtils.dp2px(8f), ConvertUtils.dp2px(6f)
        )
        helper.setText(R.id.tvName, item.name)
            .setTextColor(R.id.tvName, ContextCompat.getColor(mContext, if (item.checked) R.color.white else R.color.color_333333))
            .setBackgroundRes(R.id.tvName, if (item.checked) R.drawable.tag_item_selected_bg else R.drawable.tag_item_selected_no_bg)

        helper.itemView.setOnClickListener {
            // 所有参数只支持单选
            mData.forEach { it.checked = false }
            item.checked = true
            // A full refresh is needed because the previously checked row elsewhere in the list
            // must also lose its highlight.
            notifyDataSetChanged()
        }
    }
}
