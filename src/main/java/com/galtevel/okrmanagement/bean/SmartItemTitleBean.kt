/*
 * Holds a title's text, optional icon, count (default zero) and fire flag.
 */
package com.galtevel.okrmanagement.bean

data class SmartItemTitleBean(
    var title: String? = null,
    var icon: Int? = null,
    var num: Int? = 0,
    var showFire: Boolean =false
)
