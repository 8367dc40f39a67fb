/*
 * Binds one member's cost row: the name, then human cost, fee and total cost, each formatted
 * through BusinessUtil.numberFormat.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.CostDetailBean
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils

/**
 * Des:成员成本项
 */
class MemberCostAdapter(mData: List<CostDetailBean.CostItemBean>) :
    BaseQuickAdapter<CostDetailBean.CostItemBean, BaseViewHolder>(R.layout.adapter_item_project_workhour_cost_member, mData) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder?, item: CostDetailBean.CostItemBean?) {
        helper!!.setText(R.id.tvMemberName, DataUtils.checkString(item!!.getxName()))
            .setText(R.id.tvHumanCost, BusinessUtil.numberFormat(item.getyValue3(), 2).toString())
            .setText(R.id.tvFee, BusinessUtil.numberFormat(item.getyValue2().toDouble(), 2).toString())
            .setText(R.id.tvTotalCost, BusinessUtil.numberFormat(item.getyValue4(), 1).toString())
    }
}
