/*
 * Groups income records under one time and total amount, shown as one row.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

data class SalesRevenueDetailBean(
    var time: Long,
    val incomes: MutableList<SalesRevenueBean>? = arrayListOf(),
    val amount: Double
)
