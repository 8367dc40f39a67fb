/*
 * Holds a title's main text and subtext, its placement and an optional text style.
 */
package com.galtevel.okrmanagement.bean

data class Title(
    var text: String = "",//主标题文本，默认为空
    var left: String = "center",//水平位置，默认居中
    var top: String = "center",//垂直位置，默认居中
    var textStyle: TextStyle? = null,
    var subtext: String = ""//副标题文本，默认为空
)
