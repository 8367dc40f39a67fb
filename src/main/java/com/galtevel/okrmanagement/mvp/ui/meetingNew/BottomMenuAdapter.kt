/*
 * Binds each bottom-menu entry to an adapter_item_dialog_bottom_menu row, showing its name passed
 * through DataUtils.checkString beside the icon from its menuResId.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BottomMenuBean
import com.galtevel.okrmanagement.utils.DataUtils

class BottomMenuAdapter(mData: MutableList<BottomMenuBean>) : BaseQuickAdapter<BottomMenuBean, BaseViewHolder>(R.layout.adapter_item_dialog_bottom_menu, mData) {
    override fun convert(helper: BaseViewHolder, item: BottomMenuBean) {
        helper.setText(R.id.tv_item_name, DataUtils.checkString(item.menuName))
                .setImageResource(R.id.iv_item, item.menuResId)
    }
}
