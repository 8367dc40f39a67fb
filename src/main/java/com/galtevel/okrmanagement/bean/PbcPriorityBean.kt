/*
 * Holds one task as a tree node whose children list holds more nodes of the same type; it is
 * Serializable so a whole tree can travel through Java serialization.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * taskType defaults to 1 (actual) and 2 marks a subdivided task; ids and weight start null.
 */
data class PbcPriorityBean(var taskId: Long? = null,///* id */
                           var marketingId: Long? = null,///* 营销方案id */
                           var taskName: String = "",///* 任务名称 */
                           var taskType: Int = 1,///*  1实际2细分 */
                           var weight: Double? = null,///* 权重 */
                           var children: List<PbcPriorityBean>? = null,///* 子任务 */
                           var responsibleId: Long? = null,///* 责任人 */
                           var responsibleName: String? = "",///* 责任人 */
                           var endTime: Long? = null///* 结束时间 */
) : Serializable
