/*
 * Holds a group record with name, members, member ids, timestamps and paging fields.
 */
package com.galtevel.okrmanagement.bean

/**
 * Only createTime lacks a default; checked is the only mutable field.
 */
data class FastGroupBean (
    val createTime: Long,
    val createUser: Long = 0L,
    val groupName: String = "",
    val groupUsers: List<GroupUser>? = arrayListOf(),
    val id: String = "",
    val page: Int = 0,
    val pageSize: Int = 0,
    val status: Int = 0,
    val topTime: Long = 0L,
    val updateTime: Long = 0L,
    val updateUser: Long = 0L,

    val userIds: List<Int>? = arrayListOf(),

    var checked: Boolean = false,

    val headPortrait: String = ""

)
