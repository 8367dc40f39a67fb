/*
 * Serializable product summary with a nullable name, number and checked flag.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

data class ShortProductBean(

    var simpleName: String? = "",

    var productNumber: Double? = null,

    var checked: Boolean? = false

) : Serializable
