/*
 * An immutable time with a latitude and a longitude. As a data class it compares by all three
 * values.
 */
package com.galtevel.okrmanagement.bean

data class TimeLatlong(
    val time: Long,
    val lat: Double,
    val long: Double
)
