/*
 * Groups a series list of any element type with a legend and a tooltip, all nullable and null by
 * default.
 */
package com.galtevel.okrmanagement.bean

data class Option(
    var series: List<Any>? = null,
    var legend: Legend? = null,
    var tooltip: Tooltip? = null
)
