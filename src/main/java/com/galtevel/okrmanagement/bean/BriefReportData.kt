/*
 * Immutable report record holding its time range, state, author, likes and read count, plus lists
 * of cost, hour, attachment, custom-field and reader entries. readId is typed Any, so its content
 * is not fixed by this type.
 */
package com.galtevel.okrmanagement.bean

/**
 * Only the list fields and hourCost are nullable; every other field must be supplied at
 * construction, since none has a default.
 */
data class BriefReportData(
        val beginTime: Long,
        val belongTime: String,
        val cost: List<CostDetailBean.CostItemBean>?,
        val createTime: Long,
        val domainId: Int,
        val endTime: Long,
        val evaluate: Int,
        val file: List<BRAttachBean>?,
        val group: Long,
        val hour: List<CostDetailBean.CostItemBean>?,
        val hourCost: CostDetailBean?,
        val id: Long,
        val likes: Int,
        val other: List<BRCustomerField>?,
        val permission: Int,
        val plan: String,
        val readId: Any,
        val readList: List<EvaluateBean.LikeBean>?,
        val readNum: Int,
        val state: Int,
        val summary: String,
        val taskHour: List<CostDetailBean.CostItemBean>?,
        val type: Int,
        val updateTime: Long,
        val userId: Long,
        val userName: String
        ) {
}
