package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * 任务视图列表返回数据
 * **/
data class TaskTabBean(
    var id: String? = "",
    var createTime: Long? = null,
    var creatorId: String? = null,
    var detailList: Any? = null,
    var domainId: String? = null,
    var modelId: Int? = null,
    var name: String? = "",
    var systemTab: Boolean? = null,
    var sort: String? = null,
    var searchSql: String? = "",
    var labelColor: String? = null,
    var textColor: String? = null,
    var checked: Boolean? = false
) : Serializable
