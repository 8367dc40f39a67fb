/*
 * Binds home-page recommendation items into list rows, choosing per item type between a statistics
 * card with a pie chart and a text card. convert restyles the coloured module tag on tvModuleName
 * for every row. It then fills either the count texts and chart from countBean, or a highlighted
 * content line from getContentBuilder plus a description line from getDescStr or
 * getProjectDescStr. The init block maps the two count types to the br_count layout and the other
 * registered types to the shared layout. Taps on ivDelete (every row) and tvContent (text rows) go
 * through the base adapter's child-click registration, so handling them belongs to whoever sets
 * that listener.
 */
package com.galtevel.okrmanagement.mvp.ui.groupDesign

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.charts.PieChart
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.HomeRecommendBean
import com.galtevel.okrmanagement.common.RadiusBackgroundSpan
import com.galtevel.okrmanagement.constant.EnumConstant.ModuleEnum
import com.galtevel.okrmanagement.mvp.ui.ai.AiDetailActivity
import com.galtevel.okrmanagement.mvp.ui.helpers.MPChartHelper
import com.galtevel.okrmanagement.mvp.ui.mine.ContractDetailActivity
import com.galtevel.okrmanagement.mvp.ui.task.TaskDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.SysUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

/**
 * 首页推荐
 */
class RecommendAdapter(mData: List<HomeRecommendBean>?) :
    BaseMultiItemQuickAdapter<HomeRecommendBean, BaseViewHolder>(mData) {

    /**
     * Colours and labels pair by index with the two pie values built in convert: index 0 is the
     * submitted count and index 1 the remaining count, so reordering one list without the other
     * and without the values mismatches slices and legend.
     */
    var colorList = listOf(Color.parseColor("#4ba4f8"), Color.parseColor("#f15643"))
    var titleList = listOf("已提交", "未提交")
    /**
     * The branch is picked from item.itemType. Every branch sets text colour, border colour,
     * border width and background of the tag, so a recycled row never keeps another type's tag
     * styling.
     */
    override fun convert(helper: BaseViewHolder, item: HomeRecommendBean) {
        // Registered before branching, so the delete tap is reported for all item types.
        helper.addOnClickListener(R.id.ivDelete)
        val itemViewType = item.itemType
        if (itemViewType == ModuleEnum.TODAY_PLAN_COUNT.type) {
            val tvModuleName = helper.getView<RTextView>(R.id.tvModuleName)
            tvModuleName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_15bc83))
            tvModuleName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_15bc83))
            tvModuleName.setBorderWidthNormal(ConvertUtils.dp2px(1f))
            tvModuleName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            tvModuleName.text = "日计划"
            val pieChart = helper.getView<PieChart>(R.id.pieChart)
            val countBean = item.countBean
            // When countBean is null, none of the count texts, the title or the chart are set
            // here, so the row keeps whatever those views already showed.
            if (countBean != null) {
                helper.setText(R.id.tvUncommittedName, DataUtils.checkString("未提交：" + countBean.unSubmitText))
                // Uncommitted is derived rather than stored: total 10 and submit 7 show 10, 3 and
                // 7 in the three count views.
                helper.setText(R.id.tvDesc, "日计划统计 " + TimeUtils.dealRecommentDate(item.time))
                    .setText(R.id.tvShouldCommit,countBean.total.toString())
                    .setText(R.id.tvUncommitted,(countBean.total-countBean.submit).toString())
                    .setText(R.id.tvSubmitted,countBean.submit.toString())
                // Same derivation feeds the chart: total 10 and submit 7 give the values [7.0,
                // 3.0], matching colorList and titleList by index.
                MPChartHelper.setPieChartRecommendCount(
                    pieChart, "", colorList, titleList, listOf<Double>(
                        countBean.submit.toDouble(),
                        countBean.total.toDouble()-countBean.submit
                    )
                )
                // Title comes from item.name, not from the statistics.
                helper.setText(R.id.tvTitle, DataUtils.checkString(item.name))
            }
        } else if (itemViewType == ModuleEnum.BRIEF_REPORT.type ||
            itemViewType == ModuleEnum.BRIEF_REPORT_COUNT.type
        ) {
            val tvModuleName = helper.getView<RTextView>(R.id.tvModuleName)
            tvModuleName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_8ec31d))
            tvModuleName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_8ec31d))
            tvModuleName.setBorderWidthNormal(ConvertUtils.dp2px(1f))
            tvModuleName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            tvModuleName.text = "简报"
            // BRIEF_REPORT and BRIEF_REPORT_COUNT share this branch and the same count and chart
            // logic as the daily-plan statistics above.
            val pieChart = helper.getView<PieChart>(R.id.pieChart)
            val countBean = item.countBean
            if (countBean != null) {
                helper.setText(R.id.tvUncommittedName, DataUtils.checkString("未提交：" + countBean.unSubmitText))
                helper.setText(R.id.tvDesc, "简报统计 " + TimeUtils.dealRecommentDate(item.time))
                    .setText(R.id.tvTitle,"简报统计(" + TimeUtils.long2String(countBean.startTime, TimeUtils.DATA_FORMAT_MM_DD) +
                    "~" + TimeUtils.long2String(countBean.endTime, TimeUtils.DATA_FORMAT_MM_DD) + ")")
                    .setText(R.id.tvShouldCommit,countBean.total.toString())
                    .setText(R.id.tvUncommitted,(countBean.total-countBean.submit).toString())
                    .setText(R.id.tvSubmitted,countBean.submit.toString())
                helper.setText(R.id.tvTitle, DataUtils.checkString(item.name))
                MPChartHelper.setPieChartRecommendCount(
                    pieChart, "", colorList, titleList, listOf<Double>(
                        countBean.submit.toDouble(),
                        countBean.total.toDouble()-countBean.submit
                    )
                )
            }
        } else if (itemViewType == ModuleEnum.TASK.type) {
            // Text types register tvContent taps in addition to ivDelete; count cards do not.
            helper.addOnClickListener(R.id.tvContent)
            val tvModuleName = helper.getView<RTextView>(R.id.tvModuleName)
            tvModuleName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_ff7c00))
            tvModuleName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_ff7c00))
            tvModuleName.setBorderWidthNormal(ConvertUtils.dp2px(1f))
            tvModuleName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            tvModuleName.text = "项目"
            // The lambda given here packs item.moduleId as a Long under "taskId" for
            // TaskDetailActivity and casts mContext to Activity, so it assumes the adapter's
            // context is an Activity.
            helper.setText(R.id.tvContent,
                getContentBuilder(item) {
                    val bundle = Bundle()
                    bundle.putLong("taskId", item.moduleId)
                    SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                })
            val contentView = helper.getView<TextView>(R.id.tvContent)
            contentView.setMovementMethod(LinkMovementMethod.getInstance())
            // Only this type uses getProjectDescStr, which puts the item's labels in front of the
            // user name; the other text types use getDescStr.
            helper.setText(R.id.tvDesc, getProjectDescStr(item))
        } else if (itemViewType == ModuleEnum.TODAY_PLAN.type) {
            helper.addOnClickListener(R.id.tvContent)
            val tvModuleName = helper.getView<RTextView>(R.id.tvModuleName)
            tvModuleName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_15bc83))
            tvModuleName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_15bc83))
            tvModuleName.setBorderWidthNormal(ConvertUtils.dp2px(1f))
            tvModuleName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            tvModuleName.text = "日计划"
            // Daily plans use the same "taskId" key and TaskDetailActivity as the TASK branch.
            helper.setText(R.id.tvContent,
                getContentBuilder(item) {
                    val bundle = Bundle()
                    bundle.putLong("taskId", item.moduleId)
                    SysUtils.startActivity(mContext as Activity, TaskDetailActivity::class.java, bundle)
                })
            val contentView = helper.getView<TextView>(R.id.tvContent)
            contentView.setMovementMethod(LinkMovementMethod.getInstance())
            helper.setText(R.id.tvDesc, getDescStr(item))
        } else if (itemViewType == ModuleEnum.AI_AND_RISK.type) {
            helper.addOnClickListener(R.id.tvContent)
            val tvModuleName = helper.getView<RTextView>(R.id.tvModuleName)
            tvModuleName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_f15643))
            tvModuleName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_f15643))
            tvModuleName.setBorderWidthNormal(ConvertUtils.dp2px(1f))
            tvModuleName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            tvModuleName.text = "督办"
            helper.setText(R.id.tvContent,
                getContentBuilder(item) {
                    val bundle = Bundle()
                    // Unlike the other branches, the id goes in as a String under "aiId"; the
                    // appended empty string does not change the value.
                    bundle.putString("aiId", item.moduleId.toString() + "")
                    SysUtils.startActivity(mContext as Activity, AiDetailActivity::class.java, bundle)
                })
            val contentView = helper.getView<TextView>(R.id.tvContent)
            contentView.setMovementMethod(LinkMovementMethod.getInstance())
            helper.setText(R.id.tvDesc, getDescStr(item))
        } else if (itemViewType == ModuleEnum.CONTRACT.type) {
            helper.addOnClickListener(R.id.tvContent)
            val tvModuleName = helper.getView<RTextView>(R.id.tvModuleName)
            tvModuleName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_0088ff))
            tvModuleName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_0088ff))
            tvModuleName.setBorderWidthNormal(ConvertUtils.dp2px(1f))
            tvModuleName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            tvModuleName.text = "合同"
            helper.setText(R.id.tvContent,
                getContentBuilder(item) {
                    val bundle = Bundle()
                    // Contracts pass the id as a Long under "keyContractId" to
                    // ContractDetailActivity.
                    bundle.putLong("keyContractId", item.moduleId)
                    SysUtils.startActivity(mContext as Activity, ContractDetailActivity::class.java, bundle)
                })
            val contentView = helper.getView<TextView>(R.id.tvContent)
            contentView.setMovementMethod(LinkMovementMethod.getInstance())
            helper.setText(R.id.tvDesc, getDescStr(item))
        } else {
            helper.addOnClickListener(R.id.tvContent)
            val tvModuleName = helper.getView<RTextView>(R.id.tvModuleName)
            tvModuleName.setTextColorNormal(ContextCompat.getColor(mContext, R.color.color_0088ff))
            tvModuleName.setBorderColorNormal(ContextCompat.getColor(mContext, R.color.color_0088ff))
            tvModuleName.setBorderWidthNormal(ConvertUtils.dp2px(1f))
            tvModuleName.setBackgroundColorNormal(ContextCompat.getColor(mContext, R.color.white))
            tvModuleName.text = "其它"
            // The trailing comma before the lambda is valid Kotlin and has no effect.
            helper.setText(R.id.tvContent, getContentBuilder(item,){})
            val contentView = helper.getView<TextView>(R.id.tvContent)
            contentView.setMovementMethod(LinkMovementMethod.getInstance())
            helper.setText(R.id.tvDesc, getDescStr(item))
        }
    }

    /**
     * Builds the content text and colors the "#name#" part.
     */
    private fun getContentBuilder(item: HomeRecommendBean, operation: () -> Unit): SpannableString {
        // Both indexes start at 0, so every path that appends no "#name#" leaves a 0..0 range that
        // colours no characters.
        val sb = StringBuilder()
        var startSpanIndex = 0
        var endSpanIndex = 0
        // Only event values 1 and 2 produce text; any other value yields an empty string.
        when (item.event) {
            1 -> {
                // isTrimEmpty treats null, empty and whitespace-only names alike, so such items
                // show only their context.
                if (!StringUtils.isTrimEmpty(item.name)) {
                    if (item.subModule == ModuleEnum.TODAY_PLAN.type) {
                        // The span includes the trailing comma: name "Plan" gives "#Plan#," with
                        // end 7 and start 0.
                        sb.append("#").append(DataUtils.checkString(item.name)).append("#,")
                        endSpanIndex = 0 + DataUtils.checkString(item.name).length + 3
                        sb.append(DataUtils.checkString(item.context))
                    } else if (item.subModule == ModuleEnum.CONTRACT.type) {
                        // The prefix 新增合同：与 is six characters, hence start 6; name "Acme" gives a
                        // span of 6..12 covering exactly "#Acme#", and the context after it stays
                        // uncoloured.
                        sb.append("新增合同：与").append("#").append(DataUtils.checkString(item.name)).append("#")
                        endSpanIndex = 6 + DataUtils.checkString(item.name).length + 2
                        sb.append(DataUtils.checkString(item.context))
                        startSpanIndex = 6
                    } else {
                        // Here the name comes last: context "Done" and name "X" give "Done:#X#",
                        // start 5 (after the colon) and end 8, the end of the text.
                        sb.append(DataUtils.checkString(item.context)).append(":").append("#").append(DataUtils.checkString(item.name)).append("#")
                        // Lengths are taken from the same checkString results that were appended,
                        // so the indexes always fall inside the built text.
                        startSpanIndex = DataUtils.checkString(item.context).length + 1
                        endSpanIndex = startSpanIndex + DataUtils.checkString(item.name).length + 2
                    }
                } else {
                    sb.append(DataUtils.checkString(item.context))

                }
            }
            2 -> {
                if (!StringUtils.isTrimEmpty(item.name)) {
                    // Event 2 puts "#name#" first with no comma, so name "Plan" gives a span of
                    // 0..6.
                    endSpanIndex = 0 + DataUtils.checkString(item.name).length + 2
                    sb.append("#").append(DataUtils.checkString(item.name)).append("#")
                    sb.append(DataUtils.checkString(item.context))
                } else {
                    sb.append(DataUtils.checkString(item.context))
                }
            }
            else -> {}
        }
        val spannedString = SpannableString(sb.toString())
        val colorSpan = ForegroundColorSpan(Color.parseColor("#0099EE"))
        // Colours the chosen range in #0099EE; this is the only span on the result.
        spannedString.setSpan(colorSpan, startSpanIndex, endSpanIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannedString
    }

    /**
     * Produces "user [N评论] [N点赞] date" joined by single spaces; counts of zero or below are
     * dropped. For example, 3 comments and 0 likes give "user 3评论 date".
     */
    private fun getDescStr(item: HomeRecommendBean): String {
        val sb = StringBuilder()
        sb.append(DataUtils.checkString(item.relationUserName))

        if (item.comments > 0) {
            sb.append(" ").append(item.comments).append("评论")
        }
        if (item.likes > 0) {
            sb.append(" ").append(item.likes).append("点赞")
        }
        sb.append(" ").append(TimeUtils.dealRecommentDate(item.time))
        return sb.toString()
    }

    /**
     * Same layout as getDescStr, but prefixed by the comma-separated labels, each drawn with its
     * own RadiusBackgroundSpan.
     */
    private fun getProjectDescStr(item: HomeRecommendBean): SpannableStringBuilder {
        val sb1 = SpannableStringBuilder()
        if (!item.labels.isNullOrBlank()) {
            // label holds the running end offset of the labels appended so far; it equals the
            // builder's length only because sb1 starts empty and nothing else precedes the labels.
            var label = 0
            for (oneLabel in item.labels.split(",")) {
                var startStart = label
                // Labels are appended back to back with no separator: "ab,cde" gives spans 0..2
                // and 2..5, and the user name then starts at offset 5.
                label += oneLabel.length
                sb1.append(oneLabel)
                // With SPAN_INCLUSIVE_EXCLUSIVE the end is exclusive, so text appended right after
                // a label does not grow into that label's background span.
                sb1.setSpan(
                    RadiusBackgroundSpan(
                        ConvertUtils.sp2px(12f),
                        ConvertUtils.sp2px(2f),
                        ConvertUtils.sp2px(3f),
                        ContextCompat.getColor(mContext, R.color.white),
                        ContextCompat.getColor(mContext, R.color.color_4ba4f8)
                    ), startStart, label, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        // The user name follows the last label directly, with no space in between.
        sb1.append(DataUtils.checkString(item.relationUserName))

        if (item.comments > 0) {
            sb1.append(" ").append(item.comments.toString()).append("评论")
        }
        if (item.likes > 0) {
            sb1.append(" ").append(item.likes.toString()).append("点赞")
        }
        sb1.append(" ").append(TimeUtils.dealRecommentDate(item.time))
        return sb1
    }

    /**
     * Runs after colorList and titleList are initialised. The two count types map to the br_count
     * layout whose chart and count views convert fills. The other registered types share the
     * common layout, which is also set as the default view-type layout.
     */
    init {
        setDefaultViewTypeLayout(R.layout.adapter_item_home_recommend)
        addItemType(ModuleEnum.TASK.type, R.layout.adapter_item_home_recommend)
        addItemType(ModuleEnum.TODAY_PLAN.type, R.layout.adapter_item_home_recommend)
        addItemType(ModuleEnum.AI_AND_RISK.type, R.layout.adapter_item_home_recommend)
        addItemType(ModuleEnum.CONTRACT.type, R.layout.adapter_item_home_recommend)
        addItemType(ModuleEnum.BRIEF_REPORT_COUNT.type, R.layout.adapter_item_home_recommend_br_count)
        addItemType(ModuleEnum.TODAY_PLAN_COUNT.type, R.layout.adapter_item_home_recommend_br_count)
    }
}
