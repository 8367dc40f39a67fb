/*
 * Emphasis options default to enabled, scaled, "adjacency" focus and a shown label.
 */
package com.galtevel.okrmanagement.bean

data class Emphasis(
    var disabled: Boolean = false,
    var scale: Boolean = true,
    var focus: String = "adjacency",
    var label: GraphLabel? = GraphLabel(show = true, fontSize = 12, position = "none", align = "right"),
)
