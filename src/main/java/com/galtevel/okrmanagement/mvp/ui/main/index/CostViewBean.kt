package com.galtevel.okrmanagement.mvp.ui.main.index

/**
 * 成本总览数据bean
 */
data class CostViewBean(
    var total: Double? = null,
    var yoy: Double? = null,
    var yoyPercent: Double? = null,
    var momPercent: Double? = null,
    var mom: Double? = null,
    var lastSearch: Double? = null,
    var chart: MutableList<LaborCostBean>? = null,
)
