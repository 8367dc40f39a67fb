/*
 * Mutable holder for one chart series' settings: its type and layout, sizing, styling, labels, and
 * the node, link and category lists a graph series uses. All properties are var, so callers can
 * fill them in after construction.
 */
package com.galtevel.okrmanagement.bean

/**
 * With no arguments it describes a pie series with layout "none", an empty data list and a default
 * Emphasis; every other property starts null.
 */
data class GraphSeries(

    /**
     * graph
     * tree
     */
    var type: String = "pie",

    /**
     * 关系图的布局 可选circular force none
     */
    var layout: String = "none",

    var radius: List<Any>? = null,

    var roam: Boolean? = null,

    var width: Any? = null,

    var height: Any? = null,

    var labelLine: LabelLine? = null,

    var itemStyle: ItemStyle? = null,

    var labelLayout: Any? = null,

    var symbolSize: Float? = null,

    var edgeSymbol: MutableList<String>? = null,

    var edgeSymbolSize: MutableList<Int>? = null,

    var edgeLabel: EdgeLabel? = null,

    var data: List<GraphData>? = emptyList(),

    var links: MutableList<Link>? = null,

    var categories: MutableList<Categories>? = null,

    var lineStyle: LineStyle? = null,

    var emphasis: Emphasis? = Emphasis(),
    var nodes: List<GraphData>? = null,
    var circular: List<String>? = null,
    var edgeLength: List<Int>? = null,
    var showAllSymbol: String? = null,
    var legendHoverLink: Boolean? = null,


    )
