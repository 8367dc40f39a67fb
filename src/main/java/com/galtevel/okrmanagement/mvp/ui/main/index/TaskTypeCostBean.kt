package com.galtevel.okrmanagement.mvp.ui.main.index

/**
 * 任务类型成本统计
 */
data class TaskTypeCostBean(
    var amount:Double?=null,
    var contract:Double?=null,
    var chart:MutableList<GraphChartBean>?=null,
    var taskNames:String?=null,
    var taskIds:MutableList<String>?=null
)
