/*
 * Opens a questionnaire from an agenda row: it reports the row as current to the adapter's
 * listener, clears the paper's unread state, then starts either the results screen or the
 * submission screen.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class PaperOpenClickListener(
        private val paper: PaperBean, private val adapter: AgendaDetailAdapter, private val holder: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adapter.mOnAddMaterialListener != null) {
            adapter.mOnAddMaterialListener!!.onModifyCurrentItem(item, holder.layoutPosition)
        }
        // The reset and redraw run only when something changes, for example read true with
        // unReadEva 2 resets, while read true with unReadEva 0 skips.
        if (!paper.read || paper.unReadEva > 0) {
            paper.unReadEva = 0
            paper.read = true
            adapter.notifyItemChanged(holder.layoutPosition)
        }
        // Results open once the paper is finished, has state 1 or cannot be submitted; an
        // unfinished state 0 paper that canSubmit() goes to submission.
        if (paper.finished || paper.state == 1 || !paper.canSubmit()) {
            SurveysCountActivity.startActivity(holder.itemView.context as Activity, paper.id, adapter.editEnable)
        } else {
            SurveysSubmitActivity.startActivity(holder.itemView.context as Activity, paper.id, adapter.editEnable)
        }
    }

}
