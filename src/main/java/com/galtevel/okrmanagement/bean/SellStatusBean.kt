package com.galtevel.okrmanagement.bean

/**
 * 类的介绍：销售部分搜索条件选择类
 */
data class SellStatusBean(
        var name: String = "",
        var id: String = "",
        var checked: Boolean = false,
        var num: Int? = 0
)
