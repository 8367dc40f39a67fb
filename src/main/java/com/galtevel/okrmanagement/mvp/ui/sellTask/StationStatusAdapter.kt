/*
 * Renders a single-choice list of tab options: tapping an option clears every selection, marks the
 * tapped one checked and redraws, and getCheckedBean reports the current choice.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.ruffian.library.RTextView

class StationStatusAdapter(mData: MutableList<TaskTabBean>?) : BaseQuickAdapter<TaskTabBean, BaseViewHolder>(R.layout.adapter_item_scope_filter, mData) {
    override fun convert(helper: BaseViewHolder, item: TaskTabBean) {
        val tvItemName = helper.getView<RTextView>(R.id.tvItemName)
        tvItemName.text = item.name ?: ""
        // A checked option is disabled, so it cannot be tapped to clear itself; a null checked
        // flag counts as unchecked.
        tvItemName.isEnabled = !(item.checked ?: false)
        tvItemName.setOnClickListener {
            mData.forEach { it.checked = false }
            // Because every item was just cleared, this always leaves the tapped item checked.
            item.checked = !(item.checked ?: false)
            notifyDataSetChanged()
        }
    }

    fun getCheckedBean(): TaskTabBean? {
        // Returns null when nothing is checked.
        return mData.firstOrNull { it.checked == true }
    }
}
