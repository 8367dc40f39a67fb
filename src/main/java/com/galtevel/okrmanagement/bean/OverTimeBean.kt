/*
 * Holds one overtime entry with its clock records and check fields. Only id, creator, records,
 * checkState and isCanCheck default to non-null values. From Java, isCanCheck is read through
 * isCanCheck() and set through setCanCheck().
 */
package com.galtevel.okrmanagement.bean

data class OverTimeBean(
    var id: String = "",
    var creator: String = "",
    var creatorName: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var overTime: Double? = null,
    var overReason: String? = null,
    var imageId: String? = null,
    var records: List<ClockBean> = emptyList(),
    var checkState: Int = 0,
    var checkRemark: String? = null,
    var checkUserName: String? = null,
    var isCanCheck: Boolean = false
)
