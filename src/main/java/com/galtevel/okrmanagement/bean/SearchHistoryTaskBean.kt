package com.galtevel.okrmanagement.bean

/**
 * 类的介绍：历史搜索类
 */
data class SearchHistoryTaskBean(
        val taskId: String? = "",
        val taskName: String? = "",
        var checked: Boolean = false
)
