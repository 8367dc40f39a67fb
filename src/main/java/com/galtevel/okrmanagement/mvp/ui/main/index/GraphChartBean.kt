/*
 * Pairs a name with a LaborCostBean list, marked Serializable for Java serialization.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import java.io.Serializable

data class GraphChartBean(
    var name: String? = "",
    var list: MutableList<LaborCostBean>? = null,
) : Serializable
