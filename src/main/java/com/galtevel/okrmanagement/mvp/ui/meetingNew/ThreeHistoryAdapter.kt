/*
 * Shows daily-plan history as a timeline with one row per entry. The status picks the icon and
 * verb, the task name is highlighted, and the creation time is shown as a separate date and time.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class ThreeHistoryAdapter(data: MutableList<HistoryBean>) :
    BaseQuickAdapter<HistoryBean, BaseViewHolder>(R.layout.adapter_item_meeting_three_history, data) {
    override fun convert(helper: BaseViewHolder, item: HistoryBean) {
        // Hides the top divider on the first row and the bottom one on the last, so the line stops
        // at both ends.
        helper.setVisible(R.id.dividerTop, helper.layoutPosition != 0)
            .setVisible(R.id.dividerBottom, helper.layoutPosition != mData.size -1)
        // Only status 1 counts as completed; any other value is shown as submitted.
        helper.setImageResource(R.id.ivStatus,if (item.status != 1) R.drawable.add_blue else R.drawable.complete_green)
        val sb = SpannableStringBuilder()
        sb.append(DataUtils.checkString(item.userName))
        if(item.status != 1){
            sb.append("提交了")
        }else{
            sb.append("完成了")
        }
        sb.append("当日计划")
        // start is taken before the opening '#', so the colored span covers "#taskName#" with both
        // hashes.
        var start = sb.length
        sb.append("#").append(DataUtils.checkString(item.taskName)).append("#")
        var end = sb.length
        sb.setSpan(ForegroundColorSpan(Color.parseColor("#4ba4f8")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        helper.setText(R.id.tvTitle,sb)
            .setText(R.id.tvDate,TimeUtils.long2String(item.createTime,TimeUtils.DATA_FORMAT_MM_DD))
            .setText(R.id.tvTime,TimeUtils.long2String(item.createTime,TimeUtils.DATA_FORMAT_HH_MM))
    }
}
