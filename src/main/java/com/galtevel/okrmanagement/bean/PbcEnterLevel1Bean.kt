/*
 * Expandable list node reporting depth 1; its child items use this same type.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem

class PbcEnterLevel1Bean(name: String) : AbstractExpandableItem<PbcEnterLevel1Bean>() {
    override fun getLevel(): Int {
        return 1
    }
}
