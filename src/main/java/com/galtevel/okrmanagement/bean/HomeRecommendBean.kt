/*
 * A home recommendation record that a multi-type list can render. It holds its module, target,
 * text, related user, counts and time, plus an optional CountBean summary.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The list row type is the sub-module, which picks the row layout.
 */
open class HomeRecommendBean(
    val id: Long = 0,
    val module: String = "",
    val subModule: Int = 0,
    val moduleId: Long = 0,
    val event: Int = 0,
    val name: String? = null,
    val context: String = "",
    val labels: String? = null,
    val relationUser: Long = 0,
    val relationUserName: String? = null,
    val comments: Int = 0,
    val likes: Int = 0,
    val time: Long = 0,
    val countBean: CountBean? = null
) : MultiItemEntity {

    override fun getItemType(): Int {
        return subModule
    }

    /**
     * A submission summary with total and submit counts, text for those not yet submitted, and a
     * start and end time; countBean stays null on a recommendation without it.
     */
    data class CountBean(
        val total: Int = 0,
        val submit: Int = 0,
        val unSubmitText: String? = null,
        val startTime: Long = 0,
        val endTime: Long = 0
    )
}
