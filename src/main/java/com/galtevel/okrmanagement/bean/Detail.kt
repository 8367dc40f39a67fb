/*
 * Holds one line of a delivery request, built from a contract product with its delivered, total
 * and remaining quantities plus SKU, unit and category details. Only the quantities, num, remark
 * and proInfo can change; maxNum records the largest shippable count.
 */
package com.galtevel.okrmanagement.bean

data class Detail(
    val applyNo: String? = null,
    val contractId: String? = null,
    var contractDeliverNum: Double? = null,
    var contractNum: Double? = null,
    var contractSurplusNum: Double? = null,
    //最大可出货数量
    var maxNum: Int? = null,
    val contractProductId: String? = null,
    val createTime: Long? = null,
    val deliverNum: Int? = null,
    val domainId: String? = null,
    val id: String? = null,
    // 输入的数量
    var num: Int? = null,
    //备注
    var remark: String? = null,
    val skuId: Long? = null,
    val skuName: String? = null,
    val spuName: String? = null,
    val sureNum: String? = null,
    //单位
    val unit: String? = null,
    val categoryName: String? = null,
    val imageId: String? = null,
    //厂家
    val company: String? = null,
    var proInfo: String? =null,//到货情况
    ) {
    companion object {
        /**
         * Always returns a non-null Detail; fields with no product counterpart, such as id,
         * applyNo and remark, keep their null defaults.
         */
        fun convertByProduct(product: ContractProduct): Detail? {
            // maxNum rounds the remaining quantity up, so a surplusNum of 2.3 gives 3 and a null
            // one gives 0; proInfo falls back to a fixed label.
            return Detail(
                contractId = product.contractId,
                contractDeliverNum = product.deliverNum,
                contractNum = product.productNumber,
                contractSurplusNum = product.surplusNum,
                // 取整数
                maxNum = Math.ceil(product.surplusNum ?: 0.0).toInt(),
                contractProductId = product.childContractId,
                skuId = product.productId,
                skuName = product.productSpecification,
                spuName = product.productName,
                unit = product.productUnit,
                categoryName = "${product.productCategory2}-${product.productCategory}",
                imageId = product.imageId,
                company = product.company,
                num = product.inputNum,
                proInfo = product.proInfo ?: "前返"
            )
        }
    }
}
