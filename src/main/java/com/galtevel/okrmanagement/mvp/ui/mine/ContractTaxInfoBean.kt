/*
 * A serializable pair of own-company tax info and customer info, both optional.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import java.io.Serializable

data class ContractTaxInfoBean(
    var ownInfo:CompanyTaxInfoBean?=null,
    var customerInfo:CustomerInfoBean?=null
):Serializable
