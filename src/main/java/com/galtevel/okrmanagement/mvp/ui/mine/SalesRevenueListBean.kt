/*
 * Revenue detail rows with a total amount, plus optional deliver and income totals and counts.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

data class SalesRevenueListBean(
    val list: MutableList<SalesRevenueDetailBean>? = mutableListOf(),
    val amount: Double,
    var deliverAmount: Double? = null,
    var deliverTimes: Int? = null,
    var incomeAmount: Double? = null,
    var incomeTimes: Int? = null
)
