/*
 * Holds label-line display settings as mutable fields with defaults; length and length2 accept a
 * value of any type.
 */
package com.galtevel.okrmanagement.bean

data class LabelLine(
    var show: Boolean = false,
    var showAbove: Boolean = false,
    var length: Any = 0,
    var length2: Any = 0,
    var smooth: Float = 0f,
    var minTurnAngle: Int = 90,
    var maxSurfaceAngle: Int = 0
)
