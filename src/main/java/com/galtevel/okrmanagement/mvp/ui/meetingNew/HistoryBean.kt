package com.galtevel.okrmanagement.mvp.ui.meetingNew

/**
 * 历史记录列表bean
 */
data class HistoryBean(
    var createTime: Long = 0,
    var userId: String = "", /* 用户id */
    var taskName: String = "", /* 任务名称 */
    var taskId: String = "",
    var userName: String = "",
    var status: Int = 0
)
