/*
 * Shows filter options as toggleable chips, where the item with id -1 acts as select-all. A click
 * flips the tapped item, keeps the select-all item consistent with the others, then redraws every
 * row. getCheckedId and reset read and clear the same check flags stored on the data items.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CustomerFilterBean
import com.ruffian.library.RTextView

class ScopeFilterAdapter(data: List<CustomerFilterBean.FilterBean>) :
    BaseQuickAdapter<CustomerFilterBean.FilterBean, BaseViewHolder>(
        R.layout.adapter_item_scope_filter, data
    ) {
    override fun convert(helper: BaseViewHolder, item: CustomerFilterBean.FilterBean) {
        helper.getView<RTextView>(R.id.tvItemName).let {
            it.text = item.name
            // Checked chips get color_4ba4f8 with white text. Unchecked chips get color_eeeeee
            // with color_222222 text.
            if (item.isChecked) {
                it.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_4ba4f8))
                it.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            } else {
                it.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.color_eeeeee))
                it.setTextColor(ContextCompat.getColor(mContext, R.color.color_222222))
            }
        }
        helper.itemView.setOnClickListener {
            item.isChecked = !item.isChecked
            if (item.id == "-1") {
                //代表全选
                data.forEach {
                    it.isChecked = item.isChecked
                }
                notifyDataSetChanged()
            } else {
                // Counted after the toggle. Example with items -1, a, b where a is checked:
                // checking b leaves only -1 unchecked, so -1 becomes checked. Unchecking a or b
                // clears -1.
                val noCheckList = data.filter {
                    !it.isChecked
                }
                if (noCheckList.isNotEmpty()){
                    if (item.isChecked && noCheckList.size == 1){
                        data.firstOrNull { it.id == "-1"}?.isChecked = true
                    } else if (!item.isChecked){
                        data.firstOrNull { it.id == "-1"}?.isChecked = false
                    }
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Includes -1 when the select-all item is checked, alongside every other checked id.
     */
    fun getCheckedId(): MutableList<String>{
        val checkedList = mutableListOf<String>()
        data.forEach {
            if (it.isChecked){
                checkedList.add(it.id)
            }
        }
        return checkedList
    }

    fun reset(){
        data.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }
}
