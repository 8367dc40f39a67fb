/*
 * Binds one delivery operation record to a list row: an avatar, a title sentence, an optional
 * remark line and a date. The title is the user name followed by a phrase picked by opType, and
 * only its leading verb is coloured. Divider visibility depends on the row's position, so the
 * first and last rows draw a connected timeline differently from middle rows.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.DeliverOperationBean
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.TimeUtils

internal class DeliverOperationAdapter(mData: MutableList<DeliverOperationBean>) :
    BaseQuickAdapter<DeliverOperationBean, BaseViewHolder>(
        R.layout.adapter_item_deliver_operation,
        mData
    ) {
    override fun convert(helper: BaseViewHolder, item: DeliverOperationBean) {
        // setGone shows the view when the flag is true. The top divider is removed for the first
        // row. The bottom divider becomes INVISIBLE on the last row, so it still keeps its space.
        // The separator line is removed on the last row and whenever the list has a single item.
        helper.setGone(R.id.dividerTop, helper.layoutPosition != 0)
            .setVisible(R.id.dividerBottom, helper.layoutPosition != mData.size - 1)
            .setGone(R.id.divider_line, helper.layoutPosition != mData.size - 1 && data.size != 1)
        helper.getView<UserHeaderView>(R.id.userHeaderView)
            .setUserHead(item.userId ?: "", item.userName ?: "")
        // start marks the end of "name" plus two spaces. Each span covers start up to the length
        // right after the verb, so the text appended afterwards stays uncoloured. Example with
        // opType 3 and name "A": "A  " has length 3, the verb adds 2 characters, and the span
        // covers 3..5.
        val spannable = SpannableStringBuilder().apply {
            append(item.userName ?: "").append("  ")
            val start = length
            when (item.opType) {
                0 -> {
                    append("申请")
                    setSpan(ForegroundColorSpan(Color.parseColor("#fba134")), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("了发货申请")
                }
                1 -> {
                    append("确认")
                    setSpan(ForegroundColorSpan(Color.parseColor("#ff7c00")), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("了发货申请")
                }
                2 -> {
                    append("审核通过")
                    setSpan(ForegroundColorSpan(Color.parseColor("#15bc83")), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("了发货申请")
                }
                3 -> {
                    append("驳回")
                    setSpan(ForegroundColorSpan(Color.parseColor("#f5212d")), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("了货物签收单")
                }
                4 -> {
                    append("已完成")
                    setSpan(ForegroundColorSpan(Color.parseColor("#15bc83")), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("发货")
                }
                5 -> {
                    append("修改")
                    setSpan(ForegroundColorSpan(Color.parseColor("#fba134")), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("了货物签收单")
                }
                6 -> {
                    append("终止")
                    setSpan(ForegroundColorSpan(Color.parseColor("#fba134")), start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append("了货物签收单")
                }
                else -> {
                    append(item.message ?: "")
                }
            }
        }
        // The remark prefix uses the rejection wording only for opType 3 and the confirmation
        // wording otherwise. The remark line is hidden when the remark is null or empty. The date
        // is hidden when createTime is null, so the 0L fallback is formatted but never shown.
        helper.setText(R.id.tvTitle, spannable)
            .setText(R.id.tvDesc, "${if (item.opType == 3) "驳回" else "确认"}意见：${item.remark ?: ""}")
            .setGone(R.id.tvDesc, !item.remark.isNullOrEmpty())
            .setText(
                R.id.tvDate,
                TimeUtils.long2String(item.createTime ?: 0L, TimeUtils.DATA_FORMAT_MM_DD_HH_MM)
            )
            .setGone(R.id.tvDate, item.createTime != null)
    }
}
