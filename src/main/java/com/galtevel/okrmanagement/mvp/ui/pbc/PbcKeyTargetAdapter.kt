/*
 * Binds each key-target priority row with its position number, its task name, and a line holding
 * the responsible name and end date; edit and delete buttons appear optionally.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcPriorityBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * pbc关键目标
 */
class PbcKeyTargetAdapter(
    mData: List<PbcPriorityBean>?
) : BaseQuickAdapter<PbcPriorityBean, BaseViewHolder>(R.layout.adapter_item_pbc_key_target_detail, mData) {

    /**
     * Read in convert, so a change reaches a row only when that row is bound again.
     */
    var editEnable: Boolean = false  //是否可以编辑

    override fun convert(helper: BaseViewHolder, item: PbcPriorityBean) {
        // layoutPosition + 1 gives 1-based numbering, for example "1." for the first row. A null
        // end time is formatted as 0. The edit and delete buttons are visible only while
        // editEnable is true, and their clicks go to the item-child click listener.
        helper.setText(R.id.tvOrder, "${helper.layoutPosition + 1}.")
                .setText(R.id.tvKeyTargetTitle, DataUtils.checkString(item.taskName))
                .setText(R.id.tvResponsible, DataUtils.checkString(item.responsibleName)
                        + " · " + TimeUtils.long2String(item.endTime
                        ?: 0L, TimeUtils.DATA_FORMAT_YYYY_MM_DD))
                .setGone(R.id.tvEdit, editEnable)
                .setGone(R.id.tvDelete, editEnable)
                .addOnClickListener(R.id.tvEdit)
                .addOnClickListener(R.id.tvDelete)
    }

}
