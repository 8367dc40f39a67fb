/*
 * Pairs a time with a count and a flag; from Java, the flag is read through isHasChecked() and set
 * through setHasChecked().
 */
package com.galtevel.okrmanagement.bean

data class OverWorkBean(
    var time: Long = 0,
    var num: Int = 0,
    var isHasChecked: Boolean = false
)
