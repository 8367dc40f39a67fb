/*
 * Holds a business unit's area, manager and contact details; strings default empty, createDate
 * null.
 */
package com.galtevel.okrmanagement.bean

data class BusinessUnitBean(
    val id: String? = "",
    val areaName: String? = "",
    val areaCode: String? = "",
    val managerUser: String? = "",
    val userId: String? = "",
    val phone: String? = "",
    val createDate:Long? = null
)
