/*
 * Renders each OperationTab as a TextView that shows the tab's name with its drawable above the
 * text.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R

class OperationAdapter(mData: MutableList<OperationTab>?)

    : BaseQuickAdapter<OperationTab, BaseViewHolder>(R.layout.adapter_item_operation_tab, mData) {
    override fun convert(helper: BaseViewHolder?, item: OperationTab) {
        (helper!!.itemView as TextView).apply {
            text = item.tabName
            // The drawable goes in the top slot at its intrinsic size; mContext comes from the
            // base adapter.
            setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(mContext, item.drawableId), null, null)
        }
    }
}
