/*
 * Shows the tiers of one KPI as rows with a name, the plan money, and either a green tick for a
 * checked tier or its completeMoney in red, both amounts with 2 decimals.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKpiIndexBean
import com.galtevel.okrmanagement.utils.BusinessUtil

/**
 * 回顾PBC完成情况的Adapter
 */
class KpiIndexReviewAdapter(mData: MutableList<PbcKpiIndexBean>?) :
        BaseQuickAdapter<PbcKpiIndexBean, BaseViewHolder>(R.layout.adapter_item_kpi_index_review, mData) {

    override fun convert(helper: BaseViewHolder, item: PbcKpiIndexBean) {
        // dataType 0 and 1 have their own names; any other value, including 2, shows the challenge
        // name.
        when (item.dataType) {
            0 -> helper.setText(R.id.tv_index_name, "保底")
            1 -> helper.setText(R.id.tv_index_name, "正常")
            else -> helper.setText(R.id.tv_index_name, "挑战")
        }
        // The operation label is visible only on the row at layout position 1.
        helper.setVisible(R.id.tv_index_operation, helper.layoutPosition == 1)
                .setText(R.id.tv_index_plan_money, BusinessUtil.numberFormat(item.planMoney, 2, "0"))
                .setText(R.id.tv_index_complete_money, if (item.checked) "√" else BusinessUtil.numberFormat(item.completeMoney, 2, "0"))
                .setTextColor(R.id.tv_index_complete_money, if (item.checked) ContextCompat.getColor(mContext, R.color.color_44daaa) else ContextCompat.getColor(mContext, R.color.color_f15643))
    }
}
