/*
 * Opens a vote's result screen from an agenda row after reporting the row as current and clearing
 * the vote's unread state, so the row redraws as read.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class VoteReadOpenClickListener(
        private val vote: VoteBean, private val adapter: AgendaDetailAdapter, private val holder: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adapter.mOnAddMaterialListener != null) {
            adapter.mOnAddMaterialListener!!.onModifyCurrentItem(item, holder.layoutPosition)
        }
        // For example, read true with unReadEva 3 still resets and redraws, while read true with
        // unReadEva 0 skips both.
        if (!vote.read || vote.unReadEva > 0) {
            vote.unReadEva = 0
            vote.read = true
            adapter.notifyItemChanged(holder.layoutPosition)
        }
        // The vote's hasVote and id and the adapter's editEnable are passed through unchanged.
        MeetingVoteResultActivity.startActivity(holder.itemView.context as Activity, vote.hasVote, vote.id, adapter.editEnable)
    }
}
