/*
 * Holds one repeat option's id, display name and selected state.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class MeetingRepeatBean(
        var id: String = "",
        var name: String = "",
        var checked: Boolean = false
)
