/*
 * A data class of four non-null Strings with no defaults; a Java caller that passes null fails
 * during construction.
 */
package com.galtevel.okrmanagement.bean

data class TaskAddressBean(
    val addressName: String,
    val longitude: String,
    val latitude: String,
    val timeFormat: String
)
