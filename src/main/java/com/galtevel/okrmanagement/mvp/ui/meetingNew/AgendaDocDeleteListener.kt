/*
 * Deletes one online document or attachment from an agenda after the user confirms. It reports the
 * item and its position to the material listener, then removes it from the adapter. Cancelling
 * does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.utils.DialogUtil

internal class AgendaDocDeleteListener( private val adapter: AgendaDetailAdapter, private val item: AgendaBean, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showChooseDialog(helper.itemView.context, "", "确认删除本条在线文档/附件？", View.OnClickListener {
            adapter.mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
            adapter.mOnAddMaterialListener?.onRemoveMaterial(item, helper.layoutPosition)
            adapter.removeData(item)
        }, View.OnClickListener {

        })
    }
}
