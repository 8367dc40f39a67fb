/*
 * A Kotlin data class whose equals, hashCode and copy use all six properties; since every property
 * has a default, Kotlin also emits a no-argument constructor.
 */
package com.galtevel.okrmanagement.bean

data class RenewFlowBean(
    var state: Int = 0,
    var title: String? = null,
    var message: String? = null,
    var userId: String? = null,
    var userName: String? = null,
    var belongTime: Long = 0
)
