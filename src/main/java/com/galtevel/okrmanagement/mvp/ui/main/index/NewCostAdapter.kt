/*
 * Binds LaborCostBean rows to the new-cost item layout, showing each row's xName beside its
 * yValue1 formatted by BusinessUtil.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.BusinessUtil

class NewCostAdapter(mData: MutableList<LaborCostBean>) :BaseQuickAdapter<LaborCostBean, BaseViewHolder>(R.layout.adapter_item_rlv_new_cost_project,mData){
    override fun convert(helper: BaseViewHolder, item: LaborCostBean) {
        // Only yValue1 is shown; the other y values and all flags are ignored in this list.
        helper.setText(R.id.tv_project_name,item.xName)
            .setText(R.id.tv_new_cost,BusinessUtil.getSettlePrice(item.yValue1,2))
    }
}
