/*
 * Serializable stock record for one material at a company, with quantities; allocationNum may be
 * null while existNum, returnNum, signForNum and collarNum cannot.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class StockQueryItemBean(
    var allocationNum: Int?,
    var companyId: String?,
    var companyName: String?,
    var createDate: String?,
    var existNum: Int,
    var id: String?,
    var materialCode: String?,
    var materialDesc: String?,
    var unit: String?,
    var returnNum: Int,
    var signForNum: Int,
    var collarNum: Int
) : Serializable
