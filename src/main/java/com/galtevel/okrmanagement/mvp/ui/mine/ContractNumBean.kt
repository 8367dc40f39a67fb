package com.galtevel.okrmanagement.mvp.ui.mine

//合同个数统计
data class ContractNumBean(
    val all: Int? = 0,
    val userSure: Int? = 0,
    val sure: Int? = 0,
    val draft: Int? = 0,
    val pending: Int? = 0,
    val finish: Int? = 0,
    val check: Int? = 0
)
