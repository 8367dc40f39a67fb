/*
 * Tap handler for a document row in an agenda. It marks the row's item current with the material
 * listener, then reports the tap with the tapped view as an item click.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.customview.SwipeMenuLayout

internal class AgendaDocClickListener( private val doc: MeetingDocBean, private val adapter: AgendaDetailAdapter, private val helper: BaseViewHolder, private val item: AgendaBean, private val swipeMenu: SwipeMenuLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The current item is set first, so when onItemClick arrives the listener already holds
        // the same item and position.
        adapter.mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
        adapter.mOnAddMaterialListener?.onItemClick(item, helper.layoutPosition, v!!)
    }
}
