/*
 * Fills each popup list row with an option's name and colours it by its checked flag.
 * CommonSelectPopup changes the flags and refreshes this adapter.
 */
package com.galtevel.okrmanagement.common

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class CommonSelectAdapter(mData: List<CommonSelectBean>) :
    BaseQuickAdapter<CommonSelectBean, BaseViewHolder>(R.layout.adapter_item_popup_common_select, mData) {

    override fun convert(helper: BaseViewHolder, item: CommonSelectBean) {
        // The name goes through DataUtils.checkString. A checked item is coloured color_4ba4f8 and
        // any other color_222222.
        helper.setText(R.id.tvName, DataUtils.checkString(item.name))
            .setTextColor(
                R.id.tvName,
                ContextCompat.getColor(mContext, if (item.checked) R.color.color_4ba4f8 else R.color.color_222222)
            )
    }

}
