package com.galtevel.okrmanagement.mvp.ui.sellTask

/**
 * 员工评分数据
 *
 * @param userName  员工名称
 */
data class StaffGradeBean(
    var userName: String = "",
)
