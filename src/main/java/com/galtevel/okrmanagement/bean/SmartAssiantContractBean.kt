/*
 * A data class of six properties that all have defaults, so a no-argument constructor exists.
 */
package com.galtevel.okrmanagement.bean

data class SmartAssiantContractBean(
    var contractId: Long = 0,
    var name: String? = null,
    var userName: String? = null,
    var type: Int = 0,
    var time: Long = 0,
    var status: Int = 0
)
