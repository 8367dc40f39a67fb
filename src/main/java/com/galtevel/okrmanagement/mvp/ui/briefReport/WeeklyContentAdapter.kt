/*
 * Binds ContrastItemBean entries into rows of the weekly work-content layout. Each row shows a
 * title made of the responsible name and the plan date, the task's complex name, the plan, and the
 * remark as the summary, all passed through DataUtils.checkString. Tapping a row opens
 * SummaryActivity with the item's id in a bundle.
 */
package com.galtevel.okrmanagement.mvp.ui.briefReport

import android.app.Activity
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.mvp.ui.threeContrast.SummaryActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * @desc    : 周报内容
 */
class WeeklyContentAdapter(mData: List<ContrastDetailBean.ContrastItemBean>) :
    BaseQuickAdapter<ContrastDetailBean.ContrastItemBean, BaseViewHolder>(
        R.layout.adapter_item_brief_report_work_content_weekly, mData
    ) {
    override fun convert(helper: BaseViewHolder, item: ContrastDetailBean.ContrastItemBean) {
        // The title is checkString(responsibleName), followed by planDate formatted with
        // DATA_FORMAT_MM_DD_, followed by a fixed suffix. When posTaskM is null, checkString
        // receives null for the project text.
        helper.setText(R.id.tvDailyTitle, DataUtils.checkString(item.responsibleName)+TimeUtils.long2String(item.planDate, TimeUtils.DATA_FORMAT_MM_DD_) + "计划")
            .setText(R.id.tvProject, DataUtils.checkString(item.posTaskM?.taskComplexName))
            .setText(R.id.tvWorkPlan, DataUtils.checkString(item.plan))
            .setText(R.id.tvWorkSummary, DataUtils.checkString(item.remark))


        // mContext is cast to Activity, so this adapter must run with an Activity context or the
        // click throws. The id travels under the key "contrastId".
        helper.itemView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("contrastId", item.id)
            SysUtils.startActivity(mContext as Activity, SummaryActivity::class.java, bundle)

        }


    }
}
