package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * Implements Serializable, so any field type added must also be serializable. Every field has a
 * default, which gives a no-arg constructor.
 */
data class PbcModelItemBean(
    var createTime: Long = 0,
    var createUser: Int = 0, //创建人
    var frequency: Int = 0,
    var id: String = "",
    var moduleType: Int = 0,   //  1.DCC 2.IT 3.OPEX
    var status: Int = 0,     //‘0’= 待编制，‘1’= 待评审，‘2’= 复审中 ‘3’= 已生效，‘4’= 已过期
    var title: String = "",
    var type: Int = 0,     //  '1' = 'X',  '2' = 'Y', '3'='Z'
    var imageId: String = "",
    var distinguish: Int = 1 //（1:桌面端：默认值， 2：移动端）
) : Serializable
