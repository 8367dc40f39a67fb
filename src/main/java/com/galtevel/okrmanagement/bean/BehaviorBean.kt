/*
 * Pairs an integer type with an optional list of cost items, null by default.
 */
package com.galtevel.okrmanagement.bean

data class BehaviorBean(
    var type:Int,
    var dataList: List<CostDetailBean.CostItemBean>? = null
)
