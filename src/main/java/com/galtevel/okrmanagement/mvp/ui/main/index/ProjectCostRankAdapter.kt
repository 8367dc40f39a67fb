/*
 * Binds ranked labor-cost rows, each with a rank badge, a relative progress bar, an amount with
 * percentage, and an optional rank-change badge. Rank and colour come from the row's layout
 * position, not item data, so rows are ranked in list order. Progress is scaled against the first
 * item's `yValue2`.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.customview.NumberProgressBar
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.ruffian.library.RTextView

import kotlin.math.abs
import kotlin.math.roundToInt

class ProjectCostRankAdapter(mData: MutableList<LaborCostBean>) : BaseQuickAdapter<LaborCostBean , BaseViewHolder>(R.layout.adapter_item_rlv_project_cost,mData) {

    /**
     * Read in `convert` to decide whether a non-zero rank change is shown; rows already bound keep
     * their state until rebound.
     */
    var showRankingChanged = true

    /**
     * Positions 0 to 2 each get their own colour; every later position shares one.
     */
    private fun rankingColor(position:Int) : Int{
        return when (position) {
            0 -> Color.parseColor("#fd626a")
            1 -> Color.parseColor("#ff9933")
            2 -> Color.parseColor("#ffcc66")
            else -> Color.parseColor("#3295f9")
        }
    }

    override fun convert(helper: BaseViewHolder, item: LaborCostBean) {
        val rankingColor = rankingColor(helper.layoutPosition)
        val rTextView = helper.getView<RTextView>(R.id.tv_ranking_num)
        rTextView.borderColorNormal = rankingColor
        rTextView.textColorNormal = rankingColor
        rTextView.text = "${helper.layoutPosition+1}"
        val numberProgressBar = helper.getView<NumberProgressBar>(R.id.progress_bar)
        numberProgressBar.reachedBarColor = rankingColor
        numberProgressBar.progress = if (helper.layoutPosition == 0){
            100
        }else{
            //当前项的数据 / 第一名的数据 * 100
            val mDataMax = mData.first().yValue2?.times(100)?.roundToInt()?:0//第一名的占比值
            if (mDataMax > 0){ // 不大于0时进度为0
                ((item.yValue2 ?: 0.0) * 100 / mDataMax * 100).roundToInt()
            }else{
                0
            }
        }

        helper.setText(R.id.tv_project_name,item.xName)
            .setText(R.id.tv_money,"${BusinessUtil.getSettlePrice(item.yValue1 ?: 0.0,2)}(${BusinessUtil.numberFormat((item.yValue2 ?: 0.0) * 100,2)}%)")
            .setTextColor(R.id.tv_money,rankingColor)
        // Both values are truncated to Int before subtracting. For example, 2.0 and 5.0 give -3,
        // shown as "↑3"; a positive result shows "↓".
        val rankChanged = (item.yValue3?:0.0).toInt() - (item.yValue4 ?: 0.0).toInt()
        if (rankChanged < 0){
            // `setGone` with true makes the view visible, so the badge shows only while
            // `showRankingChanged` is true.
            helper.setGone(R.id.tv_ranking_change,showRankingChanged)
            val tvRankingChange = helper.getView<RTextView>(R.id.tv_ranking_change)
            tvRankingChange.backgroundColorNormal = Color.parseColor("#4dfd626a")
            tvRankingChange.textColorNormal = Color.parseColor("#fd626a")
            tvRankingChange.text = "↑${abs(rankChanged)}"
        } else if(rankChanged > 0){
            helper.setGone(R.id.tv_ranking_change,showRankingChanged)
            val tvRankingChange = helper.getView<RTextView>(R.id.tv_ranking_change)
            tvRankingChange.backgroundColorNormal = Color.parseColor("#4d15bc83")
            tvRankingChange.textColorNormal = Color.parseColor("#15bc83")
            tvRankingChange.text = "↓${abs(rankChanged)}"
        }else{
            // A zero difference always hides the badge, whatever `showRankingChanged` is.
            helper.setGone(R.id.tv_ranking_change,false)
        }
    }

}
