/*
 * Asks the user to confirm deleting an agenda item, naming it in the prompt, and on confirmation
 * removes the item from the adapter and then reports it to the adapter's mOnAddMaterialListener,
 * first as the current item and then as removed material; the cancel button does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.utils.DialogUtil

internal class AgendaDeleteClickListener(private val adapter: AgendaDetailAdapter, private val item: AgendaBean, private val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialogUtil.showChooseDialog(holder.itemView.context, "",
                "确认删除议程" + item.name + "？",
                View.OnClickListener {
                    // The item leaves the adapter before either listener call, so callbacks run
                    // after removal, the reverse of the paper and vote delete paths.
                    adapter.removeData(item)
                    if (adapter.mOnAddMaterialListener != null) {
                        adapter.mOnAddMaterialListener!!.onModifyCurrentItem(item, holder.layoutPosition)
                    }
                    if (adapter.mOnAddMaterialListener != null) adapter.mOnAddMaterialListener!!.onRemoveMaterial(item, holder.layoutPosition)
                },
                View.OnClickListener {
                    /*do nothing*/
                })
    }
}
