/*
 * Holds one user's rating with its time; data-class equality compares all four fields.
 */
package com.galtevel.okrmanagement.bean

data class RatingBean(
    var userId: Long = 0,
    var userName: String? = null,
    var rating: Int = 0,
    var createTime: Long = 0
)
