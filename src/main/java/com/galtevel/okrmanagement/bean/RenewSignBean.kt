/*
 * A data class of two Int properties that both default to 0, so a no-argument constructor exists.
 */
package com.galtevel.okrmanagement.bean

data class RenewSignBean(
    var type: Int = 0,
    var count: Int = 0
)
