/*
 * Binds one PBC list row: a title built from the creator and the period, the update time, comment
 * and like counts, a colored status badge and the first KPI entry. Clicks on the delete button and
 * the content area are only registered here; whoever sets the adapter's child-click listener
 * handles them. The swipe menu opens only when mSwipeEnable, draft status and remove permission
 * all hold.
 */
package com.galtevel.okrmanagement.mvp.ui.pbc

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcListBean
import com.galtevel.okrmanagement.constant.AuthConstantUtils
import com.galtevel.okrmanagement.customview.SwipeMenuLayout
import com.galtevel.okrmanagement.customview.UserHeaderView
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils
import com.ruffian.library.RTextView

class PbcListAdapter(mData: MutableList<PbcListBean>) :
    BaseQuickAdapter<PbcListBean, BaseViewHolder>(R.layout.adapter_item_pbc_detail, mData) {
    /**
     * Combined with AND with the per-item checks in convert, so setting it to false turns swiping
     * off on every row whatever its status or permission.
     */
    var mSwipeEnable = true
    override fun convert(helper: BaseViewHolder?, item: PbcListBean) {
        // A zero comment or like count shows a text label in place of the number, and any other
        // count shows as its number; a null lastUpdateTime is passed on as 0.
        helper!!.setText(R.id.tvPbcTitle, getTitle(item))
            .setText(R.id.tvDate, TimeUtils.dealBRDate(item.lastUpdateTime ?: 0))
            .setText(R.id.cbComment, (if (item.evaluateCount == 0) "评论" else item.evaluateCount).toString())
            .setText(R.id.cbLike, (if (item.likesCount == 0) "点赞" else item.likesCount).toString())
            .addOnClickListener(R.id.tvDeletePbc)
            .addOnClickListener(R.id.layoutContent)

        // Set on every bind because rows are recycled, so a row reused from a draft item loses
        // swiping when it is bound to a non-draft item.
        helper.getView<SwipeMenuLayout>(R.id.swipeMenu)
            .setSwipeEnable(mSwipeEnable && item.status == 0 && AuthConstantUtils.removeEnable(item.permission))

        helper.getView<UserHeaderView>(R.id.userHeaderView)
            .setUserHead(item.creator.toString(), DataUtils.checkString(item.creatorName))
        val tvStatus = helper.getView<RTextView>(R.id.tvStatus)
        // Codes 0 to 3 each set a label, a text color, a background from the same hex color with
        // an alpha byte added, and a 1dp corner; any other code hides the badge. Setting both the
        // normal-state color and the current text color keeps the two in step.
        when (item.status) {
            0 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "草稿"
                tvStatus.setTextColorNormal(Color.parseColor("#808080"))
                tvStatus.setTextColor(Color.parseColor("#808080"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1A808080"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }
            1 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "审核中"
                tvStatus.setTextColorNormal(Color.parseColor("#FF3B30"))
                tvStatus.setTextColor(Color.parseColor("#FF3B30"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1AFF3B30"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }
            2 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "审核未通过"
                tvStatus.setTextColorNormal(Color.parseColor("#FFA415"))
                tvStatus.setTextColor(Color.parseColor("#FFA415"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1AFFA415"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }
            3 -> {
                tvStatus.visibility = View.VISIBLE
                tvStatus.text = "审核通过"
                tvStatus.setTextColorNormal(Color.parseColor("#44DAAA"))
                tvStatus.setTextColor(Color.parseColor("#44DAAA"))
                tvStatus.setBackgroundColorNormal(Color.parseColor("#1A44DAAA"))
                tvStatus.setCornerRadius(ConvertUtils.dp2px(1f))
            }
            else -> {
                tvStatus.visibility = View.GONE
            }
        }
        // Only the first KPI in the list fills the KPI fields, and a null weight reads as "0%".
        val kpi = item.kpiMList
        if (!kpi.isNullOrEmpty()) {
            val kpiBean = kpi[0]!!
            helper.setText(R.id.tvKpiTitle, DataUtils.checkString(kpiBean.kpiName))
                .setText(R.id.tvKpiWeight, "权重${kpiBean.weight ?: 0}%")
                .setText(R.id.tvIndexDemand, DataUtils.checkString(kpiBean.requirementShow()))
                .setText(R.id.tvExplainDemand, DataUtils.checkString(kpiBean.kpiDesc))
        }
    }

    /**
     * Concatenates creatorName, a period label from dimension and startDate, and a fixed "PBC"
     * suffix. Dimension 2 puts the quarter number from TimeUtils.getQuarterNum after the year, and
     * dimension 4 puts the week of the month after the year-month text. An unknown dimension gives
     * only the creator name followed by "PBC".
     */
    private fun getTitle(item: PbcListBean): String {
        val sb = StringBuilder()
        sb.append(item.creatorName)
        // dimension: 1 = year, 2 = quarter, 3 = month, 4 = week
        when (item.dimension) {
            1 -> {
                sb.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY))
                sb.append("年")
            }
            2 -> {
                sb.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY))
                sb.append("年")
                sb.append(TimeUtils.getQuarterNum(item.startDate))
                sb.append("季度")
            }
            3 -> {
                sb.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN))
            }
            4 -> {
                sb.append(TimeUtils.long2String(item.startDate, TimeUtils.DATA_FORMAT_YYYY_MM_CN))
                sb.append("第")
                sb.append(TimeUtils.getWeekOfMonth(item.startDate))
                sb.append("周")
            }
        }
        sb.append("PBC")
        return sb.toString()
    }
}
