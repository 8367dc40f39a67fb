/*
 * Shows quick-create groups with an optional checkbox mode and collects the members of the checked
 * groups. While checkbox mode is on, swiping is disabled. setDataChecked marks every group at
 * once. getSelectGroupUser flattens the users of the checked groups, and getCheckedDataNames turns
 * them into the string map keyed by SelectContactsActivity's constants. mRequestCode should be set
 * before getCheckedDataNames is called, because it is copied into that map.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.bean.GroupUser
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity.Companion.KEY_REQUEST_CODE
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity.Companion.KEY_USER_IDS
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity.Companion.KEY_USER_NAMES
import com.galtevel.okrmanagement.mvp.ui.groupDesign.SelectContactsActivity.Companion.KEY_USER_NAMES_SHORT
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ImageUtil

/**
 * des 快速建群列表适配器
 */
class FastGroupAdapter(mData: MutableList<FastGroupBean>?) :
        BaseQuickAdapter<FastGroupBean, BaseViewHolder>(R.layout.adapter_item_fast_group, mData) {

    /**
     * This flag is read only inside convert, so rows already on screen change only after the
     * adapter is notified.
     */
    var checkBoxEnable: Boolean = false     //checkbox是否显示
    /**
     * Passed along unchanged as text; if it is never set, the map carries "-1".
     */
    var mRequestCode: Int = -1

    override fun convert(helper: BaseViewHolder, item: FastGroupBean) {
        // The checkbox is shown only in checkbox mode, and the swipe menu is locked in that mode,
        // so a row is either checkable or swipeable, never both.
        helper.setGone(R.id.checkBox, checkBoxEnable)
                .setText(R.id.tvGroupName, DataUtils.checkString(item.groupName))
                .setChecked(R.id.checkBox, item.checked)
                .addOnClickListener(R.id.checkBox)
                .addOnClickListener(R.id.tvRemove)
                .addOnClickListener(R.id.llContent)
        (helper.getView(R.id.swipeMenu) as SwipeMenuLayout).setSwipeEnable(!checkBoxEnable)
        // Rows are rebound to white when status is not 1, which resets recycled views that showed
        // the grey background.
        if (item.status == 1) helper.itemView.setBackgroundResource(R.color.common_gray)
        else helper.itemView.setBackgroundResource(R.color.white)
        ImageUtil.loadGroupImg(helper.getView(R.id.ivGroupImg), item.headPortrait)
    }

    fun setDataChecked(check: Boolean) {
        data.forEach {
            it.checked = check
        }
        // Every item may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * There is no de-duplication: a user who belongs to two checked groups is added twice. Groups
     * whose groupUsers is null add nothing.
     */
    fun getSelectGroupUser(): MutableList<GroupUser> {
        val users = mutableListOf<GroupUser>()
        data.filter { it.checked }.forEach { fast ->
            fast.groupUsers?.let { users.addAll(it) }
        }

        return users
    }

    fun getCheckedDataNames(): Map<String, String> {
        val names = StringBuilder()
        val shortNames = StringBuilder()
        val userIds = StringBuilder()

        // A comma goes in front of an entry only once names is non-blank, and shortNames keeps
        // just the first five names. For seven users A–G this gives names "A,B,C,D,E,F,G" and
        // shortNames "A,B,C,D,E等7人".
        getSelectGroupUser().forEachIndexed { index, user ->
            if (!StringUtils.isTrimEmpty(names.toString())) {
                names.append(",")
                userIds.append(",")
                if (index < 5)
                    shortNames.append(",")
            }
            if (index < 5)
                shortNames.append(user.userName)
            names.append(user.userName)
            userIds.append(user.userId)
        }
        // The count is taken from a fresh call and includes duplicates. With nothing checked,
        // shortNames is just "等0人".
        shortNames.append("等${getSelectGroupUser().size}人")
        return mapOf(
            KEY_USER_NAMES to names.toString(),
            KEY_USER_IDS to userIds.toString(),
            KEY_USER_NAMES_SHORT to shortNames.toString(),
            KEY_REQUEST_CODE to mRequestCode.toString()
        )
    }


}
