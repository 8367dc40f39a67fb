/*
 * Lists group members with an optional checkbox. Clicks on the remove button, the checkbox and the
 * row content all go to the adapter's child-click listener. getMemberIds returns every member's
 * userId in list order.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.GroupUser
import com.galtevel.okrmanagement.utils.DataUtils

class MemberAdapter(mData: MutableList<GroupUser>) :
        BaseQuickAdapter<GroupUser, BaseViewHolder>(R.layout.adapter_item_group_member, mData) {

    /**
     * Read only in convert, so the adapter must be notified before visible rows reflect a change.
     */
    var checkBoxEnable: Boolean = false

    override fun convert(helper: BaseViewHolder, item: GroupUser) {
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
                .addOnClickListener(R.id.tvRemove)
                .addOnClickListener(R.id.checkBox)
                .addOnClickListener(R.id.llContent)
                .setGone(R.id.checkBox, checkBoxEnable)
                .setChecked(R.id.checkBox, item.checked)
    }

    /**
     * Unlike GroupMemberAdapter, nothing is filtered out here.
     */
    fun getMemberIds(): MutableList<Long> {
        return mutableListOf<Long>().apply {
            data.forEach {
                add(it.userId)
            }
        }
    }
}
