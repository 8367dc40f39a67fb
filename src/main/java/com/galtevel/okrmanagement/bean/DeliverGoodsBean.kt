/*
 * Holds one delivery request as a flat record: who applied, checked and confirmed it and when, the
 * contracts and products involved, the logistics carrier, the receiver, attachments and mails.
 */
package com.galtevel.okrmanagement.bean

/**
 * Every property is nullable and has a default, so the class can be built with no arguments. The
 * delivery, receiver, details, files, remark and short-product-list fields are var and can be
 * edited in place; the others need copy(). customer defaults to "" and applyType to 1, not null.
 * The check, confirm and create times are Long, but finishTime and updateTime are String.
 */
data class DeliverGoodsBean (
    val applyNo: String? = null,
    val applyUser: String? = null,
    val applyUserName: String? = null,
    val backReason: String? = null,
    val checkTime: Long? = null,
    val checkUser: String? = null,
    val checkUserName: String? = null,
    val confirmTime: Long? = null,
    val confirmUser: String? = null,
    val confirmUserName: String? = null,
    val contractIds: String? = null,
    val contractProducts: List<ContractProduct>? = null,
    val createTime: Long? = null,
    val creatorId: String? = null,
    val creatorName: String? = null,
    val currentStatus: Int? = null,
    var deliverCompany: String? = null,
    var deliverContractNo: String? = null,
    var deliverUserName: String? = null,
    var deliverUserPhone: String? = null,
    var details: List<Detail>? = null,
    val domainId: String? = null,
    var files: String? = null,
    val finishTime: String? = null,
    val id: String? = null,
    val logisticsCarInfo: String? = null,
    val logisticsCompany: String? = null,
    val logisticsCompanyName: String? = null,
    val logisticsCompanyPhone: String? = null,
    val logisticsCompanyUser: String? = null,
    val logisticsUserCard: String? = null,
    val logisticsUserName: String? = null,
    val logisticsUserPhone: String? = null,
    var receiveAddress: String? = null,
    var receiveUser: String? = null,
    var receivePhone: String? = null,
    var receiveCompany: String? = null,
    var receiveTaskName: String? = null,
    var remark: String? = null,
    val updateTime: String? = null,
    val customer: String? = "",
    val applyType: Int? = 1,
    var contractProductSimpleName: MutableList<ShortProductBean>? = null,
    val mails: List<MailBean?>? = null
)
