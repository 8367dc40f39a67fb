/*
 * Binds a GroupHeader's name and image into a header row. headerImg is used directly as a drawable
 * resource id, so it must refer to an existing drawable.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class HeaderAdapter(mData: MutableList<GroupHeader>) :
        BaseQuickAdapter<GroupHeader, BaseViewHolder>(R.layout.adapter_item_address_list_header, mData) {
    override fun convert(helper: BaseViewHolder, item: GroupHeader) {
        helper.setText(R.id.ivGroupName, DataUtils.checkString(item.headerName))
                .setImageResource(R.id.ivGroupImg, item.headerImg)
    }
}
