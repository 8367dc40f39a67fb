package com.galtevel.okrmanagement.mvp.ui.mine

import java.io.Serializable

/**
 *
 * 客户信息 财务CODE
 *  "financeCode":"2111",//"财务CODE"
 *  "address":"托尔斯泰",//"地址"
 *  "companyName":"启示录",//"公司名称"
 *  "tel":"6666",//"电话"
 *  "taxNum":"ty",//"税号"
 *  "account":"1616"//"账户"
 */
data class CustomerInfoBean(
    var financeCode: String? = null,
    var address: String? = null,
    var companyName: String? = null,
    var tel: String? = null,
    var taxNum: String? = null,
    var account: String? = null
) : Serializable
