/*
 * Describes one graph node with position, a default size of 50, category, style and a label 40
 * wide.
 */
package com.galtevel.okrmanagement.bean

data class GraphData(
    var name: String = "",
    var x: Float = 0.0F,
    var y: Float = 0.0F,
    var symbolSize: Float = 50.0F,
    var category: Int? = null,
    var label: GraphLabel? = GraphLabel(width = 40.0),
    var itemStyle: ItemStyle? = null,
    var id: String? = null

)
