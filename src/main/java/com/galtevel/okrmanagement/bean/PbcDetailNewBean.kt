/*
 * Holds a serializable PBC record with its KPIs, key work items and tasks, and builds the submit
 * form of it. Only kpiList is converted item by item; the other carried fields pass through
 * unchanged, while taskList and modifyInfo are left out of the submit bean.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * Most fields are nullable with empty-string or zero defaults, but permission and the two
 * can-check flags are non-null.
 */
data class PbcDetailNewBean(
    var id: String? = "",
    var domainId: String? = "",
    var creator: String? = "",
    var creatorName: String? = "",
    var deptId: String? = "",
    var deptName: String? = "",
    var createTime: Long? = null,
    var lastUpdateTime: Long? = null,
    var startDate: Long? = null,
    var endDate: Long? = null,
    var kpiCheckStatus: Int? = 0,//kpi校验结果，0未校验，1已校验
    var taskCheckStatus: Int? = 0,//任务校验结果，0未校验，1已校验
    var title: String? = "",
    var dimension: Int? = 0,//保存BSCDimension对应的value
    var type: Int? = 0,//保存PbcType对应的value
    var permission: Int = 0,//pbc权限 Constants.PERMISSION_VIEW：查看；Constants.PERMISSION_MODIFY：修改
    var canCheckKpi: Boolean = false,//是否可以校验kpi
    var canCheckTask: Boolean = false,//是否可以校验任务
    var kpiList: List<PbcKpiNewBean>? = null,
    var pbcTaskList: List<PbcKeyWorkBean>? = null,
    var taskList: List<TaskDetailBean>? = null,
    var modifyInfo: String? =""
): Serializable {
    /**
     * isDraft defaults to false and is passed as the final constructor argument.
     */
    fun convertToSubmitBean(isDraft: Boolean = false): PbcDetailNewSubmitBean {
        val submitList = mutableListOf<PbcKpiNewSubmitBean>()
        // A null kpiList yields an empty list rather than null.
        kpiList?.forEach {
            submitList.add(it.convertToSubmitBean())
        }
        // Arguments are positional, so their order must match the PbcDetailNewSubmitBean
        // constructor.
        return PbcDetailNewSubmitBean(
            id,
            domainId,
            creator,
            creatorName,
            deptId,
            deptName,
            createTime,
            lastUpdateTime,
            startDate,
            endDate,
            kpiCheckStatus,
            taskCheckStatus,
            title,
            dimension,
            type,
            permission,
            canCheckKpi,
            canCheckTask,
            submitList,
            pbcTaskList,
            isDraft
        )
    }
}
