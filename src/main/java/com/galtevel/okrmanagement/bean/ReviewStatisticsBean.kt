package com.galtevel.okrmanagement.bean

/**
 * @description 复盘统计更新
 */
data class ReviewStatisticsBean(
    var userId: String? = "",
    var userName: String? = "",
    var hasStore: Boolean = false,
    var pbcname: String? = "",

    var kpiTaskList: MutableList<RecommendTaskBean>? = null,
    var otherList: MutableList<RecommendTaskBean>? = null,
    var normalData: CostDetailBean.CostItemBean? = null,
    var deptId: String? = "",
    var deptName: String? = ""
)
