/*
 * Asks the user to confirm deleting a questionnaire, quoting its title, and on confirmation tells
 * the adapter's listener first, then removes the owning agenda item and redraws the whole list;
 * cancel uses the shared PaperNoOpClickListener.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.utils.DialogUtil

internal class PaperDeleteClickListener(private val paper: PaperBean, private val adapter: AgendaDetailAdapter, private val holder: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialogUtil.showChooseDialog(holder.itemView.context, "",
                "确认删除”" + paper.title + "“问卷？",
                View.OnClickListener {
                    // Listener calls run before removal, so they still see the item in the
                    // adapter; the object passed and removed is the AgendaBean, not the PaperBean.
                    if (adapter.mOnAddMaterialListener != null) {
                        adapter.mOnAddMaterialListener!!.onModifyCurrentItem(item, holder.layoutPosition)
                    }
                    if (adapter.mOnAddMaterialListener != null) adapter.mOnAddMaterialListener!!.onRemoveMaterial(item, holder.layoutPosition)
                    adapter.removeData(item)
                    adapter.notifyDataSetChanged()
                },
                PaperNoOpClickListener)
    }
}
