/*
 * Renders a row of user chips, where an entry whose userName equals "邀请" is drawn as an add button
 * instead of an avatar. Delete icons appear on every user when editEnable is set, or on individual
 * users whose checked flag is true. Delete and avatar clicks are only registered here for the host
 * to handle. getSelectIds joins the users' ids into one comma-separated string.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils

class UserLabelAdapter(mData: MutableList<UserLabelBean>, var editEnable: Boolean = false) : BaseQuickAdapter<UserLabelBean, BaseViewHolder>(R.layout.adapter_item_visiable_person, mData) {

    /**
     * Passed to setUserHead on each bind, so changing it only affects rows bound afterwards.
     */
    var headClickEnable: Boolean = false

    override fun convert(helper: BaseViewHolder, item: UserLabelBean) {
        helper.addOnClickListener(R.id.ivDelete)
            .addOnClickListener(R.id.userHeaderView)
        // The invite entry hides the delete icon and avatar and shows the add image in their
        // place.
        if ("邀请" == item.userName) {
            helper.setGone(R.id.ivDelete, false)
            helper.setVisible(R.id.userHeaderView, false)
                .setVisible(R.id.ivAdd, true)
                .setImageResource(R.id.ivAdd, R.drawable.add_gray)
        }else{
            val userHeaderView = helper.getView<UserHeaderView>(R.id.userHeaderView)
            userHeaderView.setUserHead(DataUtils.checkString(item.userId), DataUtils.checkString(item.userName), headClickEnable)
            helper.setVisible(R.id.ivDelete, editEnable || item.checked)
            // Visibility is set back explicitly because a recycled holder may previously have
            // shown the invite entry with its avatar hidden.
            userHeaderView.visibility = View.VISIBLE
            helper.setVisible(R.id.ivAdd, false)
        }
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.userName))

    }

    fun getSelectIds(): String{
        val str = StringBuilder()
        val size = mData.size
        for (index in 0 until size) {
            // Entries with an empty or null userId are skipped, and only ids after the first get a
            // leading comma; for example, ids "a", "", "b" give "a,b".
            if (!TextUtils.isEmpty(mData[index].userId)) {
                if (TextUtils.isEmpty(str)) {
                    str.append(mData[index].userId)
                } else {
                    str.append(",").append(mData[index].userId)
                }
            }
        }
        return str.toString()
    }

}
