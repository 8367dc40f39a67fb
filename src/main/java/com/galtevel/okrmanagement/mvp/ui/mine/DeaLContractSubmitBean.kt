package com.galtevel.okrmanagement.mvp.ui.mine

/**
 * 交易管理 合同产品提交接口
 */
data class DeaLContractSubmitBean(
    val productAmount: Double? = null,  // 产品数量
    val productId: String? = null,  // 产品ID
    val productNumber: Int? = null,// 产品编号
    val ownerName: String? = null, // 客户名称
    val ownerId: String? = null,// 客户id
    val totalPrice: Double? = null,// 合同总价
    val deptId: String? = null,// 部门编号
    val spuId: String? = null,// 商品ID
    val proInfo: String? = "",// 项目编号
    val classificationId: String? = null, //  商品分类id
    val storeCode: String? = null //费用编号
)
