package com.galtevel.okrmanagement.bean

/**
 * Pairs an entry name that may be null with an optional item style, which is null by default.
 */
data class LegendData(
    var name: String? = "",
    var itemStyle: ItemStyle? = null
)
