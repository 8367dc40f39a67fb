/*
 * Holds one field's id, name, value id and display value, and reports its FieldType id as the item
 * type, so a multi-item adapter can choose a layout for each field.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * des : 字段表bean
 */
data class FieldBean(
        /**
         * 字段id
         */
        var id: Int = 0,
        /**
         * 字段名称
         */
        var name: String = "",
        /**
         * 值
         */
        var valueId: String = "",
        /**
         * 名称
         */
        var valueStr: Any? = null,
        /**
         * 字段在展示时的类型（item的类型）
         */
        var type: FieldType = FieldType.TYPE_INPUT
) : MultiItemEntity {
    /**
     * The item type is the enum's numeric id; for example, TYPE_SELECT_DATE gives 4.
     */
    override fun getItemType(): Int = type.id
}
