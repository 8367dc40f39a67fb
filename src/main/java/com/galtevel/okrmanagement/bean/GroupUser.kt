/*
 * Pairs a user with a group; only the checked flag is mutable.
 */
package com.galtevel.okrmanagement.bean

data class GroupUser(
    val groupId: String = "",
    val id: String = "",
    val userId: Long = 0,
    val userName: String = "",
    var checked: Boolean = false
)
