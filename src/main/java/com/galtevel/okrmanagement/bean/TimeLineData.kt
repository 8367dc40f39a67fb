/*
 * Pairs an hour label and timestamp with an optional action; both positions default to -1.
 */
package com.galtevel.okrmanagement.bean

data class TimeLineData(
    var timeHour: String,
    var timeStamp: Long,// 时间戳
    var startPosition: Int = -1,// 时间的起始位置
    var endPosition: Int  = -1,// 时间的终点位置
    var action :ActionData? = null
)
