/*
 * Describes one custom column: its domain, column type, name, string value and whether it is
 * mandatory.
 */
package com.galtevel.okrmanagement.bean

data class BRCustomerField (
    var id: Long,
    var type:Int,
    var domainId:Long,
    var columnType: Int,
    var columnName: String,
    var columnValue: String,
    var mandatory: Boolean,
    var createTime: Long
)
