/*
 * A sectioned-list entry that is either a named header or a tree node holding a
 * SelectContactsBean, and both kinds carry a nesting level.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.entity.SectionEntity
import com.galtevel.okrmanagement.bean.SelectContactsBean
import com.galtevel.okrmanagement.customview.treenodeview.Node

/**
 * 树形结构列表 分组数据实体类
 */
class HeaderSection : SectionEntity<Node<Long,SelectContactsBean>> {

    /**
     * Both constructors set this, so headers and items alike carry their depth in the tree.
     */
    var mLevel = 0

    constructor(isHeader: Boolean, headerName: String, level: Int) : super(isHeader, headerName) {
        mLevel = level
    }

    constructor(t: Node<Long,SelectContactsBean>, level: Int) : super(t) {
        mLevel = level
    }

}
