/*
 * Agenda name, id and sort order, defaulting to empty and zero.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class AgendaSortBean(
        var name:String="",
        var id:String="",
        var sort:Int=0
)
