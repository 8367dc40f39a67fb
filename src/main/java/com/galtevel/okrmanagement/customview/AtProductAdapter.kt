/*
 * Binds category rows into the shared project-picker item layout, showing each category's name
 * beside the blue product icon.
 */
package com.galtevel.okrmanagement.customview

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.utils.DataUtils

class AtProductAdapter(mData: MutableList<CategoryBean>?) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.adapter_item_at_project, mData) {

    override   fun convert(helper: BaseViewHolder, item: CategoryBean) {
        // The start drawable is set on every bind, so a recycled row always shows the product
        // icon.
        helper.getView<TextView>(R.id.tvProjectName).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.product_blue, 0, 0, 0)
        helper.setText(R.id.tvProjectName, DataUtils.checkString(item.name))
    }
}
