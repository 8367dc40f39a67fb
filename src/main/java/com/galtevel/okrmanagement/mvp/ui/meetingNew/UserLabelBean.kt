/*
 * Serializable holder of a user id, name and checked flag.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import java.io.Serializable

data class UserLabelBean(
    var userId: String = "",
    var userName: String = "",
    var checked: Boolean = false
): Serializable
