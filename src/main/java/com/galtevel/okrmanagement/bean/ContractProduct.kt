/*
 * Holds one contract product's fields, nearly all nullable and defaulting to null, plus mutable
 * list state (checked, inputNum, company). Implementing MultiItemEntity lets a multi-type list
 * adapter pick each row's layout from getItemType.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Being a data class, equals and hashCode cover every constructor property, so changing checked or
 * inputNum alters equality between otherwise identical products.
 */
data class ContractProduct(
    val amount: Double? = null,
    val categoryId: Long? = null,
    val childContractId: String? = null,
    val contractId: String? = null,
    val customerId: String? = null,
    val defaultPrice: Double? = null,
    val income: Double? = null,
    val ownerId: String? = null,
    val permission: Int? = null,
    val productAmount: Double? = null,
    val productCategory: String? = null,
    val productCategory2: String? = null,
    val productId: Long? = null,
    val productName: String? = null,
    val productNumber: Double? = null,
    val productSpecification: String? = null,
    val productUnit: String? = null,
    val projectName: String? = null,
    val ref: String? = null,
    val imageId: String? = null,
    val storeCode: String? = null,
    val taxRate: String? = null,
    val taxUnit: String? = null,
    var company: String? = null,
    val deliverNum: Double? = null,
    val surplusNum: Double? = null,
    val proInfo : String? = null,
    val responseId: String? = null,
    val responseName :String? = null,
    val _itemType : Int = 0,

    var checked: Boolean = false,

    //用户输入的
    var inputNum: Int?= 0

):MultiItemEntity{

    /**
     * Returns _itemType as given at construction, so items built without it all share view type 0.
     */
    override fun getItemType(): Int {
        return _itemType
    }

}
