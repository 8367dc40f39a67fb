/*
 * Holds a recommended task as a mutable, Serializable value whose label is computed from its
 * months, not stored.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * Describe: 推荐的任务
 */
data class RecommendTaskBean(
    var id: String? = "",
    var taskName: String? = "",
    var resource: Int = 0,
    var finished: Boolean = false,
    var planData: String? = "",
    var realData: String? = "",
    var usedMonth: List<Int>? = null,
    var labels: List<ProjectLabelBean>? = null,
) : Serializable {

    // 取第一个月份作为标签，没有月份时为空
    var label: String = ""
        get() {
            // Example: usedMonth [3, 5] gives "3月"; null or empty gives "".
            return if (usedMonth.isNullOrEmpty()) ""
            else "${usedMonth!![0]}月"
        }
}
