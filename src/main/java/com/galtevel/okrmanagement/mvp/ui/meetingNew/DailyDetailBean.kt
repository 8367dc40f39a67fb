/*
 * Holds one person's daily record: plan time, main items, actions, evaluation and like counts, and
 * accumulated hours and cost. Identity comes from id, or from planTime when id is blank.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.galtevel.okrmanagement.bean.ContrastDetailBean

data class DailyDetailBean(
    var id: String? = "",
    var userId: String = "",
    var userName: String = "",
    var planTime: Long? = null,
    var mains: MutableList<ContrastDetailBean.ContrastItemBean>? = ArrayList(),
    var dataList: MutableList<DailyActionBean>? = ArrayList(),
    var evaNum: Int = 0,
    var unReadEva: Int = 0,
    var likeNum: Int = 0,
    var hasLike: Boolean = false,
    var read: Boolean = false,
    //累计工时小时
    var allHour: Double? = null,
    //累计费用
    var allCost: Double? = null
) {
    /**
     * Two blank ids (null, empty or spaces) compare by planTime, so null and "" with planTime 1000
     * on both are equal; otherwise ids must match exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (other is DailyDetailBean) {
            return if (other.id.isNullOrBlank() && id.isNullOrBlank()) {
                other.planTime == planTime
            } else
                other.id == id
        }
        return super.equals(other)
    }

    /**
     * Matches equals: a blank id hashes planTime, or gives 0 when planTime is null.
     */
    override fun hashCode(): Int {
        return if (id.isNullOrBlank()) planTime?.hashCode() ?: 0 else id.hashCode()
    }

}
