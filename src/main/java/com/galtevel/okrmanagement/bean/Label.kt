/*
 * Mutable label settings, hidden by default, with a preset rich block.
 */
package com.galtevel.okrmanagement.bean

data class Label(
    var show: Boolean = false,
    var minMargin: Any = 5,
    var position: String = "outside",
    var alignTo: String = "none",
    var edgeDistance: Any = 10,
    var lineHeight: Any = 15,
    var formatter: String? = null,
    var rich: Rich? = Rich(RichStyle("#4ba", 14), RichStyle("#e69", 12), RichStyle("#e69", 12))
)
