package com.galtevel.okrmanagement.mvp.ui.meeting

/**
 * 快速新增会议议程传参
 */
data class FastAgendaBean(
    //会议议程名称
    var agendaName:String,
)
