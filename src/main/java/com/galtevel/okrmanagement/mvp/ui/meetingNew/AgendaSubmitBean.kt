/*
 * Holds one agenda and its attached VoteBean, MeetingDocBean, PaperBean, CollectBean and
 * DailyCollectBean lists as mutable fields, each with a default so any can be left out.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class AgendaSubmitBean(
    var id: String? = "",
    var name: String? = "",
    var creator: String? = "",
    var conferenceId: String? = "",
    var domainId: Long? = null,
    var createTime: Long = 0,
    var votes: List<VoteBean>? = null,
    var docsFiles: List<MeetingDocBean>? = null,
    var papers: List<PaperBean>? = null,
    var collects: List<CollectBean>? = null,
    var threeSettings: List<DailyCollectBean>? = null
)
