package com.galtevel.okrmanagement.bean

/**子任务*/
data class PbcSubTaskBean(var subTaskName: String)
