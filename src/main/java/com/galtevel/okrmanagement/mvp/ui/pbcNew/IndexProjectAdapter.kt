/*
 * Binds each RecommendTaskBean to a row showing a numbered project name, its plan figure and a
 * completed figure colored by finished. A non-blank label is appended to the name and carries two
 * spans over the same range: a RadiusBackgroundSpan that draws it as a badge, and a ClickableSpan
 * that toasts the months in usedMonth. The TextView uses LinkMovementMethod so that taps on the
 * label reach the ClickableSpan.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.RecommendTaskBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.NumberUtil
import com.galtevel.okrmanagement.utils.ToastUtils

class IndexProjectAdapter(mData: MutableList<RecommendTaskBean>) :
    BaseQuickAdapter<RecommendTaskBean, BaseViewHolder>(
        R.layout.adapter_item_kpi_index_detail_project, mData
    ) {
    override fun convert(helper: BaseViewHolder, item: RecommendTaskBean) {
        val ssb = SpannableStringBuilder()
        // The prefix is helper.layoutPosition with no offset added, then a dot and the task name,
        // or nothing after the dot when the name is null.
        ssb.append("${helper.layoutPosition}.${item.taskName ?: ""}")
        if (!item.label.isNullOrBlank()) {
            // start marks where the label begins, so both spans cover only the label and not the
            // numbered name before it. INCLUSIVE_EXCLUSIVE keeps text added after the label
            // outside the spans.
            val start = ssb.length
            ssb.append(item.label).setSpan(
                RadiusBackgroundSpan(
                    ConvertUtils.sp2px(10f),
                    ConvertUtils.sp2px(4f),
                    ConvertUtils.sp2px(2f),
                    ContextCompat.getColor(mContext, R.color.white),
                    ContextCompat.getColor(mContext, R.color.color_ff7c00)
                ), start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(object : ClickableSpan() {
                override fun onClick(p0: View) {
                    val usedStrings = SpannableStringBuilder()
                    // The separator "、" is added only between entries, so months 3 and 5 give
                    // "3月、5月". A null usedMonth leaves the month list in the toast empty.
                    item.usedMonth?.forEach {
                        val month = it.toInt()

                        if (usedStrings.isNotEmpty()) {
                            usedStrings.append("、")
                        }
                        usedStrings.append("${month}月")
                    }
                    ToastUtils.showMsg("该项目已在${usedStrings}的PBC使用")
                }

            }, start, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }


        helper.getView<TextView>(R.id.tv_project_name).movementMethod = LinkMovementMethod.getInstance()
        helper.setText(R.id.tv_project_name, ssb)
            .setText(R.id.tv_plan_money, item.planData ?: "0")
            .setText(
                R.id.tv_complete_money,
                BusinessUtil.numberFormat(NumberUtil.div(item.realData?:"0", "10000"), 2, "0")
            )
            .setTextColor(
                R.id.tv_complete_money,
                ContextCompat.getColor(
                    mContext,
                    if (item.finished) R.color.color_4ba4f8 else R.color.color_ff7e80
                )
            )
    }
}
