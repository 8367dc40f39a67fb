/*
 * Binds MeetingRepeatBean rows into a list, showing each name and letting the checked flag decide
 * whether the check icon is shown.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils

class MeetingRepeatAdapter(mData: MutableList<MeetingRepeatBean>)
    : BaseQuickAdapter<MeetingRepeatBean, BaseViewHolder>(R.layout.adapter_item_meeting_repeat_item, mData) {
    override fun convert(helper: BaseViewHolder, item: MeetingRepeatBean) {
        // The checked flag is re-read on every bind, so the data must be changed and the row
        // re-bound for the icon to update.
        helper.setText(R.id.tv_name, DataUtils.checkString(item.name))
                .setGone(R.id.iv_check, item.checked)
    }
}
