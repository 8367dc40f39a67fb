/*
 * Holds a payment type and amount, both nullable and null by default.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

data class PayMethodBean(
    var payType:String?=null,//付款方式
    var amount:Double? =null
)
