/*
 * Opens a vote's result screen after reporting the row as current to the adapter's listener.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class VoteOpenClickListener(
        private val vote: VoteBean, private val adapter: AgendaDetailAdapter, private val holder: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        // With no listener set, the result screen still opens.
        if (adapter.mOnAddMaterialListener != null) {
            adapter.mOnAddMaterialListener!!.onModifyCurrentItem(item, holder.layoutPosition)
        }
        // The row's context must be an Activity; the cast throws otherwise.
        MeetingVoteResultActivity.startActivity(holder.itemView.context as Activity, vote.hasVote, vote.id, adapter.editEnable)
    }
}
