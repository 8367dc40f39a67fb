/*
 * Binds BriefReportData items into rows of the monthly work-content layout. Each row shows a title
 * built from the user name and the formatted date range, plus the plan and summary text, with
 * DataUtils.checkString applied to every text. Tapping a row opens BriefReportDetailActivity for
 * that item's id in normal view.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.app.Activity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.TYPE_WEEKLY
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * @desc    : 月报内容
 */
class MonthlyContentAdapter(mData: List<BriefReportData>) :
    BaseQuickAdapter<BriefReportData, BaseViewHolder>(R.layout.adapter_item_brief_report_work_content_monthly, mData) {
    override fun convert(helper: BaseViewHolder, item: BriefReportData) {
        // The title joins checkString(userName), beginTime and endTime with "~" and ends with a
        // fixed suffix. Each timestamp gets its own format from getBRDateFormat(time, true), so
        // the two ends of the range can be formatted differently.
        helper.setText(
            R.id.tvDailyTitle,
            "${DataUtils.checkString(item.userName)}${TimeUtils.long2String(item.beginTime, TimeUtils.getBRDateFormat(item.beginTime, true))}~${
                TimeUtils.long2String(
                    item.endTime, TimeUtils.getBRDateFormat(item.endTime, true)
                )
            }的周报"
        )
            .setText(R.id.tvWorkPlan, DataUtils.checkString(item.plan))
            .setText(R.id.tvWorkSummary, DataUtils.checkString(item.summary))
        // Always opens the detail with TYPE_WEEKLY, whatever item.type is; mContext must be an Activity
        // or the cast throws.
        helper.itemView.setOnClickListener {
            //跳转到详情
            BriefReportDetailActivity.startActivity(mContext as Activity, TYPE_WEEKLY, item.id, BriefReportDetailActivity.LOOK_TYPE_NORMAL)

        }

    }
}
