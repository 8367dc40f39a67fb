package com.galtevel.okrmanagement.bean

/**
 * Holds mutable line drawing settings with defaults of 0.9 opacity, width 1 and curveness 0.
 */
data class LineStyle(
    var color: String = "source",
    var opacity: Float = 0.9f,
    var width: Int = 1,
    var curveness: Float = 0f

)
