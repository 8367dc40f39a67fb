/*
 * Holds one record's fields as mutable properties, each with a default value, so an instance can
 * be built with no arguments and filled in afterwards.
 */
package com.galtevel.okrmanagement.bean

/**
 * permission alone defaults to -1; every other numeric property defaults to zero and every string
 * property to empty.
 */
data class PbcCheckOnlyBean(
    var auditor: Int = 0,
    var createTime: Long = 0,
    var createUser: Int = 0,
    var currentTreeNode: String = "",
    var dimension: Int = 0,
    var distinguish: Int = 0,
    var frequency: Double = 0.0,
    var id: String = "",
    var imageId: String = "",
    var marketingId: String = "",
    var moduleType: Int = 0,
    var permission: Int = -1,
    var status: Int = 0,
    var reviewStatus: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var updateTime: Long = 0,
    var updateUser: String = "",
    var useId: Int = 0,
    var validTime: Long = 0
)
