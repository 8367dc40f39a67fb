/*
 * Renders make-up clock-in summary rows whose type, 0 to 2, selects the message ending, the status
 * badge and the screen opened on tap. convert builds the message through getSpannerString with a
 * date prefix that is non-empty only for type 2, hides the time view, and styles the badge per
 * type.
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
import com.galtevel.okrmanagement.bean.RenewSignBean
import com.galtevel.okrmanagement.mvp.ui.workCheck.MissSignActivity
import com.galtevel.okrmanagement.mvp.ui.workCheck.PatchClockApprovalListActivity
import com.ruffian.library.RTextView

/***
 * 补卡审批
 */
class AssistantPatchClockApproveAdapter(data: List<RenewSignBean>) :
    BaseQuickAdapter<RenewSignBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, data) {

    override fun convert(helper: BaseViewHolder, item: RenewSignBean) {
        val tvTag = helper.getView<RTextView>(R.id.tvTag)
        tvTag.setBackgroundColorNormal(Color.parseColor("#ff7c00"))
        // Only type 2 gets a month prefix; types 0 and 1 pass an empty prefix, so the first span
        // covers nothing and the count span starts at offset 1.
        val time = if (item.type == 2) "本月" else ""
        helper.setText(R.id.tvContent, getSpannerString(time, item.count.toString(), item.type))
            .setGone(R.id.tvTime, false)
        val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
        // A type outside 0 to 2 leaves the badge text and colors as the recycled view last had
        // them.
        when (item.type) {
            0 -> {
                tvStatus.text = "待申请"
                tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
            }
            1 -> {
                tvStatus.text = "待审批"
                tvStatus.setTextColorNormal(Color.parseColor("#ff7c00"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4dff7c00"))
            }
            2 -> {
                tvStatus.text = "已审批"
                tvStatus.setTextColorNormal(Color.parseColor("#4ba4f8"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#4d4ba4f8"))
            }
        }

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Type 0 opens the missed-sign screen; types 1 and 2 open the approval list, with
                // the boolean true only for type 2 and the current time as the reference moment.
                if (item.type == 0) {  //0-待申请 1-待审批 2-已审批
                    MissSignActivity.startActivity(mContext)
                } else {
                    PatchClockApprovalListActivity.startActivity(
                        mContext, item.type == 2, System
                            .currentTimeMillis()
                    )
                }
            }

        })
    }

    private fun getSpannerString(date: String, num: String, type: Int): SpannableStringBuilder {
        val spandBuilder = SpannableStringBuilder(date)
        spandBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#4ba4f8")),
            0,
            date.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spandBuilder.append("有")
        spandBuilder.append(num)
        // With type 2's two-character prefix and count "3", the count span covers offsets 3 to 4.
        val index = date.length + 1
        spandBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#4ba4f8")),
            index,
            index + num.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spandBuilder.append("条")
        // An unknown type appends no ending, leaving only the prefix, the count and the measure
        // word.
        when (type) {
            0 -> spandBuilder.append("缺卡记录能够补卡")
            1 -> spandBuilder.append("补卡申请需要您审批，请及时处理。")
            2 -> spandBuilder.append("补卡申请已审批")
        }
        return spandBuilder
    }
}
