/*
 * Holds one invoice line item, which can be built from a contract product; its tax-included amount
 * is recomputed from price times quantity.
 */
package com.galtevel.okrmanagement.bean

import com.galtevel.okrmanagement.utils.BusinessUtil

/**
 * 开票明细
 */
data class InvoiceGoodsDetail(
    val childContractId: String?=null,
    val children: Any?=null,
    val contractId: String?=null,
    val deduction: String?=null,
    val domainId: String?=null,
    val draft: Boolean?=null,
    val favouredPolicyFlag: String?=null,
    val favouredPolicyName: String?=null,
    val goodsCode: String?=null,
    val goodsName: String?=null,
    val id: String?=null,
    val invoiceLineProperty: String?=null,
    val invoiceTime: Long?=null,
    var num: String?=null,
    var inputNum: String?=null,
    val parentId: Any?=null,
    var price: Double?=null,
    val selfCode: String?=null,
    val serialNo: String?=null,
    val skuId: String?=null,
    val sort: Int?=null,
    val specType: String?=null,
    val tax: String?=null,
    val taxExcludedAmount: String?=null,

    var taxIncludedAmount: String?=null,


    val taxRate: String?=null,
    val unit: String?=null,
    var productCategory: String?=null,
    var imageId: String?=null,
    var ref: String?=null,
    val withTaxFlag: String?=null,
    val zeroRateFlag: String?=null,
) {
    fun setTaxAmount() {
        // The quantity comes from inputNum when it is non-null, otherwise from num; an unparseable
        // quantity counts as 0, and a null price gives 0.0. The product is passed to
        // BusinessUtil.round with 2. For example, price 12.5 with inputNum "3" gives 37.5.
        taxIncludedAmount = BusinessUtil.round(price?.let { ((inputNum ?: num)?.toDoubleOrNull() ?: 0.0) * it } ?: 0.0, 2).toString()
    }

    companion object {
        /**
         * Starts the quantity at "1". The product's taxRate is a percentage and is turned into a
         * fraction, so "13" becomes "0.13"; an unparseable rate becomes null. taxIncludedAmount
         * stays null until setTaxAmount is called.
         */
        fun convertByProduct(product: ContractProduct): InvoiceGoodsDetail {
            return InvoiceGoodsDetail(
                childContractId = product.childContractId,
                contractId = product.contractId,
                goodsName = product.productName,
                num = "1",
                price = product.defaultPrice,
                specType = product.productSpecification,
                taxRate = product.taxRate?.toDoubleOrNull()?.div(100)?.toString(),
                unit = product.taxUnit,
                productCategory = "${product.productCategory}-${product.productCategory2}",
                imageId = product.imageId,
                ref = product.ref
            )
        }
    }
}
