/*
 * Binds each department KPI entry to one row: the creator's avatar and name, a "来自" line joining
 * the creator name and title, and the floor, normal and challenge amounts. The amounts are read
 * only from the first element of kpiList, and missing text becomes an empty string.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.customview.UserHeaderView

class PbcDeptKpiAdapter(mData: List<PbcDetailNewBean>) :
    BaseQuickAdapter<PbcDetailNewBean, BaseViewHolder>(
        R.layout.adapter_item_pbc_dept_kpi, mData
    ) {
    override fun convert(helper: BaseViewHolder, item: PbcDetailNewBean) {
        helper.getView<UserHeaderView>(R.id.userHeaderView).setUserHead(item.creator ?: "",item.creatorName ?: "")
        helper.setText(R.id.tv_user_name, item.creatorName ?: "")
            .setText(R.id.tv_desc, "来自" + (item.creatorName ?: "") + (item.title ?: ""))
        // A null or empty kpiList blanks all three amounts, which also clears values left over
        // from a recycled row.
        if (item.kpiList.isNullOrEmpty()){
            helper.setText(R.id.tv_least_money, "").setText(R.id.tv_normal_money, "")
                .setText(R.id.tv_most_money, "")
        }else{
            helper.setText(R.id.tv_least_money, item.kpiList!![0].minimal ?: "")
                .setText(R.id.tv_normal_money, item.kpiList!![0].normal ?: "")
                .setText(R.id.tv_most_money, item.kpiList!![0].challenge ?: "")
        }


    }

}
