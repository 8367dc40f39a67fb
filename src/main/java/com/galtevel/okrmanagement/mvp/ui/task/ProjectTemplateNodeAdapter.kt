/*
 * Draws one row per project execution node, and the node's state picks both its colours and its
 * status icon. States 1 and 2, 3, 4, and anything else (including null) are handled separately.
 * The two when blocks run in sequence for each row, and every branch sets each view it styles, so
 * a recycled row keeps no style from its previous node. The trailing arrow is hidden on the last
 * row only.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.ruffian.library.RTextView

class ProjectTemplateNodeAdapter(mData: MutableList<TaskDetailBean.ProjectExecutionBean>?) :
    BaseQuickAdapter<TaskDetailBean.ProjectExecutionBean, BaseViewHolder>(
        R.layout.adapter_item_project_template_node,
        mData
    ) {

    override fun convert(helper: BaseViewHolder, item: TaskDetailBean.ProjectExecutionBean) {
        val tvNodeName = helper.getView<RTextView>(R.id.tvNodeName)
        tvNodeName.text = DataUtils.checkString(item.name)
        when (item.state) {
            // States 1 and 2 share one palette, and 3 and 4 share another. The icon block below
            // still tells 3 and 4 apart.
            1, 2 -> {
                tvNodeName.setTextColorNormal(Color.parseColor("#ff9e00"))
                tvNodeName.setBackgroundColorNormal(Color.parseColor("#33ff9e00"))
                tvNodeName.setBorderColorNormal(Color.parseColor("#ff9e00"))
            }
            3, 4 -> {
                tvNodeName.setTextColorNormal(Color.parseColor("#ffffff"))
                tvNodeName.setBackgroundColorNormal(Color.parseColor("#4ba4f8"))
                tvNodeName.setBorderColorNormal(Color.parseColor("#4ba4f8"))
            }
            else -> {
                tvNodeName.setTextColorNormal(Color.parseColor("#666666"))
                tvNodeName.setBackgroundColorNormal(Color.parseColor("#f5f5f9"))
                tvNodeName.setBorderColorNormal(Color.parseColor("#f5f5f9"))
            }
        }
        when (item.state) {
            1, 2 -> {
                helper.setImageResource(R.id.ivStatusTag, R.drawable.processing_small)
                    .setVisible(R.id.ivStatusTag, true)
                    .setImageResource(R.id.ivArrow, R.drawable.next_glay)
            }
            3 -> {
                helper.setImageResource(R.id.ivStatusTag, R.drawable.undone_small)
                    .setVisible(R.id.ivStatusTag, true)
                    .setImageResource(R.id.ivArrow, R.drawable.next_glay)
            }
            // State 4 is the only state that gets the blue arrow; every other state uses the grey
            // one.
            4 -> {
                helper.setImageResource(R.id.ivStatusTag, R.drawable.comlete_small)
                    .setVisible(R.id.ivStatusTag, true)
                    .setImageResource(R.id.ivArrow, R.drawable.next_blue)
            }
            else -> {
                // Unknown or null states hide the tag but still reset the arrow image.
                helper.setVisible(R.id.ivStatusTag, false)
                    .setImageResource(R.id.ivArrow, R.drawable.next_glay)
            }
        }
        // The arrow is shown when this is not the last row. With 3 nodes, positions 0 and 1 keep
        // the arrow and position 2 (= 3 - 1) has it set to GONE, so no arrow trails the final
        // node.
        helper.setGone(R.id.ivArrow, helper.layoutPosition != mData.size - 1)
    }
}
