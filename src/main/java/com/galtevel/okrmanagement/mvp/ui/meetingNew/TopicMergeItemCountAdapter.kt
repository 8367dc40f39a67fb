/*
 * Shows answer entries in two layouts chosen by itemType: type 0 is a single user's answer, and
 * any other type is a group showing up to two child answers plus a "look more" link. Tapping a row
 * toggles its selected flag and rebinds just that row. verifyData and getSelectIds read that flag
 * across the whole list to validate and collect ids for a merge. The like and look-more clicks are
 * only registered here, so the hosting screen handles them through the adapter's child click
 * listener.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.ToastUtils

class TopicMergeItemCountAdapter(mData: MutableList<PaperAnswerBean>?) : BaseMultiItemQuickAdapter<PaperAnswerBean, BaseViewHolder>(mData) {

    var showUser: Boolean = true

    init {
        // Type 0 uses the user layout and 1 the group layout, while convert treats every nonzero
        // type as a group.
        addItemType(0, R.layout.adapter_item_answer_option_user_count)
        addItemType(1, R.layout.adapter_item_answer_option_group_count)
    }

    override fun convert(helper: BaseViewHolder, item: PaperAnswerBean) {
        // In this library setGone(id, true) makes the view visible, so the check box is always
        // shown and mirrors item.selected.
        helper.setGone(R.id.check_box, true)
            .setChecked(R.id.check_box, item.selected)
        helper.itemView.setOnClickListener {
            item.selected = !item.selected
            notifyItemChanged(helper.layoutPosition)
        }
        helper.addOnClickListener(R.id.cb_like_num)
        // A likeNum of 0 or less shows the placeholder text instead of a count; for example, 3 is
        // shown as "3".
        helper.setChecked(R.id.cb_like_num, item.hasLike).setText(R.id.cb_like_num, if (item.likeNum > 0) "${item.likeNum}" else "点赞")
        if (item.itemType != 0){
            helper.setText(R.id.tv_group_name, "${DataUtils.checkString(item.content)}")
                .addOnClickListener(R.id.tv_look_more_group)
            // If children is null, the child rows keep whatever visibility and text the recycled
            // holder had from its previous bind.
            item.children?.let {
                // One child fills only the first name/value pair and hides the second pair and the
                // link. Two or more fill both pairs and show the link; five children, for example,
                // still display only children 0 and 1. An empty list hides all of them.
                if (it.size == 1){
                    helper.setText(R.id.tv_user_name_1, DataUtils.checkString(it[0].userName) + "：")
                        .setText(R.id.tv_option_value_1, DataUtils.checkString(it[0].content))
                        .setGone(R.id.tv_user_name_1, true).setGone(R.id.tv_option_value_1, true)
                        .setGone(R.id.tv_user_name_2, false).setGone(R.id.tv_option_value_2, false)
                        .setGone(R.id.tv_look_more_group, false)
                } else if (it.size > 1){
                    helper.setText(R.id.tv_user_name_1, DataUtils.checkString(it[0].userName) + "：")
                        .setText(R.id.tv_option_value_1, DataUtils.checkString(it[0].content))
                        .setText(R.id.tv_user_name_2, DataUtils.checkString(it[1].userName) + "：")
                        .setText(R.id.tv_option_value_2, DataUtils.checkString(it[1].content))
                        .setGone(R.id.tv_user_name_1, true).setGone(R.id.tv_option_value_1, true)
                        .setGone(R.id.tv_user_name_2, true).setGone(R.id.tv_option_value_2, true)
                        .setGone(R.id.tv_look_more_group, true)
                } else {
                    helper.setGone(R.id.tv_user_name_1, false).setGone(R.id.tv_option_value_1, false)
                        .setGone(R.id.tv_user_name_2, false).setGone(R.id.tv_option_value_2, false)
                        .setGone(R.id.tv_look_more_group, false)
                }
            }
        } else {
            helper.setText(R.id.tv_user_name, DataUtils.checkString(item.userName) + "：")
                .setText(R.id.tv_option_value, DataUtils.checkString(item.content))
        }

    }

    /**
     * Shows a toast and returns false when no entry is selected; it does not check anything else.
     */
    fun verifyData(): Boolean{
        val findAll = mData.filter { it.selected }
        if (findAll.isEmpty()){
            ToastUtils.showMsg("请选择合并项")
            return false
        }
        return true
    }

    /**
     * Ids follow list order; with nothing selected the result is an empty list, not null.
     */
    fun getSelectIds(): List<String>?{
        return mData.filter { it.selected }.map { it.id }
    }

}
