/*
 * Opens the daily-plan detail screen for a tapped agenda row after marking it the current item.
 * First it clears the plan's read and unread-evaluation state so the adapter redraws that row.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class AgendaDailyOpenListener(private val daily: DailyDetailBean,private val adapter: AgendaDetailAdapter, private val helper: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
        // notifyItemChanged runs only if read was false or unReadEva was above zero, so an
        // already-read row is not rebound.
        if (!daily.read || daily.unReadEva > 0) {
            daily.read = true
            daily.unReadEva = 0
            adapter.notifyItemChanged(helper.layoutPosition)
        }
        // A null planTime falls back to the current time.
        MeetingDailyDetailActivity.startActivity(
            helper.itemView.context,
            daily.userId,
            daily.planTime ?: System.currentTimeMillis()
        )
    }
}
