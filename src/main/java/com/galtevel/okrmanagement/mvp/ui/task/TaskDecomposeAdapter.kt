/*
 * Renders task-decomposition rows as a timeline. Each row shows the task's end date and time, its
 * comment and like counts, the responsible user, a two-layer progress bar and a title prefixed by
 * a colored status label. Tapping a row opens TaskDetailActivity with the task id. Divider and
 * deadline-tag visibility depend on the row's position in the adapter data, so after inserts or
 * removals the neighbouring rows must be rebound for the timeline ends to stay correct.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * @description : 任务拆解列表
 */
class TaskDecomposeAdapter(mData: MutableList<TaskDetailBean>?)
    : BaseQuickAdapter<TaskDetailBean, BaseViewHolder>(R.layout.adapter_item_project_task_decompose, mData) {
    override fun convert(helper: BaseViewHolder, item: TaskDetailBean) {
        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putLong("taskId", item.taskM.id)
            // mContext must be an Activity here or the cast throws. The id travels in the bundle
            // under the key taskId.
            SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
        }
        // Only the first row shows the deadline tag. The top divider is hidden on the first row
        // and the bottom divider on the last, so the connecting line stops at both ends of the
        // list.
        helper.setGone(R.id.tvDeadlineTag, helper.layoutPosition == 0)
                .setVisible(R.id.dividerTop, helper.layoutPosition != 0)
                .setVisible(R.id.dividerBottom, helper.layoutPosition != mData.size - 1)
                .setText(R.id.tvDate, TimeUtils.long2String(item.taskM.endTime, TimeUtils.DATA_FORMAT_MM_DD))
                .setText(R.id.tvTime, TimeUtils.long2String(item.taskM.endTime, TimeUtils.DATA_FORMAT_HH_MM))
        // A zero count shows a label word instead of the number.
        if (item.evaluateNum == 0)
            helper.setText(R.id.checkBoxComment, "评论")
        else helper.setText(R.id.checkBoxComment, "${item.evaluateNum}")
        if (item.likeNum == 0)
            helper.setText(R.id.checkBoxLike, "点赞")
        else helper.setText(R.id.checkBoxLike, "${item.likeNum}")
        val progressBar = helper.getView<DoubleNumberProgressBar>(R.id.progressBar)
        // Unconfirmed progress is drawn as the confirmed part plus a pending increment. For
        // example, lastProgress 40 and progress 70 give a primary bar of 40 and a second bar of
        // 30. Once confirmed, the whole value goes to the primary bar.
        if (item.taskM.posTaskProgressM != null) {
            if (item.taskM.posTaskProgressM!!.isConfirmed) {
                progressBar.setProgress(item.taskM.posTaskProgressM!!.progress)
                progressBar.setSecondProgress(0)
            } else {
                progressBar.setProgress(item.taskM.posTaskProgressM!!.lastProgress)
                progressBar.setSecondProgress(item.taskM.posTaskProgressM!!.progress - item.taskM.posTaskProgressM!!.lastProgress)
            }
        } else {
            // With no progress record, the bar is drawn empty.
            progressBar.setProgress(0)
            progressBar.setSecondProgress(0)
        }

        helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(item.taskM.responsibleId.toString(), item.responsibleName, true, 9F)
        helper.setText(R.id.tvUserName, DataUtils.checkString(item.responsibleName))

        // The title is built as a status label followed by the task name. The background span
        // covers indices 0 to 3, which matches the label only because each label is exactly three
        // characters long.
        val builder = SpannableStringBuilder()
        // statusType 3 is drawn as overdue, 2 as completed and 1 as in progress. Any other value
        // falls back to the in-progress icon and label.
        when (item.statusType) {
            3 -> {
                helper.setImageResource(R.id.ivStatus, R.drawable.undone_big)
                builder.append("已超期")
                // The parsed background color repeats the hex digits in the resource color's name
                // with a 0x33 alpha prefix, giving a translucent tint behind the solid label
                // color.
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(9F),
                        ConvertUtils.sp2px(4F),
                        ConvertUtils.sp2px(2F),
                        ContextCompat.getColor(mContext, R.color.color_f15643),
                        Color.parseColor("#33f15643")), 0, 3, 33)
                builder.append(item.taskM.taskComplexName)
                helper.setText(R.id.tvTitle, builder)
            }
            2 -> {
                helper.setImageResource(R.id.ivStatus, R.drawable.comlete_big)
                builder.append("已完成")
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(9F),
                        ConvertUtils.sp2px(4F),
                        ConvertUtils.sp2px(2F),
                        ContextCompat.getColor(mContext, R.color.color_4ba4f8),
                        Color.parseColor("#334ba4f8")), 0, 3, 33)
                builder.append(item.taskM.taskComplexName)
                helper.setText(R.id.tvTitle, builder)
            }
            1 -> {
                helper.setImageResource(R.id.ivStatus, R.drawable.processing_big)
                builder.append("进行中")
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(9F),
                        ConvertUtils.sp2px(4F),
                        ConvertUtils.sp2px(2F),
                        ContextCompat.getColor(mContext, R.color.color_ff9933),
                        Color.parseColor("#33ff9933")), 0, 3, 33)
                builder.append(item.taskM.taskComplexName)
                helper.setText(R.id.tvTitle, builder)
            }
            else -> {
                helper.setImageResource(R.id.ivStatus, R.drawable.processing_big)
                builder.append("进行中")
                builder.setSpan(RadiusBackgroundSpan(ConvertUtils.sp2px(9F),
                        ConvertUtils.sp2px(4F),
                        ConvertUtils.sp2px(2F),
                        ContextCompat.getColor(mContext, R.color.color_ff9933),
                        Color.parseColor("#33ff9933")), 0, 3, 33)
                builder.append(item.taskM.taskComplexName)
                helper.setText(R.id.tvTitle, builder)
            }
        }
    }

}
