/*
 * Binds each patch-clock request row. The row shows the requester's avatar and a title made of the
 * requester's name followed by a status label drawn with a rounded coloured background. It also
 * shows the new clock time to the minute, the renew info and the reason, and a tap opens the
 * detail screen with the item's id. The status label and its colours are chosen from checkState,
 * and only that label carries the span.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.RenewDetailBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class PatchClockApproveListAdapter(mData: List<RenewDetailBean>) : BaseQuickAdapter<RenewDetailBean, BaseViewHolder>(R.layout.adapter_item_patch_clock_approve, mData) {
    override fun convert(helper: BaseViewHolder, item: RenewDetailBean) {
        val userHeaderView = helper.getView<UserHeaderView>(R.id.userHeaderView)
        userHeaderView.setUserHead(DataUtils.checkString(item.userId),
                DataUtils.checkString(item.userName))
        val builder = SpannableStringBuilder()
        builder.append(DataUtils.checkString(item.userName) + "提交的补卡申请")
        // Records where the status label starts, so the span covers just the label and not the
        // name before it.
        val startIndex = builder.length
        // States 0, 1 and 2 each get their own label and colour, and any other value falls through
        // to a generic label. In every branch the second colour has the same RGB as the first with
        // an alpha byte of 4d in front.
        when (item.checkState) {
            0 ->                 //待审批
            {
                builder.append("待审批")
                // SPAN_EXCLUSIVE_EXCLUSIVE does not extend the span to text inserted at either
                // edge, so text appended after the label, such as the empty append below, stays
                // outside it.
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f),
                        ConvertUtils.dp2px(3f),
                        ConvertUtils.dp2px(2f),
                        Color.parseColor("#ff7c00"),
                        Color.parseColor("#4dff7c00")),
                        startIndex,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            1 ->                 //审批通过
            {
                builder.append("审批通过")
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f),
                        ConvertUtils.dp2px(3f),
                        ConvertUtils.dp2px(2f),
                        Color.parseColor("#44daaa"),
                        Color.parseColor("#4d44daaa")),
                        startIndex,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            2 ->                 //审批不通过
            {
                builder.append("审批不通过")
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(10f),
                        ConvertUtils.dp2px(3f),
                        ConvertUtils.dp2px(2f),
                        Color.parseColor("#ff4d30"),
                        Color.parseColor("#4dff4d30")),
                        startIndex,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            else -> {
                builder.append("已审批")
                // Uses 12sp and 4dp where the three known states use 10sp and 3dp, so this label
                // is drawn larger.
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(12f),
                        ConvertUtils.dp2px(4f),
                        ConvertUtils.dp2px(2f),
                        Color.parseColor("#4ba4f8"),
                        Color.parseColor("#4d4ba4f8")),
                        startIndex,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        builder.append("")
        // newTime is formatted to the minute and renewInfo is shown as it is, while the name and
        // the reason pass through DataUtils.checkString.
        helper.setText(R.id.tv_approve_title, builder)
                .setText(R.id.tv_overtime_time,
                        TimeUtils.long2String(item.newTime, TimeUtils.DATA_FORMAT_TO_MINUTE))
                .setText(R.id.tv_overtime_hour, item.renewInfo)
                .setText(R.id.tv_overtime_cause, DataUtils.checkString(item.reason))
        // Rows are recycled, so the listener is set again on every bind to capture the current
        // item's id.
        helper.itemView.setOnClickListener { PatchClockApprovalActivity.startActivity(mContext, item.id) }
    }

}
