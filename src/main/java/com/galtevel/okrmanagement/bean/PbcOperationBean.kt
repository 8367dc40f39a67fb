package com.galtevel.okrmanagement.bean

/**
 * Every field is nullable. createTime alone defaults to null, so readers must null-check each
 * value.
 */
data class PbcOperationBean(
    var id: String? = "",
    var marketingId: String? = "",
    var domainId: String? = "",
    var dataType: Int? = 0,   // 复审， 修改，驳回 1复审 2修改 3驳回 6专家打特殊分：2.0：推 3.01-2.99推回
    var auditor: String? = "", //操作人
    var message: String? = "",
    var createTime: Long? = null,
    var status: Int? = 0,       //状态
    var auditorName: String? = "" //页面显示名字
)
