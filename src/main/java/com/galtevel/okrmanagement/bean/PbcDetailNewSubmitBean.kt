package com.galtevel.okrmanagement.bean

//新的PBC任务提交bean，用于提交PBC任务
data class PbcDetailNewSubmitBean(


    var id: String? = "",

    var domainId: String? = "",

    var creator: String? = "",

    var creatorName: String? = "",

    var deptId: String? = "",

    var deptName: String? = "",

    var createTime: Long? = null, // 创建时间

    var lastUpdateTime: Long? = null, // 最后更新时间

    var startDate: Long? = null, // 开始时间

    var endDate: Long? = null, // 结束时间

    var kpiCheckStatus: Int? = 0, // 是否可以填写kpi任务

    var taskCheckStatus: Int? = 0, // 是否可以填写pbc重点任务

    var title: String? = "", // 标题

    var dimension: Int? = 0, // 维度

    var type: Int? = 0, // 类型

    var permission: Int=0,

    var canCheckKpi: Boolean = false,

    var canCheckTask: Boolean = false,

    var kpiList: MutableList<PbcKpiNewSubmitBean>? = null,

    var pbcTaskList: List<PbcKeyWorkBean>? = null,

    var isDraft: Boolean = false,



    )
