/*
 * Renders each overtime request as a list row showing the submitter's avatar, a title with a
 * coloured status badge, the time range, the hours and the reason. The title is built as one
 * SpannableStringBuilder: the submitter name and fixed text come first, then a status word whose
 * badge styling is a RadiusBackgroundSpan chosen by checkState. Tapping a row opens
 * OvertimeApproveActivity for that request's id.
 */
package com.galtevel.okrmanagement.mvp.ui.workCheck

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.OverTimeBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class ApproveListAdapter(mData: MutableList<OverTimeBean>) :
        BaseQuickAdapter<OverTimeBean, BaseViewHolder>(R.layout.adapter_item_overtime_approve, mData) {
    override fun convert(helper: BaseViewHolder, item: OverTimeBean) {
        helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(
                DataUtils.checkString(item.creator),
                DataUtils.checkString(item.creatorName)
        )
        val builder = SpannableStringBuilder()
        builder.append(DataUtils.checkString(item.creatorName) + "提交的加班申请")
        // Marks where the status word begins so the span covers only that word; e.g. a creatorName
        // of "Li" gives "Li提交的加班申请" of length 9, so "待审批" is spanned from 9 to 12.
        val startLength = builder.length
        when {
            // Any state other than 1, 2 or 3 (including null) is shown as approved
            item.checkState != 1 && item.checkState != 2 && item.checkState != 3 -> {
                builder.append("已审批")
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from being pulled into the
                // badge.
                builder.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(12f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(2f), Color.parseColor("#4ba4f8"), Color.parseColor("#4d4ba4f8")
                        ), startLength, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            item.checkState == 1 -> {
                builder.append("待审批")
                builder.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f), ConvertUtils.dp2px(3f), ConvertUtils.dp2px(2f), Color.parseColor("#ff7c00"), Color.parseColor("#4dff7c00")
                        ), startLength, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            item.checkState == 2 -> {
                builder.append("审批通过")
                builder.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f), ConvertUtils.dp2px(3f), ConvertUtils.dp2px(2f), Color.parseColor("#44daaa"), Color.parseColor("#4d44daaa")
                        ), startLength, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            item.checkState == 3 -> {
                builder.append("审批不通过")
                builder.setSpan(
                        RadiusBackgroundSpan(
                                ConvertUtils.sp2px(10f), ConvertUtils.dp2px(3f), ConvertUtils.dp2px(2f), Color.parseColor("#ff4d30"), Color.parseColor("#4dff4d30")
                        ), startLength, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }
        builder.append("")

        helper.setText(R.id.tv_approve_title, builder)
                .setText(R.id.tv_overtime_time, TimeUtils.getOvertime(item.startTime ?: 0, item.endTime ?: 0))
                .setText(R.id.tv_overtime_hour, item.overTime.toString() + "小时")
                .setText(R.id.tv_overtime_cause, DataUtils.checkString(item.overReason))
        // The listener is set again on every bind because row views are recycled, so each row must
        // capture its current item's id.
        helper.itemView.setOnClickListener {
            OvertimeApproveActivity.startActivity(mContext, item.id)
        }
    }
}
