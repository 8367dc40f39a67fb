package com.galtevel.okrmanagement.bean

/**
 * 类的介绍：历史搜索类
 */
data class SearchTaskBean(
        var task: List<TaskDetailBean.TaskMBean>? = null,
        var searchHistory: MutableList<SearchHistoryTaskBean>? = null,
)
