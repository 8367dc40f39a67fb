/*
 * Holds one setting, a font size that defaults to 9.
 */
package com.galtevel.okrmanagement.bean

data class EdgeLabel(
    var fontSize: Int = 9,
)
