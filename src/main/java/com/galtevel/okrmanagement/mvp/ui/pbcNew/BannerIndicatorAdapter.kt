/*
 * Renders a row of indicator dots, where each Boolean item enables or disables its RTextView, and
 * changeChecked marks only the given position as true.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.ruffian.library.RTextView

class BannerIndicatorAdapter(mData: MutableList<Boolean>) : BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.adapter_item_banner_indicator, mData) {
    override fun convert(helper: BaseViewHolder, item: Boolean) {
        (helper.getView<View>(R.id.tv_indicator) as RTextView).isEnabled = item
    }

    fun changeChecked(position: Int) {
        // An out-of-range position leaves every flag unchanged, though the list is still redrawn.
        if (position < mData.size) {
            for (i in 0 until mData.size) {
                mData[i] = false
            }
            mData[position] = true
        }
        notifyDataSetChanged()
    }
}
