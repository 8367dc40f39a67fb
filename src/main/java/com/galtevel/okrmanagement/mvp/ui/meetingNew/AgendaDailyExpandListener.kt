/*
 * Handles the expand or contract toggle on a daily plan's text by clicking the row's content
 * layout instead. The tap then takes the same path as a tap anywhere on the row, so both lead to
 * the same action.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.galtevel.okrmanagement.R

internal class AgendaDailyExpandListener(private val daily: DailyDetailBean, private val adapter: AgendaDetailAdapter, private val helper: BaseViewHolder, private val item: AgendaBean) : ExpandableTextView.OnExpandOrContractClickListener {
    override fun onClick(type: StatusType?) {
        // Forward the expand/contract click to the item's content layout
        helper.getView<ConstraintLayout>(R.id.layout_content).performClick()
    }
}
