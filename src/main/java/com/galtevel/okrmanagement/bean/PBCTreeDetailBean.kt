/*
 * Models one tree node as an expandable, multi-type list item for the com.chad.library adapter.
 * The dimension value drives both view type and nesting level, and children supplies the
 * sub-items.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PBCTreeDetailBean(var name: String? = "",
                             var permission: Int = 0,
                             var id: String? = "",
                             var userId: String? = "",
                             var type: Int? = 0,
                             var dimension: Int? = 0,
                             var hasData: Boolean = false,
                             var kpiState: Int? = 0,
                             var taskState: Int? = 0,
                             var startTime: Long? = null,
                             var endTime: Long? = null,
                             var deptId: String? = null,
                             var deptName: String? = null,
                             var children: List<PBCTreeDetailBean>? = null) : AbstractExpandableItem<PBCTreeDetailBean>(), MultiItemEntity {
    /**
     * A null dimension falls back to 0, so such nodes share the view type of dimension 0.
     */
    override fun getItemType(): Int {
        return dimension ?: 0
    }

    override fun getLevel(): Int {
        return dimension ?: 0
    }

    /**
     * Passes children through as-is, including null.
     */
    override fun getSubItems(): List<PBCTreeDetailBean>? {
        return children
    }
}
