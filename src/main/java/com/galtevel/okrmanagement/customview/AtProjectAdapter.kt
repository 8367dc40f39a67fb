/*
 * Binds task detail rows into the same picker layout used for categories. Each row shows the
 * complex name from taskM beside the blue project icon.
 */
package com.galtevel.okrmanagement.customview

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.utils.DataUtils

class AtProjectAdapter(mData: MutableList<TaskDetailBean>?) : BaseQuickAdapter<TaskDetailBean, BaseViewHolder>(R.layout.adapter_item_at_project, mData) {

    override fun convert(helper: BaseViewHolder, item: TaskDetailBean) {
        // The name is taken from taskM when it is present. Rows without it show an empty
        // name.
        if (item.taskM != null) {
            val taskMBean = item.taskM!!
            helper.setText(R.id.tvProjectName, DataUtils.checkString(taskMBean.taskComplexName))
        } else {
            // The text is set explicitly rather than skipped, so a recycled row never keeps the
            // previous row's name.
            helper.setText(R.id.tvProjectName, "")
        }
        helper.getView<TextView>(R.id.tvProjectName).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.project_blue, 0, 0, 0)
    }
}
