/*
 * Line-count callback for a daily plan's expandable text. It decides whether the trailing
 * full-text hint is shown, then invalidates the view so the new ending is drawn.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView

internal class AgendaDailyLineCountListener(private val tvPlanContent: ExpandableTextView, private val daily: DailyDetailBean, private val adapter: AgendaDetailAdapter, private val helper: BaseViewHolder, private val item: AgendaBean) : ExpandableTextView.OnGetLineCountListener {
    override fun onGetLineCount(lineCount: Int, inituOrChangeFlag: Boolean) {
        // Short text with several main items still gets the "full text" hint
        if (lineCount < 3 && daily.mains!!.size >= 2){
            tvPlanContent.setEndExpendContent(" 全文")
            tvPlanContent.invalidate()
        }else{
            tvPlanContent.setEndExpendContent("")
            tvPlanContent.invalidate()
        }
    }
}
