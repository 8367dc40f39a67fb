/*
 * Holds one text style: a color string and integer font size.
 */
package com.galtevel.okrmanagement.bean

data class RichStyle(
    var color: String = "#333", /*字体颜色*/
    var fontSize: Int = 12, /*字体大小*/
)
