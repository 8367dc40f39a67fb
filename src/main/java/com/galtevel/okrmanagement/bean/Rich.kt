/*
 * Groups optional text styles for a name, money and percent.
 */
package com.galtevel.okrmanagement.bean

data class Rich(
    var name: RichStyle? = null,
    var money: RichStyle? = null,
    var percent: RichStyle? = null,
)
