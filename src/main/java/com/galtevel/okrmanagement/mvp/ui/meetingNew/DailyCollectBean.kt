/*
 * Holds one collected record; equality and hash use only the id, or the local creation time when
 * the id is blank.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import java.io.Serializable

/**
 * Description: 晨夕会 - 采集到数据
 */
data class DailyCollectBean(
    var id: String = "",
    var domainId: Long? = null,
    var relationId: String = "",
    var modelId: String = "",
    var userId: String = "",
    var userNames: String = "",
    var creator : String = "",
    var collectTime : Long? = null,
    var createTime : Long = System.currentTimeMillis(),//本地创建时间
    var timeModifyEnable : Boolean = true,//采集时间是否能更改
) : Serializable {
    // Entries without an id are matched by their local creation time
    override fun equals(other: Any?): Boolean {
        return if (other is DailyCollectBean) {
            // Whitespace-only ids also count as blank; when only one side is blank the ids are
            // compared directly, so "" never equals "a".
            if (other.id.isBlank() && id.isBlank()) other.createTime == createTime else other.id == id
        } else super.equals(other)
    }

    /**
     * Mirrors equals, so two blank-id beans created at 1000 share 1000L.hashCode().
     */
    override fun hashCode(): Int {
        return if (id.isBlank()) createTime.hashCode() else id.hashCode()
    }
}
