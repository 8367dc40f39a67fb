/*
 * Binds vote options to list rows through BaseQuickAdapter, where each row is a CheckBox the user
 * cannot toggle plus optional result views. Three flags on the adapter steer every bind.
 * isMulChoose picks a checkbox or radio-style drawable. hasVote shows the voters' names, the vote
 * count, the percentage and a progress bar set to that percentage. hasRead greys the option text.
 * convert reads the flags each time it binds a row, so callers must set them before binding or
 * must refresh the list after changing them.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.customview.NumberProgressBar
import com.galtevel.okrmanagement.utils.DataUtils

class AgendaVoteOptionsAdapter(mData: List<VoteOptionBean>) :
    BaseQuickAdapter<VoteOptionBean, BaseViewHolder>(
        R.layout.adapter_item_agenda_vote_options,
        mData
    ) {


    var isMulChoose = false
    var hasRead = false
    var hasVote = false
    override fun convert(helper: BaseViewHolder, item: VoteOptionBean) {
        //投票类型
        val allCheckType = helper.getView<CheckBox>(R.id.cb_option_name)
        if (isMulChoose) {
            allCheckType.setButtonDrawable(R.drawable.selector_product_line_select)
        } else {
            allCheckType.setButtonDrawable(R.drawable.choose_person_select_radio)
        }
        var numberProgressBar = helper.getView<NumberProgressBar>(R.id.numberProgressBar)
        if (hasVote) {
            helper.apply {
                // In this BaseViewHolder, setGone(id, true) makes the view visible and false hides
                // it, so the three result views are shown here.
                setText(
                    R.id.tvVotePerson,
                    DataUtils.checkString(item.selectUserName)
                )
                    .setGone(R.id.tvVotePerson, true)
                    .setGone(R.id.tvVoteNum, true)
                setGone(R.id.tvPercent, true)
                setText(R.id.tvVoteNum, "${item.selectNum}票")
                setText(R.id.tvPercent, "${item.percent}%")
            }
            //设置进度
            run {
                numberProgressBar.setProgress(item.percent.toInt())
                numberProgressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
            }
        } else {
            helper.apply {
                setGone(R.id.tvVotePerson, false)
                setGone(R.id.tvVoteNum, false)
                setGone(R.id.tvPercent, false)
            }
            // Rows are recycled, so the bar is reset to 0; without this, a reused row would keep
            // an earlier option's progress.
            numberProgressBar.setProgress(0)
            numberProgressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)

        }
        if (hasRead) {
            helper.setTextColor(
                R.id.cb_option_name,
                ContextCompat.getColor(mContext, R.color.color_808080)
            )
        } else {
            helper.setTextColor(
                R.id.cb_option_name,
                ContextCompat.getColor(mContext, R.color.black)
            )

        }
        // The checked state comes only from the item's hasSelect.
        helper.setChecked(R.id.cb_option_name, item.hasSelect)

            .setText(R.id.cb_option_name, DataUtils.checkString(item.textValue))

        var cbOptionName = helper.getView<View>(R.id.cb_option_name)
        (cbOptionName as CheckBox).run {
            // Turning off clicks means a touch cannot toggle the box, so the checked state always
            // matches hasSelect.
            isClickable = false
        }


    }

}
