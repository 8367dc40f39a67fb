package com.galtevel.okrmanagement.bean

/**
 * dimension is an Int here, whereas PbcModifyBean carries it as a String.
 */
data class PbcOnlyBean(
    var dimension: Int = 0, //维度
    var moduleType: Int = 0,//1.DCC 2.IT 3 .OPEX
    var title: String = "" // PBC名称
)
