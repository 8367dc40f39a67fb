/*
 * Holds invoice counts by state; each nullable count defaults to zero.
 */
package com.galtevel.okrmanagement.bean

data class InvoiceNumBean(
    val total: Int? = 0,
    val sure: Int? = 0,
    val waiting: Int? = 0,
    val finish: Int? = 0,
    val check: Int? = 0,
)
