/*
 * Pairs a begin time with a nullable isWork code; an absent code stays null and the time defaults
 * to 0.
 */
package com.galtevel.okrmanagement.bean

data class HolidayBean(
    val beginTime: Long = 0,
    val isWork: Int? = null
)
