/*
 * Pairs a task name with its value and its ratio.
 */
package com.galtevel.okrmanagement.bean

data class BRWorkTimeRatioBean(
    var taskName: String,
    var value: Double,
    var ratio: Double
)
