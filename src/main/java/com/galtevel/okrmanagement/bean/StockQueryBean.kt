/*
 * One page of stock query items, starting empty, plus paging fields.
 */
package com.galtevel.okrmanagement.bean

data class StockQueryBean(
    var list: MutableList<StockQueryItemBean> = mutableListOf(),
    var pageCount: String?,
    var pageNo: Int?,
    var pageSize: Int?,
    var total: String?
)
