/*
 * Binds ContrastItemBean rows into the daily plan list. Each row has a clickable project title
 * that opens the task detail screen and bold-labelled progress and plan texts with placeholders.
 * It also has an hours and fee line and a row of linked actions, each drawn with an icon. Every
 * labelled text comes from getStringBuilder, and the action row is built as one spannable string.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils

class DailyPlanAdapter(mData: List<ContrastDetailBean.ContrastItemBean>?) :
    BaseQuickAdapter<ContrastDetailBean.ContrastItemBean, BaseViewHolder>(R.layout.adapter_item_meeting_daily_plan, mData) {
    override fun convert(helper: BaseViewHolder, item: ContrastDetailBean.ContrastItemBean) {
        helper.setText(R.id.tvTitle, "#${item.projectName}#").getView<TextView>(R.id.tvTitle).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val bundle = Bundle()
                // A taskId that does not parse as a number is sent as 0. The cast requires the
                // adapter's context to be an Activity.
                bundle.putLong("taskId", item.taskId.toLongOrNull() ?: 0L)
                SysUtils.startActivity(
                    mContext as Activity, TaskDetailActivity::class.java, bundle
                )
            }
        })
        if (!item.remark.isNullOrBlank()) {
            helper.setText(R.id.tvPlanSummary, getStringBuilder("进展/结果：", item.remark))
        } else
            helper.setText(R.id.tvPlanSummary, getStringBuilder("进展/结果：", "暂无结果"))
        if (!item.plan.isNullOrBlank()) {
            getStringBuilder("计划内容：", item.plan)
            helper.setText(R.id.tvPlanContent, getStringBuilder("计划内容：", item.plan))
        } else
            helper.setText(R.id.tvPlanContent, getStringBuilder("计划内容：", "暂无计划"))
        helper.setText(R.id.tv_fee, "工时${item.allHour}h，费用${BusinessUtil.getSettlePrice(item.allCost, 2)}")
            // Each action adds a space, the object replacement character and its name. The image
            // span covers only that one character, so the icon is drawn in its place. A null or
            // empty list leaves the view with empty text.
            val ssb = SpannableStringBuilder()
            item.listContrastData?.forEach { action ->
                ssb.append(" ")
                val start = ssb.length
                ssb.append("\uFFFC")
                val end = ssb.length
                ssb.setSpan(
                    MyImageSpan(mContext, R.drawable.link_orange),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                ssb.append(DataUtils.checkString(action.manHourName))
            }
        helper.setText(R.id.tvAction, ssb)
    }

    fun getStringBuilder(title: String, content: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append(title)
            // The span is set before the newline and content are appended and is exclusive at both
            // ends, so only the title turns bold.
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("\n")
            append(content)
        }
    }
}
