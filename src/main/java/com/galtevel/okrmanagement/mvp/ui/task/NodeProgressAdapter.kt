/*
 * Binds the progress history timeline. Each row shows a description plus a date and time taken
 * from createTime, and its connector lines and status icon depend on the row's position.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.ProjectProgressListBean
import com.galtevel.okrmanagement.utils.DataUtils
import com.galtevel.okrmanagement.utils.TimeUtils

/**
 * Des:进展列表
 */
class NodeProgressAdapter(mData: MutableList<ProjectProgressListBean>) : BaseQuickAdapter<ProjectProgressListBean, BaseViewHolder>(R.layout.adapter_item_project_detail_history_progress, mData) {
    override fun convert(helper: BaseViewHolder, item: ProjectProgressListBean) {
        // The first row hides its top line and gets the highlighted icon, and the last row hides
        // its bottom line. For example, with three items row 0 shows only a bottom line, row 1
        // shows both, and row 2 shows only a top line. This relies on layoutPosition matching the
        // index into mData.
        helper.setVisible(R.id.topLine, helper.layoutPosition != 0)
            .setVisible(R.id.bottomLine, helper.layoutPosition != mData.size - 1)
            .setText(R.id.tvProgress, DataUtils.checkString(item.description))
            .setText(R.id.tvDate, TimeUtils.long2String(item.createTime, TimeUtils.DATA_FORMAT_MM_DD))
            .setText(R.id.tvTime, TimeUtils.long2String(item.createTime, TimeUtils.DATA_FORMAT_HH_MM))
            .setImageResource(R.id.checkBoxStatus, if (helper.layoutPosition == 0) R.drawable.xuanzhong else R.drawable.xuanzhong_huise)
    }
}
