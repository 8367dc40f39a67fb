/*
 * Binds PbcBean rows into a multi-type list, choosing one of five layouts by item view type 0 to
 * 4. Type 0 rows show a title and a dot whose drawable depends on whether the row sits at position
 * 0. Types 1 to 4 each show a title tinted by getColor and a fixed icon for that type.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcBean

class PlanEnterAdapter(datas: MutableList<PbcBean>)  : BaseMultiItemQuickAdapter<PbcBean, BaseViewHolder>(datas) {
    
    /**
     * The type numbers registered here are the ones convert switches on, so a new level needs both
     * an entry here and a matching branch there.
     */
    init {
        addItemType(0, R.layout.pbc_enter_level_root)
        addItemType(1, R.layout.pbc_enter_level0)
        addItemType(2, R.layout.pbc_enter_level1)
        addItemType(3, R.layout.pbc_enter_level2)
        addItemType(4, R.layout.pbc_enter_level3)
    }
    
    override fun convert(helper: BaseViewHolder, item: PbcBean) {
        when(helper.itemViewType) {
            0 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                tvTitle.text = item.title
                // Only the row at layout position 0 gets the first dot drawable and every later
                // root row gets the second, so reordering the list changes which row is marked.
                helper.setImageResource(R.id.iv_dot,if(helper.layoutPosition==0) R.drawable.circle_blue_track else R.drawable.shape_circle_orange)
            }
            1 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                tvTitle.text = item.title
                tvTitle.setTextColor(getColor(item))
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.plan_year)
            }
            2 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                tvTitle.text = item.title
                tvTitle.setTextColor(getColor(item))
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.plan_quraterly)
            }
            3 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                tvTitle.text = item.title
                tvTitle.setTextColor(getColor(item))
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.plan_month)
            }
            4 -> {
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                tvTitle.text = item.title
                tvTitle.setTextColor(getColor(item))
                helper.getView<ImageView>(R.id.iv_title).setImageResource(R.drawable.plan_week)
            }
            else -> {
            }
        }
    }
    
    /**
     * An isPreset of 0 yields the first color; any other value yields the second.
     */
    fun getColor(item: PbcBean): Int {
        return if(item.isPreset ==0 ) Color.parseColor("#888888") else Color.parseColor("#4ba4f8")
    }
}
