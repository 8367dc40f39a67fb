/*
 * Renders one ranking row as a ProgressTextView whose text is the title followed by a figure, with
 * the bar filled from the bean's getProgress. A public flag switches that figure between a price
 * formatted to 2 places and a work-time amount.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BRRankBean
import com.galtevel.okrmanagement.customview.ProgressTextView
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DataUtils

class BRWorkTimeRankAdapter(mData: MutableList<BRRankBean>?) : BaseQuickAdapter<BRRankBean, BaseViewHolder>(R.layout.adapter_item_brief_report_work_time_rank, mData) {
    /**
     * This flag is read on every bind, so after it changes the caller must refresh the list for
     * rows already on screen to update.
     */
    var isWorkTimeRank = true
    override fun convert(helper: BaseViewHolder?, item: BRRankBean?) {
        val progressTextView: ProgressTextView = helper!!.getView(R.id.progressBar)
        // For work time, a yValue2 of 1.5 selects the month text built from yValue2. A yValue2 of
        // exactly 1.0 or null falls back to days built from yValue1. Nulls count as 0.0.
        val str = DataUtils.checkString(item!!.title) + " " + if (!isWorkTimeRank) {
            BusinessUtil.getSettlePrice(item.value, 2)
        } else {
            // more than one person-month is shown in months, otherwise in days
            if ((item.yValue2 ?: 0.0) > 1) {
                "${BusinessUtil.numberFormat(item.yValue2
                        ?: 0.0, 1)}人月"
            } else {
                "${BusinessUtil.numberFormat(item.yValue1
                        ?: 0.0, 1)}人天"
            }
        }
        progressTextView.setText(str)
        progressTextView.setProgress(item.getProgress())
    }
}
