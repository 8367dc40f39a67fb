/*
 * Plan entry compared only by id: two beans with id "7" are equal.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class DailyPlanBean(
    var id: String = "",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyPlanBean) return false
        if (id == other.id) return true
        return false
    }
}
