/*
 * Binds each TaskDetailBean sub-task row: a shortened task name, the responsible person with the
 * end date, a two-value progress bar and like and comment counters. BaseQuickAdapter calls convert
 * once for each bound row. Every view the method touches is rebuilt from the item alone, so reused
 * holders keep nothing from earlier rows.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * 关键任务分解
 */
class KeyTaskDetailAdapter(mData: List<TaskDetailBean>?) :
    BaseQuickAdapter<TaskDetailBean, BaseViewHolder>(R.layout.adapter_item_key_task_detail, mData) {
    override fun convert(helper: BaseViewHolder, item: TaskDetailBean) {
        val doubleNumberProgressBar = helper.getView<DoubleNumberProgressBar>(R.id.progress)
        // Both values are zeroed first because holders are reused. Without this, rows that lack
        // taskM or posTaskProgressM would keep the previous row's bar values.
        doubleNumberProgressBar.progress = 0
        doubleNumberProgressBar.secondProgress = 0
        if (item.taskM != null) {
            // The second line joins responsibleName (empty when null) and the MM-DD end date with
            // "·". A null end time falls back to 0L.
            helper.setText(R.id.tv_task_name, DataUtils.getProjectName(item, 12))
                .setText(
                    R.id.tv_response_name,
                    (item.responsibleName ?: "") + "·" + TimeUtils.long2String(
                        item.taskM?.endTime ?: 0L, TimeUtils.DATA_FORMAT_MM_DD
                    )
                )
            if (item.taskM?.posTaskProgressM != null) {
                if (item.taskM?.posTaskProgressM?.isConfirmed == true) {
                    doubleNumberProgressBar.progress = item.taskM?.posTaskProgressM?.progress ?: 0
                    doubleNumberProgressBar.secondProgress = item.taskM?.posTaskProgressM?.exProgress?: 0
                } else {
                    // Unconfirmed progress is split into the last value and the pending increase.
                    // For example, lastProgress 40 and progress 60 give progress 40 and
                    // secondProgress 20.
                    doubleNumberProgressBar.progress =
                        item.taskM?.posTaskProgressM?.lastProgress ?: 0
                    doubleNumberProgressBar.secondProgress =
                        (item.taskM?.posTaskProgressM?.progress ?: 0) - (item.taskM?.posTaskProgressM?.lastProgress
                            ?: 0)
                }

            }
        } else {
            // Without taskM, both text views are cleared so a recycled row shows no stale text.
            helper.setText(R.id.tv_task_name, "").setText(R.id.tv_response_name, "")
        }
        val tvLike = helper.getView<TextView>(R.id.tvLike)
        tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (item.isLike) R.drawable.icon_like_blue else R.drawable.icon_like_black,
            0, 0, 0
        )
        // A count of zero or less shows the placeholder label instead of a number. The comment
        // counter below follows the same rule.
        tvLike.text = if (item.likeNum > 0) item.likeNum.toString() else "点赞"
        helper.getView<TextView>(R.id.tvComment).text =
            if (item.evaluateNum > 0) item.evaluateNum.toString() else "评论"
    }
}
