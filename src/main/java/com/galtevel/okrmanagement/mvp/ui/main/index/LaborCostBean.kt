/*
 * Holds one data row with x-side name, id and property, six nullable y values and four flags;
 * Serializable, so Java serialization can write it.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import java.io.Serializable

/**
 * Every field has a default, so LaborCostBean() builds an empty row.
 */
data class LaborCostBean(
        var xName: String? = "",
        var xId: String? = "",
        var xProperty1: String? = "",
        var yValue1: Double? = 0.0,
        var yValue2: Double? = 0.0,
        var yValue3: Double? = 0.0,
        var yValue4: Double? = 0.0,
        var yValue5: Double? = 0.0,
        var yValue6: Double? = 0.0,
        var isStore: Boolean = false,
        var isMine: Boolean = false,//是否是自己负责的
        var isFirstRanking: Boolean = false,
        var hasStore: Boolean = false//是否包含有门店数据
) : Serializable
