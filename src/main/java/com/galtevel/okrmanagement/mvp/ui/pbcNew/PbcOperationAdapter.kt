/*
 * Binds one row of an operation log: the auditor's avatar, a line joining the auditor name and the
 * message, a formatted time, a status icon, and top and bottom dividers. The icon is first chosen
 * from marker words in the message, then replaced by the item's status whenever that status is 2
 * or 4.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.text.SpannableStringBuilder
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcOperationBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.TimeUtils

class PbcOperationAdapter(mData: MutableList<PbcOperationBean>) :
        BaseQuickAdapter<PbcOperationBean, BaseViewHolder>(R.layout.adapter_item_pbc_operation, mData) {
    override fun convert(helper: BaseViewHolder, item: PbcOperationBean) {
        val layoutPosition = helper.layoutPosition
        // The top divider is hidden on the first row and the bottom divider on the last, so a
        // single-row list shows neither.
        helper.setVisible(R.id.divider_top, layoutPosition != 0).setVisible(R.id.divider_bottom, helper.layoutPosition != mData.size - 1)
        val headView = helper.getView<UserHeaderView>(R.id.userHeaderView)
        headView.setUserHead(item.auditor ?: "", item.auditorName ?: "")
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append(item.auditorName ?: "").append("  ").append(item.message ?: "")
        // A null createTime is formatted as 0L rather than skipped.
        helper.setText(R.id.tv_message, spanBuilder).setText(R.id.tv_time, TimeUtils.long2String(item.createTime ?: 0L, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
        val message= item.message
        if (!message.isNullOrEmpty()) {
            item.message?.let {
                // The checks run in order, so a message holding several markers takes the first
                // match; any other non-empty message gets the same green icon as the fourth
                // branch.
                when {
                    it.contains("创建了") -> {
                        helper.setImageResource(R.id.iv_status, R.drawable.add_blue)
                    }
                    it.contains("修改了") -> {
                        helper.setImageResource(R.id.iv_status, R.drawable.change)
                    }
                    it.contains("发起了") -> {
                        helper.setImageResource(R.id.iv_status, R.drawable.time_processing)
                    }
                    it.contains("审批通过了") -> {
                        helper.setImageResource(R.id.iv_status, R.drawable.gou_green)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_status, R.drawable.gou_green)
                    }
                }
            }
        } else {
            // Rows are recycled, so the icon must be cleared here or a previous item's icon would
            // stay visible.
            helper.getView<ImageView>(R.id.iv_status).setImageDrawable(null)
        }
        // These run after the message check, so statuses 2 and 4 replace its icon, even when the
        // message is empty.
        if (item.status == 2) {
            helper.setImageResource(R.id.iv_status, R.drawable.remind_red)
        }
        if (item.status == 4) {
            helper.setImageResource(R.id.iv_status, R.drawable.warning_orange)
        }
    }

}
