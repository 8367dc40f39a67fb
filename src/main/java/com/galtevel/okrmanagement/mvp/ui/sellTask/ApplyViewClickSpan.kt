/*
 * A clickable text span that, when tapped, opens the task detail screen for the attention entry it
 * wraps, and draws its text in a fixed colour.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextPaint
import android.view.View
import com.galtevel.okrmanagement.bean.AttentionBean
import com.galtevel.okrmanagement.constant.EnumConstant
import com.galtevel.okrmanagement.mvp.common.ColorClickSpan
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.SysUtils

class ApplyViewClickSpan(private val activity: TaskListActivity, private val bean: AttentionBean, color: Int) : ColorClickSpan(color){
    override fun onClick(widget: View) {
        // Only entries whose module id equals the task module navigate, passing the relation id as
        // the task id; taps on any other module do nothing.
        if (EnumConstant.ModuleEnum.TASK.type == bean.moduleId) {
            val bundle = Bundle()
            bundle.putLong("taskId", bean.relationId)
            SysUtils.startActivity(activity.mContext as Activity, TaskDetailActivity::class.java, bundle)
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // The colour is set after the base call so it replaces whatever colour the base span
        // applied.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#0099EE")
    }
}
