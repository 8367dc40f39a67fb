/*
 * Lists ranking rows, each showing an item's name, its yValue1 formatted to two decimals with an
 * "h" suffix, and a progress bar scaled against maxValue.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CostDetailBean
import com.galtevel.okrmanagement.customview.NumberProgressBar
import com.galtevel.okrmanagement.utils.BusinessUtil

class BehaviorRankingReviewAdapter(mData: List<CostDetailBean.CostItemBean>?) : BaseQuickAdapter<CostDetailBean.CostItemBean, BaseViewHolder>(R.layout.adapter_item_behavior_ranking, mData) {

    /**
     * The owner sets this before binding. A value of 0 makes every bar show 0 instead of dividing
     * by zero.
     */
    var maxValue = 100

    override fun convert(helper: BaseViewHolder, item: CostDetailBean.CostItemBean) {
        // Progress is yValue1 truncated to Int, as a percent of maxValue. For example, 7.9 with
        // maxValue 20 gives 7*100/20 = 35, and a null value counts as 0.
        helper.setText(R.id.tv_ranking_name, item.xName)
                .setText(R.id.tv_ranking_value, BusinessUtil.numberFormat(item.yValue1, 2, "0") + "h")
        (helper.getView<NumberProgressBar>(R.id.progress)).setProgress(if (maxValue == 0) 0 else ((item.yValue1?.toInt()
                ?: 0) * 100 / maxValue))
        (helper.getView<NumberProgressBar>(R.id.progress)).max = 100
    }
}
