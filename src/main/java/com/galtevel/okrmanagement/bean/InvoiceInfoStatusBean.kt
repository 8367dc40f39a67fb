package com.galtevel.okrmanagement.bean

/**
 * A step an invoicing request has passed: the step record's id and its InvoicingStatus id.
 */
data class InvoiceInfoStatusBean(
    val id: String? = null,
    val statusId: Int? = null
)
