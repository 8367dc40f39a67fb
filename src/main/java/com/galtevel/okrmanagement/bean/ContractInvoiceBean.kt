/*
 * Holds one page of invoices with paging counters, contract amount and total amount.
 */
package com.galtevel.okrmanagement.bean

data class ContractInvoiceBean(
    val contractAmount: Double? = null,
    val totalAmount: Double? = null,
    val total: Int = 0,
    val pageCount: Int = 0,
    val pageNo: Int = 0,
    val pageSize: Int = 0,
    val list: List<InvoiceBean>? = null
)
