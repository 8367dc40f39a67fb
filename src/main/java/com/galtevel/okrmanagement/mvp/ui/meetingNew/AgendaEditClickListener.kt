/*
 * Opens an input dialog prefilled with the agenda item's current name and passes the confirmed
 * text to an AgendaNameConfirmListener, which reaches back through this listener's adapter, item
 * and holder.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.utils.DialogUtil

internal class AgendaEditClickListener(internal val adapter: AgendaDetailAdapter, internal val item: AgendaBean, internal val holder: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialogUtil.showEditDialog(holder.itemView.context, "请输入议程标题", "", item.name, AgendaNameConfirmListener(this))
    }
}
