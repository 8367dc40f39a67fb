/*
 * Lists the KPIs of a PBC review. Each row shows the KPI's type, any deviation reason and
 * improvement measure, and a nested KpiIndexReviewAdapter holding its tiers. A KPI without
 * detailList gets three tiers built from minimal, normal and challenge. They are marked by
 * comparing sureData, divided by 10000 and rounded to 2 places, against those thresholds.
 * hideComplete drops checked tiers from the nested list, and tv_remark and tv_input are registered
 * as child click targets.
 */
package com.galtevel.okrmanagement.mvp.ui.pbcNew

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.PbcKpiIndexBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.utils.NumberUtil

/**
 * 回顾PBC完成情况的Adapter
 */
class KpiReviewAdapter(mData: MutableList<PbcKpiNewBean>?) :
        BaseQuickAdapter<PbcKpiNewBean, BaseViewHolder>(R.layout.adapter_item_kpi_review, mData) {

    //隐藏已完成的项
    var hideComplete: Boolean = false

    override fun convert(helper: BaseViewHolder, item: PbcKpiNewBean) {
        when (item.kpiType) {
            2 -> helper.setText(R.id.tv_index_name, "销售收入")
            3 -> helper.setText(R.id.tv_index_name, "回款项")
            else -> helper.setText(R.id.tv_index_name, "合同额")
        }
        val sb = SpannableStringBuilder().apply {
            if (!item.reason.isNullOrBlank()) {
                // The span runs from the current length to length + 5, so only the five-character
                // heading is coloured and the reason text stays plain.
                val length = length
                append("偏差原因：").setSpan(ForegroundColorSpan(Color.parseColor("#f15643")), length, length + 5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(item.reason ?: "").append("\n")
            }
            if (!item.dealMethod.isNullOrBlank()) {
                val length = length
                append("改进措施：").setSpan(ForegroundColorSpan(Color.parseColor("#15bc83")), length, length + 5,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(item.dealMethod ?: "")
            }
        }
        // tv_input is gone whenever any remark text exists and is shown only when both fields are
        // blank.
        helper.setText(R.id.tv_remark, sb)
                .addOnClickListener(R.id.tv_remark)
                .addOnClickListener(R.id.tv_input)
                .setGone(R.id.tv_input, sb.isBlank())
        // Tiers are built only once per item; later binds reuse the stored detailList and its
        // checked flags.
        if (item.detailList.isNullOrEmpty()) {
            //没有数据填充三个
            item.detailList = mutableListOf(
                    PbcKpiIndexBean(dataType = 0, planMoney = item.minimal?.toDoubleOrNull()),
                    PbcKpiIndexBean(dataType = 1, planMoney = item.normal?.toDoubleOrNull()),
                    PbcKpiIndexBean(dataType = 2, planMoney = item.challenge?.toDoubleOrNull())
            )
            //进行根据完成的金额判断应该是哪个节点
            var normal = item.normal?.toDoubleOrNull() ?: 0.0
            var challenge = item.challenge?.toDoubleOrNull() ?: 0.0
            // For example, a sureData of 1234567 becomes 123.46, which is compared directly with
            // the normal and challenge values.
            val completeMoney = NumberUtil.round(NumberUtil.div(item.sureData?.toDoubleOrNull()
                    ?: 0.0, 10000.0), 2)
            //完成定义 挑战的等于完成 正常的进行比价
            when {
                // Challenge is tested first, and only when a challenge threshold is set.
                item.challenge?.toDoubleOrNull() != null && completeMoney >= challenge -> {
                    // Reaching challenge checks the first two tiers and puts the amount on the
                    // challenge tier, which stays unchecked.
                    item.detailList!![0].checked = true
                    item.detailList!![1].checked = true
                    item.detailList!![2].completeMoney = completeMoney
                }
                // A missing normal counts as 0, so any non-negative amount reaches it. For
                // example, with normal 100 and challenge 150, 123.46 checks tier 0 and puts 123.46
                // on tier 1.
                completeMoney >= normal -> {
                    item.detailList!![0].checked = true
                    item.detailList!![1].completeMoney = completeMoney
                }
                else -> {
                    // Below normal, nothing is checked and only the first tier carries the amount.
                    item.detailList!![0].completeMoney = completeMoney
                }
            }
        }
        // A new nested adapter is created on every bind. With hideComplete it receives a filtered
        // copy that shows only unticked tiers.
        KpiIndexReviewAdapter(
                if (hideComplete) item.detailList?.filter { !it.checked }?.toMutableList()
                else item.detailList).bindToRecyclerView(helper.getView(R.id.rlv_kpi_index))
        //解决嵌套RecyclerView的触摸传递问题
        helper.getView<RecyclerView>(R.id.rlv_kpi_index).setOnTouchListener(object : View.OnTouchListener {
            // An up event on the nested list clicks the outer row, and returning false lets the
            // inner RecyclerView still handle the touch.
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    helper.itemView.performClick()
                }
                return false
            }
        })
    }
}
