/*
 * Holds one income record for a contract product, where only income and incomeTime can change; the
 * delivery fields default to null and maxIncome to zero.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.galtevel.okrmanagement.bean.ContractDetailBean

data class SalesRevenueBean(
    val id: String? = "",
    val contractProductId: Long,
    var income: Double,
    var incomeTime: Long,
    val contractId: Long,
    val createTime: Long,
    val creator: Long,
    val creatorName: String,
    val product: ContractDetailBean.ContractProduct,
    val maxIncome: Double = 0.toDouble(),
    val deliverAmount: Double? = null,
    val num: Double? = null,
    val deliverTime: Long? = null,
)
