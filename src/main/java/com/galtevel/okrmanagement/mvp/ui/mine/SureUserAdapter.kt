/*
 * Binds each NodeUserBean to one list row with a single checkable view that shows the user's name
 * and checked flag.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.NodeUserBean

class SureUserAdapter(mData: MutableList<NodeUserBean>) : BaseQuickAdapter<NodeUserBean, BaseViewHolder>(R.layout.adapter_item_sure_user_radio, mData) {
    override fun convert(helper: BaseViewHolder, item: NodeUserBean) {
        // Text and checked state both go on cb_user, so a rebound row always mirrors the item's
        // current checked value.
        helper.setText(R.id.cb_user,item.userName).setChecked(R.id.cb_user,item.checked)
    }
}
