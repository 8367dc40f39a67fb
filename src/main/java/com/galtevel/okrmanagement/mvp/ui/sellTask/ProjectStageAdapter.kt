/*
 * Lists project stages as coloured labels, each with a radio marker. A row tap clears every item's
 * checked flag, sets the tapped one and redraws, which leaves exactly one stage checked.
 * getSelectStage reads that choice back.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskTabBean
import com.ruffian.library.RTextView

/**
 *des:阶段选择
 */
class ProjectStageAdapter(mData: MutableList<TaskTabBean>) : BaseQuickAdapter<TaskTabBean, BaseViewHolder>(R.layout.adapter_item_project_stage,mData){

    override fun convert(helper: BaseViewHolder, item: TaskTabBean) {
        helper.setChecked(R.id.rb_checked,item.checked?:false)
        val tvStageName = helper.getView<RTextView>(R.id.rtv_stage_name)
        tvStageName.run {
            text = item.name?:""
            // If parseColor throws on the item's value, textColor falls back to #ffffff and
            // labelColor falls back to #4ba4f8.
            val parseColor = try {
                Color.parseColor(item.textColor)
            } catch (e: Exception) {
               Color.parseColor("#ffffff")
            }
            setTextColorNormal(parseColor)
            val parseColor1 = try {
                Color.parseColor(item.labelColor)
            } catch (e: Exception) {
                Color.parseColor("#4ba4f8")
            }
            setBackgroundColorNormal(parseColor1)
        }
        // Clicks are handled on the whole row, so the radio button's state comes only from
        // item.checked when the row is next bound.
        helper.itemView.setOnClickListener {
            mData.forEach {
                it.checked = false
            }
            item.checked = true
            notifyDataSetChanged()
        }
    }

    fun getSelectStage():TaskTabBean?{
        // Returns the first item whose checked is true, or null when none is checked.
        return mData.firstOrNull { it.checked == true }
    }
}
