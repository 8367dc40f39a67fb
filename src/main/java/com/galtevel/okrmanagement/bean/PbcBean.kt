/*
 * Models one node of a nested tree for an expandable list adapter: children sit in userConfigTree,
 * and dimension sets both the view type and the nesting level.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class PbcBean(
    var id: String? = "",
    var title: String = "",
    var type: Int = 0,
    var status: Int = 0,
    var createTime: Long = 0L,
    var createUser: String? = "",
    var frequency: Int = 0,
    var moduleType: Int = 0,
    var imageId: String? = "",
    var dimension: Int = 0,
    var validTime: Long = 0,
    var distinguish: String? = "",
    var storeUp: Int = 0,
    var isPreset: Int = 0,
    var permission: Int = 4,
    var reviewStatus: Int = 0,
    var userConfigTree: MutableList<PbcBean> = ArrayList()
) : AbstractExpandableItem<PbcBean>(), MultiItemEntity {
    /**
     * A node with dimension 1 gets view type 1 and level 1, so layout and depth always move
     * together.
     */
    override fun getItemType(): Int {
        return dimension
    }

    override fun getLevel(): Int {
        return dimension
    }

    override fun getSubItems(): MutableList<PbcBean> {
        return userConfigTree
    }

}
