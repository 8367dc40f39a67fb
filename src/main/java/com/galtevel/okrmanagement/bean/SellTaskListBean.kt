/*
 * Gives a multi-item list adapter each row's view type from its integer type.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SellTaskListBean(var type: Int =0): MultiItemEntity {
    override fun getItemType(): Int {
        return type
    }
}
