/*
 * Renders group members plus one placeholder entry whose id is "邀请". That entry shows an add icon
 * in place of an avatar. getMemberIds returns every real member's userId and leaves the
 * placeholder out.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.GroupUser
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

class GroupMemberAdapter(mData: MutableList<GroupUser>?) :
        BaseQuickAdapter<GroupUser, BaseViewHolder>(R.layout.adapter_item_visiable_person, mData) {

    override fun convert(helper: BaseViewHolder, item: GroupUser) {
        // The delete click is registered, but both branches below hide ivDelete.
        helper.addOnClickListener(R.id.ivDelete)
        // The placeholder is found by a string match on id, not by its position in the list.
        when (item.id) {
            "邀请" -> {
                helper.setGone(R.id.ivDelete, false)
                helper.setGone(R.id.userHeaderView, false)
                helper.setGone(R.id.ivAdd, true)
                helper.setImageResource(R.id.ivAdd, R.drawable.add_gray)
            }
            else -> {
                helper.setGone(R.id.ivDelete, false)
                helper.getView<UserHeaderView>(R.id.userHeaderView).run {
                    // Visibility is set back explicitly because a recycled view may last have
                    // shown the placeholder, which hid the avatar.
                    setVisibility(View.VISIBLE)
                    this.setUserHead(
                        item.userId.toString(),
                        DataUtils.checkString(item.userName)
                    )
                }
                helper.setGone(R.id.ivAdd, false)
            }
        }
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))
    }
    /**
     * 获取群成员，并去除“邀请”图标数据
     */
    fun getMemberIds(): MutableList<Long> {
        return mutableListOf<Long>().apply {
            data.forEach {
                    // Order follows the adapter data, with the placeholder skipped wherever it
                    // appears.
                    if (it.id != "邀请") add(it.userId)
            }
        }
    }
}
