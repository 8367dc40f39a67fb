/*
 * Expandable list node reporting depth 2; its child items are level-3 beans.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem

class PbcEnterLevel2Bean(name: String) : AbstractExpandableItem<PbcEnterLevel3Bean>() {
    override fun getLevel(): Int {
        return 2
    }
}
