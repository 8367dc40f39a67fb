/*
 * Opens the time-type filter popup. On a choice it shows the matching name from
 * mFilterTimeTypeList, stores the type id and recomputes the quarter from mSelectTime. It then
 * hides the time selector row when the id is empty, refreshes that row and reloads the data.
 */
package com.galtevel.okrmanagement.mvp.ui.main.index

import android.view.View
import com.galtevel.okrmanagement.utils.TimeUtils

internal class KpiProjectCostDetailActivityTimeClickListener(activity: KpiProjectCostDetailActivity): View.OnClickListener {

    private var activity: KpiProjectCostDetailActivity? = activity

    override fun onClick(v: View) {
        activity?.let {
            it.mFilterTypePopup.showPopup(
                v,
                it.mFilterTimeTypeList,
            { timeType ->
                it.mViewBinding.tvTimeType.text = activity?.mFilterTimeTypeList?.firstOrNull { it1 ->
                    it1.id == timeType.id
                }?.name ?: ""
                it.mTimeType = timeType.id
                it.selectQuarter = TimeUtils.getQuarterByTime(it.mSelectTime)
                it.mViewBinding.rlSelectTime.visibility = if (it.mTimeType.isEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                it.setSelectTimeViewData(it.mSelectTime,it.selectQuarter)
                activity?.requestData()
            })
        }

    }
}
