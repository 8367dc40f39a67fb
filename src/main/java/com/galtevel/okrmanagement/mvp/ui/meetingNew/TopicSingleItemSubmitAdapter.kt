/*
 * Single-choice option list: a tap clears every option's selected flag, selects the tapped one and
 * then refreshes the whole list.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class TopicSingleItemSubmitAdapter(mData: MutableList<PaperOptionBean>?): BaseQuickAdapter<PaperOptionBean, BaseViewHolder>(R.layout.adapter_item_single_options, mData) {

    private var etFocusPos = 0

    override fun convert(helper: BaseViewHolder, item: PaperOptionBean) {
        helper.setText(R.id.tv_options_title, DataUtils.checkString(item.optionValue))
            .setChecked(R.id.check_box, item.selected)
        helper.itemView.setOnClickListener {
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            it.requestFocus()
            // Clearing every item first keeps at most one option selected; a full refresh is
            // needed because the previously selected row could be anywhere in the list.
            mData.forEach { it1 ->
                it1.selected = false
            }
            item.selected = true
            notifyDataSetChanged()
        }
    }

}
