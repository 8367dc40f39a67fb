/*
 * Wraps one batch of assistant messages; list may be null.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class MeetingAssistantList(var list: MutableList<MeetingAssistantBean>? = mutableListOf(),
                                var more: Long = 0)
