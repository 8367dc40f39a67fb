/*
 * Holds one pie slice; value is untyped, so readers must cast it.
 */
package com.galtevel.okrmanagement.bean

data class PieData(var name: String? = "",
                   var value: Any? = "",
                   var groupId: String = "",
                   var selected: Boolean = false
)
