/*
 * Binds push notifications into smart-assistant child rows, showing each one's content and
 * creation time.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PushBean
import com.galtevel.okrmanagement.utils.TimeUtils

class PushAdapter(mData: MutableList<PushBean>?) :
    BaseQuickAdapter<PushBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, mData) {
    override fun convert(helper: BaseViewHolder, item: PushBean) {
        // A null createDate is formatted as 0. The status view is always hidden for push rows.
        helper.setText(R.id.tvContent, item.content)
            .setText(
                R.id.tvTime,
                TimeUtils.long2String(
                    item.createDate ?: 0L,
                    TimeUtils.DATA_FORMAT_MM_DD_HH_MM
                )
            )
            .setGone(R.id.tvStatus, false)
    }
}
