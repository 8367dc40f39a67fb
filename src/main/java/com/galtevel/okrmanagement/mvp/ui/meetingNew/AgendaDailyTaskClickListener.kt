/*
 * Opens the task detail screen for a task listed in a daily plan. The task's id goes into a bundle
 * under the key taskId, which is the only data passed.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.SysUtils

internal class AgendaDailyTaskClickListener(val contrastItem: ContrastDetailBean.ContrastItemBean,val daily: DailyDetailBean, private val adapter: AgendaDetailAdapter, private val helper: BaseViewHolder, private val item: AgendaBean) : View.OnClickListener {
    override fun onClick(v: View?) {
        val bundle = Bundle()
        // The id is held as a string: "42" is sent as 42, and anything that does not parse as a
        // long, such as "12a", is sent as 0.
        bundle.putLong("taskId", contrastItem.taskId.toLongOrNull() ?:0L)
        // The row's context must be an Activity, or this cast throws.
        SysUtils.startActivity(helper.itemView.context as Activity, TaskDetailActivity::class.java, bundle)
    }
}
