/*
 * Binds each priority bean to one sub-task row, showing its 1-based order, task name, responsible
 * person and a count of its children as key targets. Taps on the key-target, edit and delete views
 * are registered as child clicks for the hosting screen to handle. The editEnable flag must be set
 * before rows bind, since it decides which of those views show.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcPriorityBean
import com.galtevel.okrmanagement.utils.DataUtils

class PbcSubTaskAdapter(mData: List<PbcPriorityBean>?) :
    BaseQuickAdapter<PbcPriorityBean, BaseViewHolder>(R.layout.adapter_item_pbc_sub_task_detail, mData) {

    var editEnable = false

    override fun convert(helper: BaseViewHolder, item: PbcPriorityBean) {
        helper.setGone(R.id.tvKeyTarget, true)
            .setGone(R.id.tvEdit, editEnable)
            .setGone(R.id.tvDelete, editEnable)
            .addOnClickListener(R.id.tvKeyTarget)
            .addOnClickListener(R.id.tvEdit)
            .addOnClickListener(R.id.tvDelete)
            .setText(R.id.tvOrder, "${helper.layoutPosition.plus(1)}.")
            .setText(R.id.tvSubTaskTitle, DataUtils.checkString(item.taskName))
            .setText(R.id.tvKeyTarget, "重点目标(${item.children?.size ?: 0})")
            .setText(R.id.tvResponsible, "${DataUtils.checkString(item.responsibleName)}")
        // In view mode the key-target link stays visible only when the item has at least one
        // child; in edit mode it always shows.
        if (!editEnable) helper.setGone(R.id.tvKeyTarget, (item.children?.size ?: 0) != 0)
    }


}
