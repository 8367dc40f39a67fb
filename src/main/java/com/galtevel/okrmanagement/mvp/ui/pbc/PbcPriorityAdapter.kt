/*
 * Binds one numbered priority task row with its weight and child count. editEnable decides whether
 * the edit and delete buttons show, and whether the subtask button always shows or shows only for
 * tasks with children.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcPriorityBean
import com.galtevel.okrmanagement.utils.DataUtils

class PbcPriorityAdapter(mData: MutableList<PbcPriorityBean>) :
    BaseQuickAdapter<PbcPriorityBean, BaseViewHolder>(R.layout.adapter_item_pbc_priority_detail, mData) {
    var editEnable = false
    override fun convert(helper: BaseViewHolder?, item: PbcPriorityBean?) {
        // Here true means visible. The row number is layoutPosition + 1, so the first row reads
        // "1.".
        helper!!.setGone(R.id.tvSubTask, true)
            .setGone(R.id.tvEdit, editEnable)
            .setGone(R.id.tvDelete, editEnable)
            .addOnClickListener(R.id.tvSubTask)
            .addOnClickListener(R.id.tvEdit)
            .addOnClickListener(R.id.tvDelete)
            .setText(R.id.tvPriorityTitle, "${helper.layoutPosition + 1}." + DataUtils.checkString(item!!.taskName))
            .setText(R.id.tvPriorityWeight, "权重${item.weight ?: 0}%")
            .setText(R.id.tvSubTask, "子任务(${item.children?.size ?: 0})")
        // Outside edit mode, a task with no children hides its subtask button, overriding the
        // visible setting above.
        if (!editEnable) {
            helper.setGone(R.id.tvSubTask, (item.children?.size ?: 0) != 0)
        }
    }
}
