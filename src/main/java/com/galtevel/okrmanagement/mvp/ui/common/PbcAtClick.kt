package com.galtevel.okrmanagement.mvp.ui.common

import com.galtevel.okrmanagement.bean.TaskDetailBean

interface PbcAtClick {
    /**
     * Receives the task whose item was clicked.
     */
    fun onPbcAtClick(task: TaskDetailBean.TaskMBean)
}
