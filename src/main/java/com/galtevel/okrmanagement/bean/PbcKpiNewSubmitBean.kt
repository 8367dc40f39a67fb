/*
 * Carries one submitted indicator record: its type, weight, thresholds, twelve monthly values and
 * an optional list of nested detail entries.
 */
package com.galtevel.okrmanagement.bean

/**
 * Every property is a nullable var with a default, so an instance can be built with no arguments
 * and filled in afterwards; the minimal, normal and challenge thresholds, createTime and
 * detailList default to null, while most other text fields start empty and each month starts at
 * 0.0.
 */
data class PbcKpiNewSubmitBean (
        var id: String? = "",
        var marketingId: String? = "", //        对应的KPI or PBC id
        var kpiType: Int? = 0, //        是否KPI 1：KPI 2：PBC
        var weight: Double? = 0.0, //        小数
        var kpiName: String? = "", //        指标名称
        var kpiDesc: String? = "", //        指标解释
        var requirement: String? = "", //        需求 判断>=<，以及数值
        var minimal: String? = null, //        最小值
        var normal: String? = null, //        目标值
        var challenge: String? = null, //        挑战值
        var sureData: String? = "", //        测量单位
        var noSureData: String? = "", //        不合格描述
        var createTime: Long? =null, //        integer($int64)
        var splitType: Int? = 0, //        是否是拆分
        var month1: Double? = 0.0,
        var month2: Double? = 0.0,
        var month3: Double? = 0.0,
        var month4: Double? = 0.0,
        var month5: Double? = 0.0,
        var month6: Double? = 0.0,
        var month7: Double? = 0.0,
        var month8: Double? = 0.0,
        var month9: Double? = 0.0,
        var month10: Double? = 0.0,
        var month11: Double? = 0.0,
        var month12: Double? = 0.0,
        var detailList: List<PbcKpiIndexBeanSubmit>? = null
)
