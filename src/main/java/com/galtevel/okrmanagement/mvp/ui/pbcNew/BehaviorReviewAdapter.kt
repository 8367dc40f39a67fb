/*
 * Shows one section per behavior item, titled by its type (0 project investment, 1 working hours,
 * anything else cost), with a nested ranking list bound into each row.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BehaviorBean

class BehaviorReviewAdapter(mData: MutableList<BehaviorBean>?) : BaseQuickAdapter<BehaviorBean, BaseViewHolder>(R.layout.adapter_item_behavior_review, mData) {
    override fun convert(helper: BaseViewHolder, item: BehaviorBean) {
        helper.setText(R.id.tv_behavior_name, when (item.type) {
            0 -> "项目投入排行"
            1 -> "工时排行"
            else -> "费用排行"
        })
        BehaviorRankingReviewAdapter((item.dataList)).apply {
            // Bars scale to the section's largest yValue1, so the top row reaches 100. An empty or
            // null list, or a maximum below 1, truncates to 0 and gives empty bars.
            maxValue = (item.dataList?.maxOfOrNull { it.yValue1 ?: 0.0 } ?: 0.0).toInt()
        }.bindToRecyclerView(helper.getView<RecyclerView>(R.id.rlv_ranking))
    }
}
