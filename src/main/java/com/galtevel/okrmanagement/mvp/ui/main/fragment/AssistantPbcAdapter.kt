/*
 * Renders PBC push rows: a message that highlights the creator and title, a creator-and-time line,
 * a fixed tag color, and a tap that opens the PBC detail screen. convert calls getSpannerString,
 * whose layout and highlighted ranges depend on the item type, and which appends a shared closing
 * request to review. getTitle builds a period-based title string from a PbcListBean's assessor,
 * dimension and start date.
 */
package com.galtevel.okrmanagement.mvp.ui.main.fragment

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.mvp.ui.pbcNew.PbcDetailActivity
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

/***
 * pbc消息推送
 */
class AssistantPbcAdapter(data: List<PbcDetailNewBean>) :
    BaseQuickAdapter<PbcDetailNewBean, BaseViewHolder>(R.layout.adapter_item_smart_assistant_child, data) {

    override fun convert(helper: BaseViewHolder, item: PbcDetailNewBean) {
        helper.setText(R.id.tvContent, getSpannerString(item))
            .setText(
                R.id.tvTime, "${DataUtils.checkString(item.creatorName)}·" + TimeUtils.long2String(
                    item.lastUpdateTime ?: item.createTime ?: 0L,
                    TimeUtils.DATA_FORMAT_MM_DD_HH_MM
                )
            )
        val tvTag = helper.getView<RTextView>(R.id.tvTag)
        tvTag.setBackgroundColorNormal(Color.parseColor("#f15643"))

        helper.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A null deptId is passed on as an empty string.
                PbcDetailActivity.startActivity(
                    mContext, item.id, deptId = item.deptId
                        ?: ""
                )
            }
        })
    }

    private fun getTitle(item: PbcListBean): String {
        val titleBuilder = StringBuilder()
        titleBuilder.append(item.assessorName)
        // Dimension 1 adds the year, 2 the year and quarter, 3 the year and month, 4 the year,
        // month and week of month; any other value adds no period before the PBC suffix.
        when (item.dimension) {
            1 -> titleBuilder.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY)).append("年")
            2 -> titleBuilder.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY)).append("年")
                .append(
                    TimeUtils.getQuarterNum
                        (item.startDate)
                ).append("季度")
            3 -> titleBuilder.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN))
            4 -> titleBuilder.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN)).append("第")
                .append(
                    TimeUtils
                        .getWeekOfMonth(item.startDate)
                ).append("周")
        }
        titleBuilder.append("PBC")
        return titleBuilder.toString()
    }

    /**
     * pbc消息类型：1-待审核  2-团队提交
     */
    private fun getSpannerString(item: PbcDetailNewBean): SpannableStringBuilder {
        val spandBuilder = SpannableStringBuilder()
        when (item.type) {
            1 -> {
                spandBuilder.append("${DataUtils.checkString(item.creatorName)}的")
                spandBuilder.append(DataUtils.checkString(item.title))
                // For type 1 the whole text so far, name, connector and title, takes one highlight
                // span.
                spandBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4ba4f8")),
                    0,
                    spandBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            2 -> {
                spandBuilder.append(DataUtils.checkString(item.creatorName))
                // Type 2 highlights the name and the title separately, leaving the connector
                // phrase between them plain.
                spandBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4ba4f8")),
                    0,
                    DataUtils.checkString(item.creatorName).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spandBuilder.append(" 提交的团队PBC ")
                spandBuilder.append(DataUtils.checkString(item.title))
                // The title span starts 10 characters past the name, the length of the connector
                // appended above including both spaces; a 3-character name puts the title at
                // offset 13.
                spandBuilder.setSpan(
                    ForegroundColorSpan(Color.parseColor("#4ba4f8")),
                    DataUtils.checkString(item.creatorName).length + 10,
                    DataUtils.checkString(item.creatorName).length + 10 + DataUtils.checkString(item.title).length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // This sentence is appended after every span, and the spans are exclusive at their ends,
        // so it is never highlighted; a type other than 1 or 2 yields only this sentence.
        spandBuilder.append("需要您审核，请处理。")
        return spandBuilder
    }
}
