/*
 * Mutable style with optional color; border defaults to black, width zero.
 */
package com.galtevel.okrmanagement.bean

data class ItemStyle(
    var color: String? = null,
    var borderColor: String = "#000",
    var borderWidth: Int = 0,
)
