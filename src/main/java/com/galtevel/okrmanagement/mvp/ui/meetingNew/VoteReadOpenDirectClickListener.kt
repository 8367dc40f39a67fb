/*
 * Follows the same steps as VoteReadOpenClickListener but passes true as an extra argument when it
 * opens the vote result screen.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class VoteReadOpenDirectClickListener(
        private val vote: VoteBean, private val adapter: AgendaDetailAdapter, private val holder: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adapter.mOnAddMaterialListener != null) {
            adapter.mOnAddMaterialListener!!.onModifyCurrentItem(item, holder.layoutPosition)
        }
        // For example, read false with unReadEva 0 still triggers the reset and a redraw of this
        // row.
        if (!vote.read || vote.unReadEva > 0) {
            vote.unReadEva = 0
            vote.read = true
            adapter.notifyItemChanged(holder.layoutPosition)
        }
        // The trailing true is the only difference from VoteReadOpenClickListener; the other
        // arguments come unchanged from the vote and adapter.
        MeetingVoteResultActivity.startActivity(holder.itemView.context as Activity, vote.hasVote, vote.id, adapter.editEnable, true)
    }
}
