/*
 * Binds each UserLabelBean to a selectable contact row: the checkbox mirrors the item's checked
 * flag, the position label is hidden, and the avatar is loaded from the user id, with the name
 * view and name passed to ImageUtil.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

class ContactBottomAdapter(mData: MutableList<UserLabelBean>) :
        BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.adapter_item_select_contacts, mData) {

    override fun convert(helper: BaseViewHolder, item: UserLabelBean) {
        //查看分割线
        helper.setVisible(R.id.divider, helper.layoutPosition != mData.size - 1)
        helper.setChecked(R.id.checkBox, item.checked)
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
                .setGone(R.id.tvPosition, false)
        ImageUtil.loadUserHead(helper.getView<ImageView>(R.id.ivUserHead), item.userId.toString(),helper.getView<TextView>(R.id.tvLabelName),
            DataUtils.checkString(item.userName))


    }
}
