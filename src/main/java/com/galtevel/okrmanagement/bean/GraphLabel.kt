/*
 * Label settings for a node, shown by default at font size 8 with overflow "none".
 */
package com.galtevel.okrmanagement.bean

data class GraphLabel(
    var show: Boolean = true,
    var width: Double? = null,
    var fontSize: Number? = 8,
    var color: String? = null,
    var overflow: String? = "none",
    var position: String? = null,
    var align: String? = null
)
