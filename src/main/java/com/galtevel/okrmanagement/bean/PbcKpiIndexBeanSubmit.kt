/*
 * Carries the KPI index fields that are sent on submission; planMoney defaults to 0.0 here.
 */
package com.galtevel.okrmanagement.bean

data class PbcKpiIndexBeanSubmit(
    var id: String? = "",
    var marketingKpiId: String? = "",
    var type: Int? = 0,
    var dataType: Int? = 0,
    var relationId: String? = "",
    var relationName: String? = "",
    var planMoney: Double? = 0.0,
)
