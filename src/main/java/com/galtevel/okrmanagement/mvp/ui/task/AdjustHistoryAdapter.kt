/*
 * Binds each cost adjustment history record into one timeline row. The row's position in the
 * adapter's list decides which connector lines show and whether its status box is checked. The
 * record's fields fill the text: amounts are formatted through BusinessUtil with 3 as the second
 * argument, and the creation time is split into a date label and a time label. The sign of diff
 * picks the arrow and the colour of the change amount.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskCostHistoryBean
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

import kotlin.math.abs

/**
 * Describe:任务成本调整历史适配器
 */
class AdjustHistoryAdapter(mData: List<TaskCostHistoryBean>):
    BaseQuickAdapter<TaskCostHistoryBean, BaseViewHolder>(R.layout.adapter_item_cost_adjust_history,mData) {
    override fun convert(helper: BaseViewHolder?, item: TaskCostHistoryBean?) {
        // With a single record the row is both first and last, so both connector lines are hidden
        // and its box is checked.
        if (mData.size == 1) {
            helper!!.setVisible(R.id.topLine, false)
                .setVisible(R.id.bottomLine, false)
                .setChecked(R.id.checkBoxStatus, true)
        } else {
            // In a longer list only the first row is checked. For example, with 3 records row 0
            // hides its top line, row 2 hides its bottom line, and row 1 shows both.
            if (helper!!.adapterPosition == 0) {
                helper.setVisible(R.id.topLine, false)
                    .setVisible(R.id.bottomLine, true)
                    .setChecked(R.id.checkBoxStatus, true)
            } else if (helper.adapterPosition == mData.size - 1) {
                helper.setVisible(R.id.topLine, true)
                    .setVisible(R.id.bottomLine, false)
                    .setChecked(R.id.checkBoxStatus, false)
            } else {
                helper.setVisible(R.id.topLine, true)
                    .setVisible(R.id.bottomLine, true)
                    .setChecked(R.id.checkBoxStatus, false)
            }
        }
        helper.setText(R.id.tvAdjustContent,BusinessUtil.getSettlePrice(item!!.getCostPlan(), 3) + "，")
            .setText(R.id.tvAdjustCause,DataUtils.checkString(item.getDescription()))
            .setText(R.id.tvAdjustDifferUnit,BusinessUtil.getSettlePrices(abs(item.diff), 3)[1])
            .setText(R.id.tvDate,TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_MM_DD))
            .setText(R.id.tvTime,TimeUtils.long2String(item.getCreateTime(), TimeUtils.DATA_FORMAT_HH_MM))
        // Only a negative diff gets the down arrow and color_44daaa; a zero or positive diff gets
        // the up arrow and color_f15643.
        if (item.diff < 0) {
            //负号
            helper.setText(
                R.id.tvAdjustDiffer,
                "↓" + BusinessUtil.getSettlePrices(abs(item.diff), 3)[0]
            )
                .setTextColor(R.id.tvAdjustDiffer, ContextCompat.getColor(mContext,R.color.color_44daaa))
        } else {
            //正号
            helper.setText(
                R.id.tvAdjustDiffer, "↑" + BusinessUtil.getSettlePrices(abs(
                    item.diff), 3)[0])
                .setTextColor(
                    R.id.tvAdjustDiffer, ContextCompat.getColor(
                        mContext,
                        R.color.color_f15643
                    )
                )
        }
    }
}
