package com.galtevel.okrmanagement.mvp.ui.common

import com.galtevel.okrmanagement.bean.TaskDetailBean

interface PbcAtClick {
    /**
     * Receives the dialog's linked task, or null when none is linked yet.
     */
    fun onPbcAtClick(task: TaskDetailBean.TaskMBean?)
}
