/*
 * Wraps an optional list of legend entries, which is null by default rather than an empty list.
 */
package com.galtevel.okrmanagement.bean

data class Legend(
    var data: List<LegendData>? = null
)
