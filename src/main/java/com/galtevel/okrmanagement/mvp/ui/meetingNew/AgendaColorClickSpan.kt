/*
 * Colored clickable span for an agenda row that sends taps to the adapter's material listener,
 * first marking the item current and then asking to add material at the row's position.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan

class AgendaColorClickSpan(private val adapter: AgendaDetailAdapter, private val item: AgendaBean, private val helper: BaseViewHolder, color: Int) : ColorClickSpan(color) {
    override fun onClick(widget: View) {
        // Taps do nothing while the adapter is sorting.
        if (!adapter.sortStatus) {
            adapter.mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
            adapter.mOnAddMaterialListener?.onAddClick(item, helper.layoutPosition)
        }
    }
}
