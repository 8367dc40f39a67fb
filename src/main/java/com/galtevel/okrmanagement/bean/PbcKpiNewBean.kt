/*
 * Holds one KPI entry (weight, threshold texts, twelve monthly values and nested index details)
 * and turns it into a submit bean. The conversion passes each scalar field by position and maps
 * every detail through its own convertSubmit.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * Most text fields default to an empty string, but minimal, normal, challenge and createTime
 * default to null, so readers must handle both.
 */
data class PbcKpiNewBean(
    var id: String? = "",
    var marketingId: String? = "",
    var kpiType: Int? = 0,
    var weight: Double? = 0.00,
    var kpiName: String? = "",
    var kpiDesc: String? = "",
    var requirement: String? = "",
    var minimal: String? = null,
    var normal: String? = null,
    var challenge: String? = null,
    var sureData: String? = "",
    var noSureData: String? = "",
    var createTime: Long? = null,
    var splitType: Int? = 0,
    var month1: Double? = 0.00,
    var month2: Double? = 0.00,
    var month3: Double? = 0.00,
    var month4: Double? = 0.00,
    var month5: Double? = 0.00,
    var month6: Double? = 0.00,
    var month7: Double? = 0.00,
    var month8: Double? = 0.00,
    var month9: Double? = 0.00,
    var month10: Double? = 0.00,
    var month11: Double? = 0.00,
    var month12: Double? = 0.00,
    var detailList: MutableList<PbcKpiIndexBean>? = null,
    var reason: String? = "",
    var dealMethod: String? = ""
) : Serializable {
    // 将明细列表逐项转换为提交对象
    fun convertToSubmitBean(): PbcKpiNewSubmitBean {
        // Starts empty so a null detailList yields an empty list rather than null.
        val list: MutableList<PbcKpiIndexBeanSubmit> = mutableListOf()
        detailList?.forEach {
            // The source order of detailList is kept, and an empty list also gives an empty
            // result.
            list.add(it.convertSubmit())
        }
        // Arguments go by position, so any change to the submit bean's constructor order must be
        // mirrored here; reason and dealMethod are not passed on.
        return PbcKpiNewSubmitBean(
            id, marketingId,
            kpiType,
            weight,
            kpiName,
            kpiDesc,
            requirement,
            minimal,
            normal,
            challenge,
            sureData,
            noSureData,
            createTime,
            splitType,
            month1, month2,
            month3, month4,
            month5, month6,
            month7, month8,
            month9, month10,
            month11, month12,
            list
        )
    }
}
