/*
 * Deletes one daily-plan entry from an agenda after the user confirms, telling the material
 * listener the item and position before the adapter drops it.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.utils.DialogUtil

internal class AgendaDailyDeleteListener( private val adapter: AgendaDetailAdapter, private val helper: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showChooseDialog(helper.itemView.context, "", "确认删除本条日计划？", View.OnClickListener {

            // The listener is called before removeData, while layoutPosition still points at this
            // item.
            adapter.mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
            adapter.mOnAddMaterialListener?.onRemoveMaterial(item, helper.layoutPosition)
            adapter.removeData(item)

        }, View.OnClickListener {

        })
    }
}
