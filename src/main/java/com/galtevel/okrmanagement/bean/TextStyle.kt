/*
 * Holds a text colour, font style, weight and size, each with a default.
 */
package com.galtevel.okrmanagement.bean

data class TextStyle(
    var color: String = "#333",
    var fontStyle: String? = "normal",
    var fontWeight: String? = "normal",
    var fontSize:Int = 14
)
