package com.galtevel.okrmanagement.mvp.ui.mine

import java.io.Serializable

/**
 * All fields are nullable. accountInfo defaults to an empty string, the other strings to null,
 * checked to false.
 */
data class CompanyTaxInfoBean(
        val accountInfo: String? = "", // string  开户信息
        val accountBank: String? = null, // string  开户银行
        val address: String? = null, // string  公司地址
        val companyName: String? = null, // string  公司名称
        val tel: String? = null, // string  电话
        val taxNum: String? = null, // string  纳税号
        val accountBankNum: String? = null, // string  账号
        val remark: String? = null,//备注
        var checked:Boolean? =false
):Serializable
