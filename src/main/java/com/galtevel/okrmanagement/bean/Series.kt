/*
 * Describes one chart series as mutable fields covering pie labels and graph nodes, edges and
 * links. Only type, layout and data get non-null defaults.
 */
package com.galtevel.okrmanagement.bean

/**
 * The data list starts empty rather than null, but may still be set to null or hold null entries.
 */
data class Series(
    var type: String = "pie",
    var layout: String = "none",
    var radius: List<Any?>? = null,
    var roam: Boolean? = null,
    var width: Any? = null,
    var height: Any? = null,
    var label: Label? = null,
    var labelLine: LabelLine? = null,
    var itemStyle: ItemStyle? = null,
    var labelLayout: Any? = null,
    var symbolSize: Float? = null,
    var edgeSymbol: List<String?>? = null,
    var edgeSymbolSize: List<Int?>? = null,
    var edgeLabel: EdgeLabel? = null,
    var data: List<PieData?>? = emptyList(),
    var links: List<Link?>? = null,
    var lineStyle: LineStyle? = null,
    var emphasis: Any? = null,
    var avoidLabelOverlap: Any? = null
)
