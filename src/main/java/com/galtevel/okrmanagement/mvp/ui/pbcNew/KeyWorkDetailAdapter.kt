/*
 * Renders key-work detail cards. Each card shows its sub-tasks in a nested KeyTaskDetailAdapter,
 * plus the project name, the responsible person's avatar and name, a plan-time line, like and
 * comment counters, a follow button and a two-value progress bar. Tapping a sub-task opens
 * TaskDetailActivity with that task's id, while taps on the follow button are passed to the host
 * as child clicks. Most fields are filled only when the item has taskM; the sub-task list, its
 * count and the zeroed progress bar are set for every row.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.common.LocalData
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * 关键工作详情
 */
class KeyWorkDetailAdapter(mData: List<TaskDetailBean>?) :
    BaseQuickAdapter<TaskDetailBean, BaseViewHolder>(R.layout.adapter_item_key_work_detail, mData) {
    override fun convert(helper: BaseViewHolder, item: TaskDetailBean) {
        // A new nested adapter is created on each bind and attached to this card's RecyclerView,
        // so a recycled card shows only this item's sub-tasks. The header counts them, showing 0
        // when subTasks is null.
        val keyTaskDetailAdapter = KeyTaskDetailAdapter(item.subTasks)
        helper.setText(R.id.tv_sub_task, "任务分解(" + (item.subTasks?.size ?: 0) + ")")
        keyTaskDetailAdapter.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlv_key_task))
        keyTaskDetailAdapter.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The id falls back to 0L when the clicked sub-task or its taskM is null.
            bundle.putLong(
                "taskId",
                keyTaskDetailAdapter.getItem(position)?.taskM?.id ?: 0L
            )
            // mContext must be an Activity here, or the cast throws ClassCastException.
            SysUtils.startActivity(
                mContext as Activity, TaskDetailActivity::class.java, bundle
            )
        }
        val doubleNumberProgressBar = helper.getView<DoubleNumberProgressBar>(R.id.progress)
        // The bar is zeroed before the taskM check so that rows without progress data don't show a
        // recycled row's values.
        doubleNumberProgressBar.progress = 0
        doubleNumberProgressBar.secondProgress = 0
        if (item.taskM != null) {
            helper.setText(R.id.tv_project_name, DataUtils.getProjectName(item, 12))
                .setText(R.id.tv_focus, if (item.isStoreResponse) "已关注" else "+ 关注")
            val userHeader = helper.getView<UserHeaderView>(R.id.userHeaderView)
            userHeader.setUserHead(
                "${item.taskM!!.responsibleId}",
                DataUtils.checkString(item.responsibleName), true, 10f
            )
            // planTime is built from the start date S and the end date E. Both dates give "S至E",
            // only E gives "E截止", and only S gives "S开始". Each check formats the timestamp and
            // tests whether the resulting text is empty.
            var planTime = SpannableStringBuilder()
            if (!TextUtils.isEmpty(
                    TimeUtils.long2String(
                        item.taskM!!.startTime,
                        TimeUtils.DATA_FORMAT_YYYY_MM_DD
                    )
                )
            ) {
                planTime.append(
                    TimeUtils.long2String(
                        item.taskM!!.startTime,
                        TimeUtils.DATA_FORMAT_YYYY_MM_DD
                    )
                )
            }
            if (!TextUtils.isEmpty(
                    TimeUtils.long2String(
                        item.taskM!!.endTime,
                        TimeUtils.DATA_FORMAT_YYYY_MM_DD
                    )
                )
            ) {
                // A non-empty builder means a start date was already appended, so the range form
                // is chosen over the deadline form.
                if (!TextUtils.isEmpty(planTime)) {
                    planTime.append("至")
                    planTime.append(
                        TimeUtils.long2String(
                            item.taskM?.endTime ?: 0L, TimeUtils.DATA_FORMAT_YYYY_MM_DD
                        )
                    )
                } else {
                    planTime.append(
                        TimeUtils.long2String(
                            item.taskM!!.endTime,
                            TimeUtils.DATA_FORMAT_YYYY_MM_DD
                        )
                    ).append("截止")
                }
                // The comparison uses end-of-day values, so a task ending today still takes this
                // branch. A task that ended yesterday keeps its plain text.
                if (TimeUtils.getDayEndTime(item.taskM?.endTime ?: 0L) >= TimeUtils.getDayEndTime(
                        System.currentTimeMillis()
                    )
                ) {
                    // planTime is replaced by what DataUtils.getOverDueDateDesc builds from the
                    // current text, today's day end and the task's day end.
                    planTime = DataUtils.getOverDueDateDesc(
                        planTime, TimeUtils.getDayEndTime(System.currentTimeMillis()),
                        TimeUtils.getDayEndTime(item.taskM!!.endTime)
                    )
                }
            } else if (!TextUtils.isEmpty(
                    TimeUtils.long2String(
                        item.taskM?.startTime ?: 0L,
                        TimeUtils.DATA_FORMAT_YYYY_MM_DD
                    )
                )
            ) {
                // This is reached only when no end date formats, so the start text already in
                // planTime gets the suffix.
                planTime.append("开始")
            }

            helper.setText(R.id.tv_plan_time, planTime)
                .setText(R.id.tv_user_name, item.responsibleName ?: "")
            val tvLike = helper.getView<TextView>(R.id.tvLike)
            tvLike.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (item.isLike) R.drawable.icon_like_blue else R.drawable.icon_like_black,
                0,
                0,
                0
            )
            tvLike.text = if (item.likeNum > 0) item.likeNum.toString() else "点赞"
            helper.getView<TextView>(R.id.tvComment).text =
                if (item.evaluateNum > 0) item.evaluateNum.toString() else "评论"

            helper.getView<TextView>(R.id.tv_focus).apply {
                text = if (item.isStoreResponse) "已关注" else "+ 关注"
                setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        if (item.isStoreResponse) R.color.color_666666 else R.color.color_4ba4f8
                    )
                )
                // The follow button is hidden when the logged-in user's id equals the task's
                // responsibleId, and shown otherwise.
                visibility = if (
                    (LocalData.getInstance().user.userid
                    ==item.taskM?.responsibleId)
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
            // Registers tv_focus for item-child clicks, so the host's child-click listener
            // receives the tap. This adapter doesn't change the follow state itself.
            helper.addOnClickListener(R.id.tv_focus)
            // Uses the same rules as KeyTaskDetailAdapter. Confirmed progress uses progress and
            // exProgress; otherwise the bar shows lastProgress and the difference progress minus
            // lastProgress.
            if (item.taskM?.posTaskProgressM != null) {
                if (item.taskM?.posTaskProgressM?.isConfirmed == true) {
                    doubleNumberProgressBar.progress = item.taskM?.posTaskProgressM?.progress ?: 0
                    doubleNumberProgressBar.secondProgress =
                        item.taskM?.posTaskProgressM?.exProgress ?: 0
                } else {
                    doubleNumberProgressBar.progress =
                        item.taskM?.posTaskProgressM?.lastProgress ?: 0
                    doubleNumberProgressBar.secondProgress =
                        (item.taskM?.posTaskProgressM?.progress ?: 0) - (item.taskM?.posTaskProgressM?.lastProgress
                            ?: 0)
                }
            }
        }
    }
}
