/*
 * Binds StarBean rows and keeps the selection to a single row. Tapping a row clears every item's
 * checked flag, checks the tapped item and redraws the whole list. getCheckedData returns the
 * first checked item and throws NoSuchElementException if none is checked.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R

class StarSettingAdapter(mData: List<StarBean>):BaseQuickAdapter<StarBean, BaseViewHolder>(R.layout.adapter_item_star_setting, mData) {
    override fun convert(helper: BaseViewHolder?, item: StarBean?) {
        helper!!.setChecked(R.id.checkBox,item!!.checked)
            .setText(R.id.tvStarLevel,item.levelName)
        helper.itemView.setOnClickListener {
            // Clears all items first, so at most one stays checked after a tap.
            mData.forEach { it.checked = false }
            item.checked = true
            notifyDataSetChanged()
        }
    }

     fun getCheckedData(): StarBean {
        return mData.first { it.checked }
     }
}
