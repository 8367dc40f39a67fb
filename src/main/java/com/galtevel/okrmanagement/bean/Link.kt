package com.galtevel.okrmanagement.bean

/**
 * Joins a source to a target, both given as strings that may be null.
 */
data class Link(
    var source: String? = "",
    var target: String? = ""
)
