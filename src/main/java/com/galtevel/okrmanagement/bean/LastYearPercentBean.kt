/*
 * Pairs a month number with a numerator and denominator that may be null and default to 0.0.
 */
package com.galtevel.okrmanagement.bean

data class LastYearPercentBean(
    var month: Int,
    var numerator: Double? = 0.0,
    var denominator: Double? = 0.0
)
