package com.galtevel.okrmanagement.bean

import com.galtevel.okrmanagement.utils.BusinessUtil

import java.io.Serializable

data class PbcKpiBean(
    /** 主键 ID **/
    var id : Long? = null,
    var marketingId:Long? = null,
    //kpi类型 0定性，>0定量
    var kpiType : Int = 1,
    //权重
    var weight : Double?= null,
    //kpi名称
    var kpiName : String = "",
    //kpi描述
    var kpiDesc : String = "",
    //目标（拼接的字符串）
    var requirement : String = "",
    //保底目标值
    var minimal: String? = "",
    //正常目标值
    var normal : String? = "",
    //挑战目标值
    var challenge : String? = ""
): Serializable{
    fun setRequirement() {

        requirement = "挑战" + (if (kpiType > 0) BusinessUtil.getSettlePrice(challenge?.toDoubleOrNull(),2) else challenge) +
                "  " + "正常" + (if (kpiType > 0) BusinessUtil.getSettlePrice(normal?.toDoubleOrNull(),2) else normal) + "  " +
                "保底" + (if (kpiType > 0) BusinessUtil.getSettlePrice(minimal?.toDoubleOrNull(),2) else minimal)
    }

    fun requirementShow(): String {
        // This works as a cache: once the text is filled, later changes to the targets do not show
        // until setRequirement runs.
        if (requirement.isNullOrBlank()) {
            requirement = "挑战" + (if (kpiType > 0) BusinessUtil.getSettlePrice(challenge?.toDoubleOrNull(),2) else challenge) +
                    "  " + "正常" + (if (kpiType > 0) BusinessUtil.getSettlePrice(normal?.toDoubleOrNull(),2) else normal) + "  " +
                    "保底" + (if (kpiType > 0) BusinessUtil.getSettlePrice(minimal?.toDoubleOrNull(),2) else minimal)
        }

        return requirement
    }
}
