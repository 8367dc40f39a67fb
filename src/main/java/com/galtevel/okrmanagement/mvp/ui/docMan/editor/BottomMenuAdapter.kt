/*
 * Binds BottomMenuBean entries to bottom menu rows. Each row shows the menu name, passed through
 * DataUtils.checkString, and the icon given by menuResId.
 */
package com.galtevel.okrmanagement.mvp.ui.docMan.editor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BottomMenuBean
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * The data list may be null. It is handed to BaseQuickAdapter unchanged.
 */
class BottomMenuAdapter(mData: MutableList<BottomMenuBean>?) :
    BaseQuickAdapter<BottomMenuBean, BaseViewHolder>(R.layout.adapter_item_dialog_bottom_menu, mData) {

    override fun convert(helper: BaseViewHolder, item: BottomMenuBean) {
        helper.setText(R.id.tv_item_name, DataUtils.checkString(item.menuName))
            .setImageResource(R.id.iv_item, item.menuResId)
    }


}
