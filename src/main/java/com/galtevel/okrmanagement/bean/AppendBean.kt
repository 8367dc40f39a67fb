/*
 * Immutable Kotlin data class of optional form values; every property defaults to null, so
 * AppendBean() is valid and copy(...) can change single fields.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * The generated equals and hashCode compare all seventeen properties, so two instances match only
 * when every value matches.
 */
data class AppendBean(
    val description1: String? = null,
    val description2: String? = null,
    val description3: String? = null,
    val description4: String? = null,
    val description5: String? = null,
    val description6: String? = null,
    val description7: String? = null,
    val radioValue1: String? = null,
    val radioValue2: String? = null,
    val relationTask1Id: String? = null,
    val relationTask1Name: String? = null,
    val taskDate1: Long? = null,
    val status: Int? = null,
    val currentStatus: Int? = null,
    val remark: String? = null,
    val property1: String? = null,
    val property1Name: String? = null
) : Serializable
