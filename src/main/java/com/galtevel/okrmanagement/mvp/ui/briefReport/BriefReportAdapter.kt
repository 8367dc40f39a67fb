/*
 * Binds a brief report summary row. It shows a title made of the author name, report period and
 * report kind, then the update time, a summary label with its text, the read, comment and like
 * counters, and an avatar. The three counters are registered for child clicks, so the hosting
 * screen receives them through the adapter's item-child click callback.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.TYPE_WEEKLY
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

class BriefReportAdapter(mData: MutableList<BriefReportData>) : BaseQuickAdapter<BriefReportData, BaseViewHolder>(R.layout.adapter_item_brief_report_list, mData) {
    override fun convert(helper: BaseViewHolder?, item: BriefReportData?) {
        // Weekly items show the begin and end dates joined by "~" and end in 周报, passing true to
        // getBRDateFormat. Other items show only beginTime with false and end in 月报. For example,
        // a weekly item for user A reads as the name, then begin~end, then 的周报.
        helper!!.setText(R.id.tvBriefReportName, item!!.userName + (if (item.type == TYPE_WEEKLY) TimeUtils.long2String(item.beginTime, TimeUtils.getBRDateFormat(item.beginTime, true)) + "~" + TimeUtils.long2String(item.endTime, TimeUtils.getBRDateFormat(item.endTime, true))
        else TimeUtils.long2String(item.beginTime, TimeUtils.getBRDateFormat(item.beginTime, false))) + "的" +
                if (item.type == TYPE_WEEKLY) "周报" else "月报")
                .setText(R.id.tvBriefReportDate, TimeUtils.dealBRDate(item.updateTime))
                .setText(R.id.tvBriefReportSummaryTag, if (item.type == TYPE_WEEKLY) "本周工作总结：" else "本月工作总结：")
                .setText(R.id.tvBriefReportSummary, DataUtils.checkString(item.summary))
                .setText(R.id.cbRead, if (item.readNum == 0) "已读" else item.readNum.toString())
                .setText(R.id.cbComment, if (item.evaluate == 0) "评论" else item.evaluate.toString())
                .setText(R.id.cbLike, if (item.likes == 0) "点赞" else item.likes.toString())
                .setGone(R.id.tvStatus, item.state == 0)
                .addOnClickListener(R.id.cbRead)
                .addOnClickListener(R.id.cbComment)
                .addOnClickListener(R.id.cbLike)
        // Cast to UserHeaderView so the avatar can be built from the user id string and the
        // checked name.
        val userHeaderView = helper.getView<View>(R.id.userHeaderView) as UserHeaderView
        userHeaderView.setUserHead(item.userId.toString(),
                DataUtils.checkString(item.userName))
    }
}
