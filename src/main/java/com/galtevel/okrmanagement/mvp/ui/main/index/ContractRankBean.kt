/*
 * Bundles four separate LaborCostBean lists into one ranking result; any list may be null.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

data class ContractRankBean(
    val topThree: MutableList<LaborCostBean>? = null,
    val myContract: MutableList<LaborCostBean>? = null,
    val myStore: MutableList<LaborCostBean>? = null,
    val otherList: MutableList<LaborCostBean>? = null
)
