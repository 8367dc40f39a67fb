/*
 * Click handler that closes the task through the activity, passing true only when the right-hand
 * text reads "归档".
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.view.View
import com.galtevel.okrmanagement.bean.TaskDetailBean

internal class RightTvClickListener(
    private val task: TaskDetailBean.TaskMBean,
    private val activity: ServiceTaskDetailHwActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // This is an exact string match, so any other label text passes false.
        if ("归档" == activity.rightTv.text.toString()) {
            activity.requestCloseTask(true)
        } else {
            activity.requestCloseTask(false)
        }

    }

}
