/*
 * Binds each KPI bean to one row showing a numbered name, its weight as a percentage, its
 * requirement text and its description. The edit and delete buttons are shown according to
 * editEnable, and their clicks go to the adapter's child-click listener.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKpiBean
import com.galtevel.okrmanagement.utils.DataUtils

class PbcKpiAdapter(mData: List<PbcKpiBean>) : BaseQuickAdapter<PbcKpiBean, BaseViewHolder>(R.layout.adapter_item_pbc_kpi_detail, mData) {

    var editEnable: Boolean = false//启用编辑

    override fun convert(helper: BaseViewHolder?, item: PbcKpiBean?) {
        helper!!.setGone(R.id.tvEdit, editEnable)
            .setGone(R.id.tvDelete, editEnable)
            .addOnClickListener(R.id.tvEdit)
            .addOnClickListener(R.id.tvDelete)
            .setText(R.id.tvKpiTitle, (helper.layoutPosition + 1).toString() + "." + DataUtils.checkString(item!!.kpiName))
            .setText(R.id.tvKpiWeight, "权重" + (item.weight ?: 0) + '%')
            .setText(R.id.tvIndexDemand, DataUtils.checkString(item.requirementShow()))
            .setText(R.id.tvExplainDemand, DataUtils.checkString(item.kpiDesc))
    }

}
