/*
 * Applies a confirmed agenda name by writing it into the item, redrawing that row and then telling
 * the adapter's listener about the current item and the rename.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.utils.DialogUtil

class AgendaNameConfirmListener internal constructor(private val outer: AgendaEditClickListener) : DialogUtil.OnConfirmClickListener {

    override fun onConfirmClick(value: String) {
        super.onConfirmClick(value)
        outer.item.name = value
        // Only this row is redrawn, at the position the holder reports when the user confirms.
        outer.adapter.notifyItemChanged(outer.holder.layoutPosition)
        if (outer.adapter.mOnAddMaterialListener != null) {
            outer.adapter.mOnAddMaterialListener!!.onModifyCurrentItem(outer.item, outer.holder.layoutPosition)
        }
        if (outer.adapter.mOnAddMaterialListener != null) {
            outer.adapter.mOnAddMaterialListener!!.onUpdateAgenda(value, outer.item)
        }
    }
}
