/*
 * Binds OperationTab items into selectable rows, each showing a checkbox, a name, a description
 * and an icon. getCheckedTab then returns the items whose isChecked flag is set.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.mvp.ui.main.OperationTabFragment.OperationTab

class TabCommonAdapter(mData: List<OperationTab>) :
    BaseQuickAdapter<OperationTab, BaseViewHolder>(R.layout.adapter_item_select_operation_tab, mData) {
    override fun convert(helper: BaseViewHolder, item: OperationTab) {
        helper.setChecked(R.id.cbCheck, item.isChecked)
            .setText(R.id.tvTabName, item.tabName)
            .setText(R.id.tvTabDesc, item.tabDesc)
            .setImageResource(R.id.ivTabImg, item.drawableId)
    }

    /**
     * Builds a new list from the items' isChecked fields, not from the checkbox views. Taps on a
     * checkbox count only after the caller updates the item.
     */
    public fun getCheckedTab(): List<OperationTab> {
        return data.filter {
            it.isChecked
        }
    }
}
