package com.galtevel.okrmanagement.bean

/**
 * Describe: 评价数据
 */
data class ReviewDataBean(
    var kpiList: List<PbcKpiNewBean>? = null,
    var taskList: List<RecommendTaskBean>? = null,
    var reason: String? = "",
    var dealMethod: String? = "",
    var taskHour: List<CostDetailBean.CostItemBean>? = null,
    var threeHour: List<CostDetailBean.CostItemBean>? = null,
    var threeCost: List<CostDetailBean.CostItemBean>? = null
)
