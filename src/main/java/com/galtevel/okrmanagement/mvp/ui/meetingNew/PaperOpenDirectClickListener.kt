/*
 * Follows the same steps as PaperOpenClickListener: it reports the row as current, clears unread
 * marks, then picks the results or submission screen by the same test.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder

internal class PaperOpenDirectClickListener(private val paper: PaperBean, private val adapter: AgendaDetailAdapter, private val holder: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (adapter.mOnAddMaterialListener != null) {
            adapter.mOnAddMaterialListener!!.onModifyCurrentItem(item, holder.layoutPosition)
        }
        if (!paper.read || paper.unReadEva > 0) {
            paper.unReadEva = 0
            paper.read = true
            adapter.notifyItemChanged(holder.layoutPosition)
        }
        // For example, a paper with finished false and state 0 for which canSubmit() returns false
        // still opens the results screen.
        if (paper.finished || paper.state == 1 || !paper.canSubmit()) {
            // The trailing true passed to both screens is the only difference from
            // PaperOpenClickListener.
            SurveysCountActivity.startActivity(holder.itemView.context as Activity, paper.id, adapter.editEnable, true)
        } else {
            SurveysSubmitActivity.startActivity(holder.itemView.context as Activity, paper.id, adapter.editEnable, true)
        }
    }

}
