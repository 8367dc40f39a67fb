/*
 * One person's entry with a submit flag and optional times; nullable children nest entries into a
 * tree.
 */
package com.galtevel.okrmanagement.bean

data class BRCountPersonBean(
    var userId: Long,
    var userName: String,
    var beginTime: Long?,
    var endTime: Long?,
    var isSubmit: Boolean,
    var relationId: Long?,
    var children: List<BRCountPersonBean>?,
    var expand: Boolean
)
