/*
 * Renders selectable status chips with an optional count badge; selection lives in each bean's
 * checked flag, getCheckIds turns the checked beans into a comma-separated id string, and
 * resetStatus clears every flag.
 */
package com.galtevel.okrmanagement.mvp.ui.sellTask

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SellStatusBean
import com.ruffian.library.RTextView

class StatusAdapter(mData: MutableList<SellStatusBean>) : BaseQuickAdapter<SellStatusBean, BaseViewHolder>(R.layout.adapter_item_sell_task_status, mData) {
    override fun convert(helper: BaseViewHolder, item: SellStatusBean) {
        helper.getView<RTextView>(R.id.tv_item).let {
            it.text = item.name
            //设置背景
            if (item.checked) {
                it.setBackgroundColorNormal(Color.parseColor("#feefe8"))
                it.setBorderColorNormal(Color.parseColor("#ff8754"))
                it.setTextColorNormal(Color.parseColor("#ff8754"))

            } else {
                it.setBackgroundColorNormal(Color.parseColor("#f6f6f6"))
                it.setBorderColorNormal(Color.parseColor("#f6f6f6"))
                it.setTextColorNormal(Color.parseColor("#222222"))
            }
        }
        helper.getView<RTextView>(R.id.rtv_num).let {
            // The badge appears only for a positive count on statuses other than the two named
            // ones; a null count is treated as zero and hides it.
            if ((item.num ?: 0) > 0 && item.name != "执行中" && item.name != "已完结") {
                it.visibility = View.VISIBLE
                // Counts above 99 are capped in the label, e.g. 150 shows as 99+ while 42 shows as
                // 42.
                it.text = if ((item.num ?: 0) > 99) "99+" else item.num.toString()
                it.setTextColorNormal(Color.parseColor("#222222"))
            } else { //不显示为0的状态
                it.visibility = View.GONE
            }
        }
    }

    fun getCheckIds(): String {
        val selectList = data.filter { it.checked }
        val listIds = ArrayList<String>()
        selectList.forEach {
            listIds.add(it.id)
        }
        // Ids keep list order, e.g. checked ids 3 and 5 give 3,5; with nothing checked the result
        // is an empty string.
        return listIds.joinToString(",")
    }

    /**
     * 重置状态
     */
    fun resetStatus() {
        // Only the flags change here; this method itself does not redraw the list.
        mData.forEach {
            it.checked = false
        }
    }
}
