package com.galtevel.okrmanagement.mvp.ui.sellTask

/**
 * @FileName:
 * com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortBean.kt
 */
data class SellTaskSortBean(var id: String = "", var name: String = "", var checked: Boolean = false)
