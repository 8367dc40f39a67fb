/*
 * Holds one ranking entry, a titled value measured against a maximum, and is Serializable.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

//排名 每个排名中的百分比
data class BRRankBean(
    var title: String,
    var value: Double,
    var maxValue: Double,
    var yValue1: Double? = null,
    var yValue2: Double? = null
) : Serializable {
    private var progress = 0
    fun setProgress(progress: Int) {
        this.progress = progress
    }

    /**
     * Computes value as a truncated percentage of maxValue, e.g. 3 of 8 gives 37; a zero max
     * returns 0 instead of dividing.
     */
    fun getProgress(): Int {
        if (maxValue == 0.0) {
            return 0
        }
        return (value / maxValue * 100.toFloat()).toInt()
    }
}
