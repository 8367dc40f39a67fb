/*
 * Holds one PBC record, including its people, dates, KPI list and counts. The pbcTaskList property
 * is a typed view over the pbcTask JSON string. Reading it parses the string again on every
 * access, and writing it serializes the list back into pbcTask, so pbcTask is the only stored
 * copy.
 */
package com.galtevel.okrmanagement.bean

import com.blankj.utilcode.util.StringUtils
import com.google.gson.reflect.TypeToken
import com.galtevel.okrmanagement.utils.gson.GsonUtils

data class PbcListBean(
    val assessor: Long?,
    val assessorName: String?,
    val assessorPost: Any?,
    val auditor: Long?,
    val auditorName: String?,
    val createTime: Long,
    val creator: Long = 0,
    val creatorName: String?,
    val departmentId: Any?,
    val departmentName: Any?,
    val domainid: Long?,
    val endDate: Long?,
    val evaluateCount: Int?,
    val id: Long,
    val kpiMList: List<PbcKpiBean>?,
    val lastUpdateTime: Long?,
    val likesCount: Int,
    var pbcTask: String?,
    val permission: Int,
    val productLineId: Any?,
    val productLineName: Any?,
    val startDate:Long = 0,
    val status: Int?,
    val strategyId: Long?,
    val template: Boolean?,

    var dimension: Int = 0,
    val title:String="",
    val distinguish: Int =0
    ){
    // Parsed view of the pbcTask JSON string
    var pbcTaskList: List<PbcPriorityBean>?
        get() {
            // A null, empty or whitespace-only pbcTask yields null rather than reaching the
            // parser.
            return if (!StringUtils.isTrimEmpty(pbcTask)) {
                // The anonymous TypeToken subclass captures the generic List<PbcPriorityBean> type
                // for Gson.
                GsonUtils.fromJson<List<PbcPriorityBean>>(
                    pbcTask,
                    object : TypeToken<List<PbcPriorityBean>>() {}.type
                )
            } else null
        }
        set(value) {
            // Assigning null clears pbcTask. Edits to a list returned by the getter reach pbcTask
            // only when the list is assigned back here.
            pbcTask = value?.let { GsonUtils.toJson(it) }
        }


}
