/*
 * One selectable option with an id, a name, a checked flag and a payload.
 */
package com.galtevel.okrmanagement.common

data class CommonSelectBean(
    var id: String = "",
    var name: String = "",
    var checked: Boolean = false,
    var dataBean: Any? = null
)
