/*
 * Binds vote options into list rows and, while voting is open, lets a tap toggle an option's
 * selection. Paused mode hides counts and progress and takes precedence over result mode, which
 * shows them; otherwise rows are tappable. Selection is kept in each bean's hasSelect, and only
 * the changed rows are redrawn.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import android.view.View
import androidx.appcompat.widget.AppCompatRadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.customview.NumberProgressBar
import com.galtevel.okrmanagement.utils.DataUtils

class VoteResultAdapter(mData: List<VoteOptionBean>) : BaseQuickAdapter<VoteOptionBean, BaseViewHolder>(
  R.layout.adapter_item_meeting_vote, mData
) {
  /**
   * Picks checkbox-style multi-select or radio-style single-select; like the other flags, it is
   * read on each bind.
   */
  var isMulChoose = false
  var isResult = false

  var isPause = false
  var showVotePerson = false
  override fun convert(helper: BaseViewHolder, item: VoteOptionBean) {

    // hasSelect sets the tick on every bind, so a recycled row never keeps another option's state.
    helper.setChecked(R.id.rb_statues, item.hasSelect)
      .setText(R.id.tvVoteItemName, DataUtils.checkString(item.textValue))
    val rb = helper.getView<AppCompatRadioButton>(R.id.rb_statues)
    if (isMulChoose) {
      rb.setButtonDrawable(R.drawable.selector_product_line_select)
    } else {
      rb.setButtonDrawable(R.drawable.choose_person_select_radio)
    }

    val mNumberProgressBar = helper.getView<NumberProgressBar>(R.id.numberProgressBar)
    val tvVotePerson = helper.getView<ExpandableTextView>(R.id.tvVotePerson)
    tvVotePerson.setNeedAlwaysShowRight(true)
    tvVotePerson.content = DataUtils.checkString(item.selectUserName)

    tvVotePerson.setOnGetLineCountListener(object : ExpandableTextView.OnGetLineCountListener {
      override fun onGetLineCount(lineCount: Int, expanded: Boolean) {
        if (lineCount < 1) {
          tvVotePerson.invalidate()
        } else {
          tvVotePerson.invalidate()
        }
      }
    })

    if (isPause) {
      helper.setGone(R.id.tvVotePerson, false).setGone(R.id.tvVoteNum, false).setGone(R.id.tvPercent, false)
      mNumberProgressBar.progress =0
      mNumberProgressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
    }
    else if (isResult) {
      // Example: selectNum 3 and percent 37.5 show "3票" and "37.5%", and the bar gets 37 because
      // toInt truncates.
      helper.setGone(R.id.tvVotePerson, showVotePerson).setGone(R.id.tvVoteNum, true).setGone(R.id.tvPercent, true)
        .setText(R.id.tvVoteNum, item.selectNum.toString() + "票")
        .setText(R.id.tvPercent, item.percent.toString() + "%")
      mNumberProgressBar.progress = item.percent.toInt()
      mNumberProgressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
    } else {
      helper.setGone(R.id.tvVotePerson, false).setGone(R.id.tvVoteNum, false).setGone(R.id.tvPercent, false)
      mNumberProgressBar.progress =0
      mNumberProgressBar.setProgressTextVisibility(NumberProgressBar.ProgressTextVisibility.Invisible)
      helper.itemView.setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View) {
          // Recycled rows keep this listener into paused or result binds, so the flags are checked
          // again when the row is tapped.
          if (!isResult && !isPause) {
            if (!isMulChoose) {
              // single choice: clear the previous selection before toggling this item
              for ((i, bean) in mData.withIndex()) {
                // Redraws the first selected row found; the loop below then clears every remaining
                // flag without a redraw.
                if (bean.hasSelect) {
                  bean.hasSelect = false
                  notifyItemChanged(i)
                  break
                }
              }
              for (i in mData) {
                i.hasSelect = false
              }
            }
            // In single-choice mode the item was just cleared, so this always selects it and a
            // second tap does not deselect it; in multi-choice mode it flips.
            item.hasSelect = !item.hasSelect
            notifyItemChanged(helper.layoutPosition)
          }
        }
      })
    }
  }
}
