package com.galtevel.okrmanagement.bean

// 发货操作流水
data class DeliverOperationBean(
    val applyNo: String? = null,
    val createTime: Long? = null,
    val domainId: String? = null,
    val id: String? = null,
    val message: String? = null,
    val nextUserId: String? = null,
    val nextUserName: String? = null,
    val opType: Int? = null,
    val remark: String? = null,
    val userId: String? = null,
    val userName: String? = null
)
