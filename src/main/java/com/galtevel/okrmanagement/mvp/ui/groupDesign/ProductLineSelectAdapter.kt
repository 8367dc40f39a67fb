package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.customview.treenodeview.BaseTreeNodeAdapter
import com.galtevel.okrmanagement.customview.treenodeview.Node

/**
 *   Description    :  产品线选择适配器
 */
internal class ProductLineSelectAdapter(mData: MutableList<Node<Long, CategoryBean>>) : BaseTreeNodeAdapter<Long, CategoryBean>(mData) {

}
