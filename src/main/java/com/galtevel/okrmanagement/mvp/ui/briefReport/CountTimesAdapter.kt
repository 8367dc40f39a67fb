/*
 * Binds one row of the expanded time list as "<begin date> (<weekday>)~<end date> (<weekday>)",
 * hiding the divider after the last row.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BRCountPersonBean
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * 简报统计页面 展开时间列表
 */
class CountTimesAdapter(mData: List<BRCountPersonBean>?) : BaseQuickAdapter<BRCountPersonBean, BaseViewHolder>(
    R.layout.adapter_item_brief_report_count_times, mData) {

    override fun convert(helper: BaseViewHolder?, item: BRCountPersonBean?) {
        helper!!.setVisible(R.id.divider, helper.layoutPosition != mData.size - 1)
        // A null item or time falls back to 0, which is still formatted rather than skipped.
        val start = TimeUtils.long2String(item?.beginTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + " (" + TimeUtils.getWeekName(item?.beginTime ?: 0) + ")"
        val end = TimeUtils.long2String(item?.endTime ?: 0, TimeUtils.DATA_FORMAT_YYYY_MM_DD) + " (" + TimeUtils.getWeekName(item?.endTime ?: 0) + ")"
        helper.setText(R.id.tvUserName, "$start~$end")
    }
}
