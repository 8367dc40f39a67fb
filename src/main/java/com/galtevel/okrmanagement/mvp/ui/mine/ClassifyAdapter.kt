/*
 * Shows classification items as tappable labels and keeps at most one item checked by clearing
 * every item's flag before setting the tapped one, then redrawing the list; getCheckedBean reads
 * that flag back.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContractClassfiBean
import com.ruffian.library.RTextView

class ClassifyAdapter(mData: List<ContractClassfiBean>) :
    BaseQuickAdapter<ContractClassfiBean, BaseViewHolder>(R.layout.adapter_item_scope_filter, mData) {
    override fun convert(helper: BaseViewHolder, item: ContractClassfiBean) {
        val tvName = helper.getView<RTextView>(R.id.tvItemName)
        tvName.text = item.name ?: ""
        // A checked item's label is disabled, so tapping it again does not reach the listener and
        // cannot uncheck it.
        tvName.isEnabled = !item.isChecked
        // Single selection: clear all, then toggle the clicked item
        tvName.setOnClickListener {
            mData.forEach { scopeBean->
                scopeBean.isChecked = false
            }
            // The loop has just cleared this item, so the toggle always turns false into true.
            item.isChecked = !item.isChecked
            notifyDataSetChanged()
        }
    }
    /**
     * Returns the first checked item, or null when nothing is checked or the list is empty.
     */
    fun getCheckedBean(): ContractClassfiBean? {
        mData.forEach {
            if (it.isChecked) return it
        }
        return null
    }
}
