/*
 * Models one action as a node of an expandable list whose children are further actions of the same
 * type.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.entity.AbstractExpandableItem

data class DailyActionBean(
    var id: String = "",
    var status: Int = 0,
    var title: String = "",
    var startTime: Long? = null,
    var endTime: Long? = null,
    var type: Int = 0,
    var createTime: Long? = null,
    var oldStartTime: Long? = null,
    var oldEndTime: Long? = null,
    var taskName: String = "",
    var children: List<DailyActionBean>? = null,
    var _level : Int = 0,
) : AbstractExpandableItem<DailyActionBean>() {
    /**
     * Depth is read from _level, not computed from the nesting, so a child left at the default 0
     * reports top level.
     */
    override fun getLevel(): Int {
        return _level
    }

}
