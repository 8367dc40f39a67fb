/*
 * Lists node users by name for selection, for example in PopupDeliverNodeUser. Each row shows the
 * name passed through DataUtils.checkString and hides the header view.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.NodeUserBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

class NodeUserAdapter (data:MutableList<NodeUserBean>?):BaseQuickAdapter<NodeUserBean,BaseViewHolder>(R.layout.adapter_item_select_node_user,data) {
    override fun convert(helper: BaseViewHolder, item: NodeUserBean) {
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
        (helper.getView<View>(R.id.userHeaderView) as UserHeaderView).visibility = View.GONE
    }
}
