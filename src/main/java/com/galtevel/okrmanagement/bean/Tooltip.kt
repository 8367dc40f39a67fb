/*
 * Tooltip settings: shown by default, padding 4, optional text style.
 */
package com.galtevel.okrmanagement.bean

data class Tooltip(var show: Boolean = true,
                    var padding : Int = 4, // 内边距
                    val textStyle: TextStyle? = null)
