/*
 * Submits the PBC as final: isDraft is cleared, then updatePbc runs only if check100count passes,
 * after an overwrite confirmation when existDraftId is non-empty.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.text.TextUtils
import android.view.View

import com.galtevel.okrmanagement.utils.DialogUtil

class PbcEditNewActivitySubmitClick(private val activity: PbcEditNewActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Cleared before any check, so it stays false even when the dialog is cancelled or
        // check100count fails.
        activity.isDraft = false
        // Both branches share the same check100count gate; the dialog only adds a confirmation
        // step first.
        if (!TextUtils.isEmpty(activity.existDraftId)) {
            DialogUtil.showChooseDialog(activity.mContext, "已存在同维度PBC", "检测到已存在同维度草稿，保存草稿或提交操作将覆盖已有草稿", View.OnClickListener {
                //pbc任务是否达到100
                if (activity.check100count()) {
                    activity.updatePbc()
                }
            }, View.OnClickListener {

            })
        } else {
            //pbc任务是否达到100
            if (activity.check100count()) {
                activity.updatePbc()
            }
        }
    }
}
