/*
 * Handles child clicks in the report-member list. Only the delete icon reacts: it opens a confirm
 * dialog that ties the tapped position to ReportDeleteClickListener.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galtevel.okrmanagement.R
import com.galtevel.okrmanagement.utils.DialogUtil

internal class ReportItemChildClickListener(private val activity: ModifyProjectActivity) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (view.id == R.id.ivDelete) {
            // The position is fixed when the dialog opens, not when the user confirms.
            DialogUtil.showChooseDialog(activity.mContext, "", "确认删除该人员？", ReportDeleteClickListener(activity, position), ReportCancelClickListener)
        }
    }
}
