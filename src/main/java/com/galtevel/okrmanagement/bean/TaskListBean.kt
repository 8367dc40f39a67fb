/*
 * Holds one task row of a list: nullable fields where text defaults to empty and numbers and dates
 * to null, paired status codes, names and colours, and list-only state. The mutable type field
 * feeds getItemType, so a multi-type adapter can choose each row's layout. gradeDesc turns the
 * numeric rating into a letter-grade label.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * As a data class, equals, hashCode and copy cover every constructor field, including the UI state
 * checked and currentStatus, so toggling checked changes equality.
 */
data class TaskListBean(
    var id: Long? = null,
    var customerId: String? = "",
    var taskComplexName: String? = "",
    var taskNum: String? = "",
    var taskType: String? = "", // 任务类型
    var taskTypeStatus: String? = "", // 任务类型 大类 状态code
    var taskTypeStatusName: String? = "", // 任务类型 大类 状态名字
    var taskStatus: String? = "", // 任务 状态code
    var taskStatusName: String? = "", // 任务 状态名字
    var taskTypeStatusLabelColor: String? = "", // 任务类型 大类 背景色
    var taskTypeStatusTextColor: String? = "", // 任务类型 大类 文字色
    var taskStatusLabelColor: String? = "", // 任务状态 背景色
    var taskStatusTextColor: String? = "", // 任务状态 文字色
    var responsibleId: String? = "", // 责任人
    var responsibleName: String? = "",
    var creator: String? = "",
    var creatorName: String? = "",
    var taskRealCost: Double? = null,
    var costPlan: Double? = null,
    var amount: Double? = null,
    var labelName: String? = "",
    var startTime: Long? = null,
    var endTime: Long? = null,
    var taskSure: Boolean? = false,
    var contractUser: String? = "",
    var contractUserName: String? = "",
    var taskPlanFinishDate: Long? = null,
    var taskFinishDate: Long? = null,
    var parentId: String? = "",
    var parentName: String? = "",
    var deptName: String? = "",
    var customerName: String? = "",
    var contractRef: String? = "",
    var progress: Double? = null,
    var lastProgress: Double? = null,
    var progressDetail: String? = null,
    var likeNum: Int? = null,
    var myLike: Boolean? = false,
    var evaluateNum: Int? = null,
    var myStoreResponse: Boolean? = false,
    var myStoreTask: Boolean? = false,
    var projectExecutions: MutableList<TaskDetailBean.ProjectExecutionBean>? = null,
    var rating: Int? = 0,
    var permission: Int = 0,
    var busiType: Int? = 0,
    var path: String? = "",

    var type: Int = 1, // 列表项类型
    var checked: Boolean = false,
    var currentStatus: Int = 1,
    var radioValue3: String? = null,
) : MultiItemEntity {

    // Returns the row's type, default 1; reassigning type makes the next bind use a different
    // layout.
    override fun getItemType(): Int {
        return type
    }

    // Computed on each read and not a constructor field, so equals and copy ignore it; rating 2
    // gives "B级", while null, 0 or 5 give an empty string.
    val gradeDesc: String
        get() = when (rating) {
            1 -> "A级"
            2 -> "B级"
            3 -> "C级"
            4 -> "D级"
            else -> ""
        }
}
