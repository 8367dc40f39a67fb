/*
 * Pairs each agenda row kind with an integer code and a display label, blank for AGENDA and
 * AGENDA_ITEM.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

enum class AgendaType(var type: Int, var typeName: String = "") {
    AGENDA(0),
    AGENDA_ITEM(1),
    VOTE(2, "投票"),
    PAPER(3, "问卷"),
    DOC(4, "在线文档/附件"),
    COLLECT(5, "材料收集"),
    DAILY(6, "日计划"),

}
