/*
 * Wraps a typeSortMs list of TaskSortMBean entries, null by default.
 */
package com.galtevel.okrmanagement.bean

data class TaskMenuCountBean(
    var typeSortMs: List<TaskSortMBean>? = null
)
