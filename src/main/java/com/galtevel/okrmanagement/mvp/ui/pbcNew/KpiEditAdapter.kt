/*
 * Binds KPI items into cards that show the target tiers, weight and completion, and switches
 * between an edit view and a completion view through mEditStatus. Completion compares the sure
 * amount with the normal target multiplied by 10000. After a 50 ms delay, convert also records the
 * on-screen rectangles of some views into the shared rect lists, for code that holds the adapter.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.graphics.Rect
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.customview.DoubleNumberProgressBar
import com.galtevel.okrmanagement.utils.BusinessUtil

class KpiEditAdapter(mData: MutableList<PbcKpiNewBean>) : BaseQuickAdapter<PbcKpiNewBean, BaseViewHolder>(R.layout.adapter_item_kpi_draft_index, mData) {

    /**
     * Holds one rect for each of the first three rows' name labels. The rects are filled
     * asynchronously, so they are only valid after layout and the delay.
     */
    var mRectList: MutableList<Rect> = mutableListOf(Rect(),Rect(),Rect())
    /**
     * Holds rects for the minimal, normal and challenge tag views of the row at layout position 1,
     * in that order.
     */
    var mIndexRectList: MutableList<Rect> = mutableListOf(Rect(),Rect(),Rect())
    /**
     * When true, the edit button is shown, the completion group is hidden and the progress bar is
     * not updated. When false, the reverse happens.
     */
    var mEditStatus = true

    override fun convert(helper: BaseViewHolder, item: PbcKpiNewBean) {
        // Type codes 1 and 2 have their own labels. Any other value, including null, gets the
        // third label.
        when(item.kpiType){
            1->  helper.setText(R.id.tv_index_name, "合同额")
            2->  helper.setText(R.id.tv_index_name, "销售收入")
            else->  helper.setText(R.id.tv_index_name, "回款项")
        }
        // Null or unparsable strings count as 0, so a bad value never throws here.
        val sure = item.sureData?.toDoubleOrNull() ?: 0.0
        val noSure = item.noSureData?.toDoubleOrNull() ?: 0.0
        // Example: normal "5" becomes 50000, and a sure amount of 12500 then shows 25%.
        val normal = (item.normal?.toDoubleOrNull() ?: 0.0) * 10000
        helper.setText(R.id.tv_least_money, item.minimal?:"0")
                .setText(R.id.tv_normal_money, item.normal?:"0")
                .setText(R.id.tv_most_money, item.challenge?:"0")
                .setText(R.id.tv_index_weight, "权重${item.weight?:0}%")
                .setGone(R.id.group_complete, !mEditStatus)
                .setGone(R.id.tv_edit, mEditStatus)
        // This guards the division: a normal target of zero or less shows 0%.
        if(normal>0.0){
            helper.setText(R.id.tv_complete_money, "${BusinessUtil.getSettlePrice(sure, 2)}(${BusinessUtil.numberFormat(100*(sure/normal),2)}%)")
        }else{
            helper.setText(R.id.tv_complete_money, "${BusinessUtil.getSettlePrice(sure, 2)}(0%)")
        }
        val textView = helper.getView<TextView>(R.id.tv_index_name)
        // The delay lets the view finish layout before its rect is read. The position is read
        // inside the runnable because the holder may have been rebound by then. Rows past index 2
        // are skipped.
        textView.postDelayed({
            val position = helper.layoutPosition
            if (position in mRectList.indices) {
                textView.getGlobalVisibleRect(mRectList[position])
            }
        }, 50)

        // The tag rects come only from the row at layout position 1, so they keep their old values
        // while that row is not bound.
        if(helper.layoutPosition==1){
            val leastMoneyView = helper.getView<TextView>(R.id.tv_least_tag)
            leastMoneyView.postDelayed({
                leastMoneyView.getGlobalVisibleRect(mIndexRectList[0])
            }, 50)
            val normalMoneyView = helper.getView<TextView>(R.id.tv_normal_tag)
            normalMoneyView.postDelayed({
                normalMoneyView.getGlobalVisibleRect(mIndexRectList[1])
            }, 50)
            val bestMoneyView = helper.getView<TextView>(R.id.tv_most_tag)
            bestMoneyView.postDelayed({
                bestMoneyView.getGlobalVisibleRect(mIndexRectList[2])
            }, 50)
        }

        if(!mEditStatus){
            val progressBar = helper.getView<DoubleNumberProgressBar>(R.id.progress)
            if(normal>0.0){
                // Percentages are truncated to Int and are not clamped here. For example, a sure
                // value of 1.5 times normal gives 150.
                progressBar.progress = (100*(sure/normal)).toInt()
                progressBar.secondProgress = (100*(noSure/normal)).toInt()
            }else{
                progressBar.progress = 0
                progressBar.secondProgress = 0
            }
        }
    }

    /**
     * Sums the weight of every item, with a null weight counted as 0. An empty list gives 0.0.
     */
    fun getTotalWeight(): Double{
        var totalWeight = 0.0
        data.forEach {
            totalWeight += (it.weight?.toDouble()?:0.0)
        }
        return totalWeight
    }
}
