/*
 * Holds one push message as an immutable value; every field is nullable and defaults to null, so
 * callers may fill any subset.
 */
package com.galtevel.okrmanagement.bean

data class PushBean(
    val modelId: Int? = null,
    val userId: String? = null,
    val content: String? = null,
    val relationType: String? = null,
    val opType: String? = null,
    val relationId: String? = null,
    val relationTwoId: String? = null,
    val relationThreeId: String? = null,
    val title: String? = null,
    val createDate: Long? = null,
    val updateDate: Long? = null,
)
