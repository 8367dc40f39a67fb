/*
 * Renders overtime-approval summary rows: a message with a highlighted date phrase and request
 * count, a full timestamp, an approved or pending badge, and a tap that opens the overtime
 * approval list. The isHasChecked flag drives every choice in convert: the date format, the
 * message ending, the badge and the list mode passed on tap.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.OverWorkBean
import com.galtevel.okrmanagement.mvp.ui.workCheck.OvertimeApproveListActivity
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

/***
 * 加班审批
 */
class AssistantOvertimeApproveAdapter(data: List<OverWorkBean>) :
    BaseQuickAdapter<OverWorkBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, data) {

    override fun convert(helper: BaseViewHolder, item: OverWorkBean) {
        val tvTag = helper.getView<RTextView>(R.id.tvTag)
        tvTag.setBackgroundColorNormal(Color.parseColor("#ff7c00"))
        // Approved rows use a month-only format and pending rows a month-day format; the result
        // becomes the highlighted prefix of the message.
        val time = TimeUtils.long2String(
            item.time,
            if (item.isHasChecked) TimeUtils.FORMAT_MM_CN else TimeUtils.DATA_FORMAT_MM_DD_
        )
        helper.setText(R.id.tvContent, getSpannerString(time, item.num.toString(), item.isHasChecked))
            .setText(R.id.tvTime, TimeUtils.long2String(item.time, TimeUtils.DATA_FORMAT_MM_DD_HH_MM))
        // Both branches set the text and both colors, so a recycled row never keeps the previous
        // item's badge.
        val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
        if (item.isHasChecked) {
            tvStatus.text = "已审批"
            tvStatus.setTextColorNormal(Color.parseColor("#4ba4f8"))
            tvStatus.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
        } else {
            tvStatus.text = "待审批"
            tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
            tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
        }

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                OvertimeApproveListActivity.startActivity(
                    mContext,
                    item.isHasChecked,
                    if (item.time == 0L) System.currentTimeMillis() else item.time
                )
            }

        })
    }

    private fun getSpannerString(date: String, num: String, type: Boolean): SpannableStringBuilder {
        val spandBuilder = SpannableStringBuilder(date)
        spandBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#4ba4f8")),
            0,
            date.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spandBuilder.append("有")
        spandBuilder.append(num)
        // The count span starts one character past the date, skipping the single character
        // appended before the number; a 5-character date and count "12" give offsets 6 to 8.
        val index = date.length + 1
        spandBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#4ba4f8")),
            index,
            index + num.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spandBuilder.append("条")
        // true gives the already-approved ending; false asks the user to approve.
        if (type) {
            spandBuilder.append("加班申请已审批")
        } else {
            spandBuilder.append("加班申请需要您审批，请及时处理。")
        }
        return spandBuilder
    }
}
