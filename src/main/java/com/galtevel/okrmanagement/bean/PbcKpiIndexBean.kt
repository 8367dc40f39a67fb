/*
 * Holds one KPI index row with plan and completed amounts, a checked flag and used months, and
 * copies its identifying fields and plan amount into a submission object.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class PbcKpiIndexBean(
    var id: String? = "",
    var marketingKpiId: String? = "",
    var type: Int? = 0,
    var dataType: Int? = 0,
    var relationId: String? = "",
    var relationName: String? = "",
    var planMoney: Double? = null,
    var completeMoney: Double? = null,
    var checked: Boolean = true,
    var usedMonth: List<Int>? = null,
) : Serializable {
    // The stored value is ignored on read; the label is always derived from the first used month.
    var label: String = ""
        get() = when {
            // Null or empty months give an empty label; usedMonth [3, 4] gives "3月".
            usedMonth.isNullOrEmpty() -> ""
            else -> "${usedMonth!![0]}月"
        }

    /**
     * completeMoney, checked and usedMonth are left out of the copy.
     */
    fun convertSubmit(): PbcKpiIndexBeanSubmit {
        return PbcKpiIndexBeanSubmit(
            this.id,
            this.marketingKpiId,
            this.type,
            this.dataType,
            this.relationId,
            this.relationName,
            this.planMoney
        )
    }
}
