/*
 * One time value with two flags, isData and isRepair, both false by default.
 */
package com.galtevel.okrmanagement.bean

data class TimeHasPlanBean(
    var time: Long = 0,
    var isData: Boolean = false,
    var isRepair: Boolean = false
)
