/*
 * Pairs a nullable amount and lastTime with LaborCostBean detail rows.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

data class CostViewHistoryBean(
    var amount: Double? = null,
    var lastTime: Long? =null,
    var detail: MutableList<LaborCostBean>? = null,
)
