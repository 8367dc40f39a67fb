/*
 * Holds a plan time with two optional lists, one of UserLabelBean entries and one of HistoryBean
 * entries.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

data class ThreeHistoryBean(
    var unCreateUser: MutableList<UserLabelBean>? = null,
    var histories: MutableList<HistoryBean>? = null,
    var planTime: Long,
)
