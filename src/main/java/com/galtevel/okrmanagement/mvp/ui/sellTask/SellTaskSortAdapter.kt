/*
 * Binds each SellTaskSortBean to a row in the popup list. The check icon is visible only for
 * checked items, and the name is colored color_4ba4f8 when checked and color_333333 otherwise, so
 * a row's look follows its bean's checked flag.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * @FileName:
 * com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortAdapter.kt
 */
class SellTaskSortAdapter(mData: MutableList<SellTaskSortBean>) :
    BaseQuickAdapter<SellTaskSortBean, BaseViewHolder>(
        R.layout.adapter_item_rlv_popup_list_container,
        mData,
    ) {
    /**
     * Rows change only when the adapter is notified, so code that flips checked must notify before
     * the change shows.
     */
    override fun convert(helper: BaseViewHolder, item: SellTaskSortBean) {
        helper
            .setVisible(R.id.iv_check, item.checked)
            .setText(R.id.tv_item_name, DataUtils.checkString(item.name))
            .setTextColor(
                R.id.tv_item_name,
                ContextCompat.getColor(mContext, if (item.checked) R.color.color_4ba4f8 else R.color.color_333333),
            )
    }
}
