/*
 * Binds each work-time ratio legend entry: a color swatch, then the task name followed by its
 * ratio and a percent sign.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.BRWorkTimeRatioBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.ruffian.library.RTextView

class BRWorkTimeRatioAdapter(mData: MutableList<BRWorkTimeRatioBean>, var mColorList: MutableList<Int>) : BaseQuickAdapter<BRWorkTimeRatioBean, BaseViewHolder>(R.layout.adapter_item_brief_report_work_time, mData) {
    override fun convert(helper: BaseViewHolder?, item: BRWorkTimeRatioBean?) {
        val rTextView: RTextView? = helper?.getView(R.id.tvColorLegend)
        // The swatch color is looked up by layout position, so mColorList needs at least as many
        // entries as there are rows, in the same order as the data.
        rTextView!!.setBackgroundColorNormal(mColorList.get(helper!!.layoutPosition))
        helper.setText(R.id.tvLegendName, DataUtils.checkString(item!!.taskName) + " " +
                item.ratio + "%")
    }
}
