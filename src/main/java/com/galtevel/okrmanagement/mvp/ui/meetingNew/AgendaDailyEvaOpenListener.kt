/*
 * Opens the daily-plan detail screen in its evaluation mode for a tapped agenda row. It first
 * marks the item current and clears the plan's unread state so the row redraws as read.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class AgendaDailyEvaOpenListener(private val daily: DailyDetailBean,private val adapter: AgendaDetailAdapter, private val helper: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
        // The row is rebound only when there was something to clear: read was false or there was
        // at least one unread evaluation.
        if (!daily.read || daily.unReadEva > 0) {
            daily.read = true
            daily.unReadEva = 0
            adapter.notifyItemChanged(helper.layoutPosition)
        }
        // A null planTime falls back to the current time; the trailing true is the only difference
        // from AgendaDailyOpenListener.
        MeetingDailyDetailActivity.startActivity(
            helper.itemView.context,
            daily.userId,
            daily.planTime ?: System.currentTimeMillis(),
            true
        )
    }
}
