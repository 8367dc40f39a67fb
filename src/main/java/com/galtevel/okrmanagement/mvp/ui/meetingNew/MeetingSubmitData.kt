package com.galtevel.okrmanagement.mvp.ui.meetingNew

/**
 * Body of saveOrUpdateConference: the meeting as MeetingData holds it, with the agenda as submit
 * beans. secretaries and conferees read as the comma-joined userIds of secretary and conferee;
 * assigning them stores that text in the body.
 */
data class MeetingSubmitData(
    var id: String = "",
    var name: String = "",
    var creator: String = "",
    var creatorName: String = "",
    var hostId: String = "",
    var hostName: String = "",
    var address: String? = "",
    var state: Int = 0,
    var domainId: Long? = null,
    var docsId: String = "",
    var resource: Int = 0,
    var createTime: Long = System.currentTimeMillis(),
    var startTime: Long = 0,
    var endTime: Long = 0,
    var finishTime: Long = 0,
    var secretary: List<UserLabelBean>? = null,
    var conferee: List<UserLabelBean>? = null,
    var allPermission: Boolean = false,
    var agendaList: List<AgendaSubmitBean>? = null,
    var allAiNum: Int = 0,
    var finishAiNum: Int = 0,
    var read: Boolean = false,
    var advanceDay: Int = 0,
    var periodType: Int = -1,
    var evaNum: Int = 0,
    var likeNum: Int = 0,
    var updateType: Int = 0,
) {
    var secretaries: String? = null
        get() = secretary?.joinToString(",") { it.userId }

    var conferees: String? = null
        get() = conferee?.joinToString(",") { it.userId }
}
