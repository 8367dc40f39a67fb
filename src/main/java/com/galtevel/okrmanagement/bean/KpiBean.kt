/*
 * Nullable contract, rebate and sales figures, each as all, plan and sure; no defaults.
 */
package com.galtevel.okrmanagement.bean

data class KpiBean(
    var contractAll: Double?,
    var contractPlan: Double?,
    var contractSure: Double?,
    var rebateAll: Double?,
    var rebatePlan: Double?,
    var rebateSure: Double?,
    var salesAll: Double?,
    var salesPlan: Double?,
    var salesSure: Double?
)
