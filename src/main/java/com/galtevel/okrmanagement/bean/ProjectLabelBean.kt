package com.galtevel.okrmanagement.bean

import java.io.Serializable

//标签分组
data class ProjectLabelBean(var id: String = "",
                            var name: String = "",
                            var group: Boolean = false,
                            var pId: String = "",
                            var mustChose: Boolean = false,//是否必填(默认否)
                            var delete: Boolean = false,
                            var creator: String = "",
                            var creatorName: String = "",
                            var relationId: String = "",
                            var domainId: String = "",
                            var modelId: Int? = 0,
                            var createTime: Long? = 0L,
                            var updateTime: Long? = 0L,
                            var children: ArrayList<ProjectLabelBean>? = ArrayList<ProjectLabelBean>(),
                            var checked: Boolean = false
) : Serializable
