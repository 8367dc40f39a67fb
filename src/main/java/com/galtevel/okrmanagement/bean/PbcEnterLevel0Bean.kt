/*
 * Expandable list node reporting depth 0; its child items are level-2 beans.
 */
package com.galtevel.okrmanagement.bean

import com.chad.library.adapter.base.entity.AbstractExpandableItem

class PbcEnterLevel0Bean(name: String) : AbstractExpandableItem<PbcEnterLevel2Bean>() {

    override fun getLevel(): Int = 0
}
