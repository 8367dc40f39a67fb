/*
 * Holds one assistant message for the list, with its read state, tap target code and related ids.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

/**
 * Only title has no default, so every construction must supply it; createTime defaults to
 * construction time, which the adapter checks against today's start.
 */
data class MeetingAssistantBean(var id: String = "",
                                var userId: String = "",
                                var hasRead: Boolean = false,
                                var title: String,
                                var goTo: Int = 0,
                                var actionType: Int = 0,
                                var creator: String = "",
                                var conferenceId: String = "",
                                var conferenceName: String = "",
                                var otherId: String? = null,
                                var createTime: Long = System.currentTimeMillis(),
                                var domainId: Long? = null,
                                var showUnRead: Boolean = false)
