/*
 * Lists search-history tasks, each with a checkbox, and highlights the search text within each
 * task name. Callers set searchContent before binding. Only its first case-sensitive occurrence is
 * coloured, and an empty value leaves names plain.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.SearchHistoryTaskBean

class SearchProjectAdapter(mData: MutableList<SearchHistoryTaskBean>) : BaseQuickAdapter<SearchHistoryTaskBean, BaseViewHolder>(R.layout.adapter_item_rlv_daily_plan_search_project, mData) {

    /**
     * An empty string turns highlighting off.
     */
    var searchContent = ""
    override fun convert(helper: BaseViewHolder, item: SearchHistoryTaskBean) {
        val content = SpannableStringBuilder(item.taskName)
        helper.setChecked(R.id.checkbox, item.checked)
        // 着色
        if (searchContent.isNotEmpty()) {
            // E.g. name "weekly report" with search "report" gives start 7, so the span covers 7
            // to 13.
            val startIndex = content.indexOf(searchContent)
            if (startIndex >= 0) {
                // The end index is exclusive, so the span stops right after the match.
                content.setSpan(ForegroundColorSpan(Color.parseColor("#3295f9")),
                        startIndex, startIndex+ searchContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        }
        helper.setText(R.id.tv_project_name, content)
    }
}
