/*
 * Holds float statistic values alongside a list of time label strings.
 */
package com.galtevel.okrmanagement.bean

data class StockQueryStatisticsTimeBean(

    var data: MutableList<Float>,
    var time: MutableList<String>

)
