package com.galtevel.okrmanagement.bean

/**
 * Unlike PbcModelItemBean, createUser is a String here. toolTreeM starts as a new PbcEditBean, so
 * it is never null.
 */
data class PbcModifyBean(
    var createUser: String = "",
    var dimension: String = "",
    var id: String? = "",
    var moduleType: Int = 0,  //1.DCC 2.IT 3.OPEX
    var status: Int = 0,       //状态
    var isDraft: Boolean = false,    //是否是草稿  true:草稿
    var distinguish: Int = 1   // 1:桌面端：默认值， 2：移动端
, var title: String = ""
, var toolTreeM: PbcEditBean = PbcEditBean()
, var type: Int = 0   // '1' = 'X',  '2' = 'Y', '3'='Z'
, var validTime: Long = 0L
, var operate: Int = 0
)
