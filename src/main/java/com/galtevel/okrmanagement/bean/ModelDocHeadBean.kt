package com.galtevel.okrmanagement.bean

/**
 * 模板头部数据
 */
class ModelDocHeadBean(
    val id: String = "",
    val name: String = "",
    var checked: Boolean = false,
)
