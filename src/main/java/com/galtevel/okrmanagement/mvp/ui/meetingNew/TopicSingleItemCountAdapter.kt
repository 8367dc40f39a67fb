/*
 * Read-only result row per option, showing its vote count, percentage and voter names, with a
 * progress bar filled to the percentage.
 */
package com.galtevel.okrmanagement.mvp.ui.meetingNew

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.customview.NumberProgressBar
import com.galtevel.okrmanagement.utils.DataUtils

class TopicSingleItemCountAdapter(mData: MutableList<PaperOptionBean>?): BaseQuickAdapter<PaperOptionBean, BaseViewHolder>(R.layout.adapter_item_single_options_count, mData) {

    /**
     * Controls whether voter names are shown; changing it takes effect on rows bound afterwards.
     */
    var showUser: Boolean = true

    override fun convert(helper: BaseViewHolder, item: PaperOptionBean) {
        helper.setText(R.id.tv_options_title, DataUtils.checkString(item.optionValue))
            .setText(R.id.tv_count_num, "${item.selectNum}(${item.percent}%)")
            .setText(R.id.tv_answer_name, DataUtils.checkString(item.selectUserName))
            .setGone(R.id.tv_answer_name, showUser)
        val pb = helper.getView<NumberProgressBar>(R.id.numberProgressBar)
        pb.progressTextVisibility = NumberProgressBar.ProgressTextVisibility.Invisible
        // toInt truncates, so 37.9 percent fills the bar to 37.
        pb.progress = item.percent.toInt()
    }

}
