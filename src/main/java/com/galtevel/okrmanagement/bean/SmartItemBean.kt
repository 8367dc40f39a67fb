/*
 * Wraps any payload as an expandable, multi-type list entry, reporting the constructor's _itemType
 * as its item type and _level as its nesting level.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity

data class SmartItemBean(
    var _itemType: Int = 0,
    var _level: Int = 0,
    var data: Any
) : AbstractExpandableItem<SmartItemBean>(), MultiItemEntity {

    override fun getLevel(): Int {
        return _level
    }

    override fun getItemType(): Int {
        return _itemType
    }
}
