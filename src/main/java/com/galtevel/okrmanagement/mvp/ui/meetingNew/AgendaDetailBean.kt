/*
 * Data class grouping backlog, document, vote, paper and threeData lists, each defaulting to an
 * empty list.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class AgendaDetailBean(
        var backlog: List<MeetingDocBean>? = ArrayList(),
        var docsFiles: List<MeetingDocBean>? = ArrayList(),
        var votes: List<VoteBean>? = ArrayList(),
        var papers: List<PaperBean>? = ArrayList(),
        var threeData: List<DailyDetailBean>? = ArrayList(),
        var threeDataMessage: String? = ""
)
