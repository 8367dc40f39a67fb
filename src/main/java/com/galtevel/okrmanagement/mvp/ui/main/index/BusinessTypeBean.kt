package com.galtevel.okrmanagement.mvp.ui.main.index

// domainId: 经营域id, path: 经营域地址, name: 经营域名称, type: 类型  0 部门 1 小组
data class BusinessTypeBean(
    val canUse: Boolean? = false,
    val createTime: Long? =null,
    val creator: String? = null,
    val creatorName: String? = null,
    val domainId: Int? = null,
    val id: String? = null,
    val name: String? = null,
    val pId: String? = null,
    val path: String? = null,
    val realName: String? = null,
    val type: Int? = null,
    val updateTime: Long? = null
)
