/*
 * Geometry and random helpers for placing chart points.
 */
@file:JvmName("SeriesKt")

package com.galtevel.okrmanagement.bean

import android.graphics.PointF
import kotlin.random.Random

/**
 * Angle is in degrees from the positive x-axis; e.g. centre (10,10), radius 5, angle 90 gives
 * about (10,15).
 */
fun getPoint(
    point: PointF,
    radius: Float,
    angle: Double
): PointF {
    return PointF(
        (point.x + radius * Math.cos(Math.toRadians(angle))).toFloat(),
        (point.y + radius * Math.sin(Math.toRadians(angle))).toFloat()
    )
}

fun getRandom(minValue: Double, maxValue: Double,startX: Double,rangValue: Double): Double {
    // nextDouble draws from minValue up to but excluding maxValue, and throws unless maxValue is
    // greater.
    val x = Random.nextDouble(minValue, maxValue)

    // Redraws while the value lies within rangValue of startX; e.g. range 0..10, startX 5,
    // rangValue 1 returns only values below 4 or above 6.
    return if (x >= startX-rangValue &&  x<= startX + rangValue) {
        getRandom(minValue,maxValue,startX,rangValue)
    }else{
        x
    }
}
