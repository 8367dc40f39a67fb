/*
 * Holds one document record as a data class whose fields all have defaults, so it can be built
 * empty and filled in later.
 */
package com.galtevel.okrmanagement.bean

import java.io.Serializable

/**
 * Serializable holds because every field is a String, number or Boolean.
 */
data class DocInfo(

    var id: String = "",
    var title: String = "",
    var createTime: Long = 0,
    var createUser: String = "",
    var createUserName: String = "",
    var lastUpdateTime: Long = 0,
    var frequency: Int = 0,
    var content: String = "",
    var image: String = "",

    var type: Int = 0,
    // 是否已读
    var read: Boolean = false,
    var domainId: String = "",
    var relationId: String = "",
    var unReadId: String = "",
    var unReadNames: String = "",
    // 共享人id
    var shareId: String = "",
    // 共享人姓名
    var shareNames: String = "",
    var shareTime: Long = 0,
    var deleteTime: Long = 0,
    var shareNum: Long = 0,
    var delete: Boolean = false,

    var target: Int = 0,
    var section: String = "",
    var checked: Boolean = false
) : Serializable
