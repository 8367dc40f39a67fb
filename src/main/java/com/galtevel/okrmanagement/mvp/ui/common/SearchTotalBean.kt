/*
 * Holds one row of a multi-type list whose row type comes from mItemType. The short constructors
 * fill defaults: without a module id it reuses the item type, without a title it uses an empty
 * one, and the title-and-module form leaves bean null.
 */
package com.galtevel.okrmanagement.mvp.ui.common

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchTotalBean(
    val mItemType: Int,
    val titleName: String,
    val bean: Any?,
    val moduleId: Int,
) : MultiItemEntity {

    constructor(mItemType: Int, titleName: String, bean: Any?) : this(
        mItemType,
        titleName,
        bean,
        mItemType
    )

    constructor(mItemType: Int, bean: Any?) : this(
        mItemType,
        "",
        bean
    )

    constructor(mItemType: Int, titleName: String, moduleId: Int) : this(
        mItemType,
        titleName,
        null,
        moduleId
    )


    override fun getItemType(): Int {
        return mItemType
    }
}
