package com.galtevel.okrmanagement.bean

/**
 * @description  任务费用
 */
data class TaskContractAmountBean(
    var amount: Double? = null,
    var surplusAmount: Double? = null,
    var surplusRate: Double? = null
)
