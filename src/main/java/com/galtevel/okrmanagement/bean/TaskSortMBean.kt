package com.galtevel.okrmanagement.bean

//绑定排序对象
data class TaskSortMBean(
    var num: Int? = 0,
    var taskType: String? = "",
    var taskTypeName: String? = "",//中文名称
    var typeSort: Int? = 0//1：升序，2：降序
)
