/*
 * Holds three nullable integers, total, today and type, all defaulting to null.
 */
package com.galtevel.okrmanagement.bean

data class DeliverPushBean(
    val total: Int? = null,
    val today: Int? = null,
    val type: Int? = null
)
