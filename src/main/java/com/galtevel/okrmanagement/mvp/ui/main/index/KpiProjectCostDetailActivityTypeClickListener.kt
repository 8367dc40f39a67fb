package com.galtevel.okrmanagement.mvp.ui.main.index

import android.view.View
import com.galtevel.okrmanagement.mvp.ui.sellTask.SellTaskSortBean

internal class KpiProjectCostDetailActivityTypeClickListener(activity: KpiProjectCostDetailActivity):View.OnClickListener {

    private var activity: KpiProjectCostDetailActivity? = activity
    override fun onClick(v: View) {
        // The label is looked up by id in dataTypeList. An unknown id leaves the
        // label blank.
        activity?.mFilterTypePopup!!.showPopup(
            v,
            dataTypeList,
            { type: SellTaskSortBean ->
            activity?.mViewBinding!!.tvDataType.text =
                dataTypeList
                    .firstOrNull { it.id == type.id }?.name ?: ""
            // Stored before requestData so the request uses the new type.
            activity?.mDataType = type.id
            activity?.requestData()
        })
    }
}
