/*
 * Confirms, then removes a whole material group (votes, questionnaires, documents or a daily plan)
 * from an agenda row. The prompt is chosen by matching the item's name against the agenda types
 * and names the parent item. Confirming tells the material listener which item and position are
 * affected, then removes the item from the adapter. Cancelling does nothing.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.utils.DialogUtil

internal class AgendaConvertDeleteListener(private val adapter: AgendaDetailAdapter, val item: AgendaBean, private val helper: BaseViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val parentName = item.parentBean?.name ?: ""
        // A name that matches none of the four agenda types gets an empty prompt.
        val message = when {
            item.name == AgendaType.VOTE.typeName -> {
                "确认删除\'$parentName\'的所有投票吗？"
            }
            item.name == AgendaType.PAPER.typeName -> {
                "确认删除\'$parentName\'的所有问卷吗？"
            }
            item.name == AgendaType.DOC.typeName -> {
                "确认删除\'$parentName\'的所有在线文档/附件吗？"
            }
            item.name == AgendaType.DAILY.typeName -> {
                "确认删除\'$parentName\'的日计划吗？"
            }
            else -> {
                ""
            }
        }
        DialogUtil.showChooseDialog(helper.itemView.context, "", message, View.OnClickListener {
            adapter.mOnAddMaterialListener?.onModifyCurrentItem(item, helper.layoutPosition)
            adapter.mOnAddMaterialListener?.onRemoveMaterial(item, helper.layoutPosition)
            adapter.removeData(item)
            // After the removal the whole list is refreshed, so every row rebinds with its new
            // position.
            adapter.notifyDataSetChanged()
        }, View.OnClickListener {

        })
    }
}
