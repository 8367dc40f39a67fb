/*
 * Holds six nullable integer counters, including a total, each defaulting to zero.
 */
package com.galtevel.okrmanagement.bean

data class DeliverApplyNum(
    val check: Int? = 0,
    val deliverSure: Int? = 0,
    val finish: Int? = 0,
    val sure: Int? = 0,
    val total: Int? = 0,
    val waiting: Int? = 0
)
