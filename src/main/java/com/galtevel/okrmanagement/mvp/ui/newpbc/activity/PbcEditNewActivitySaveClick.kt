/*
 * Saves the PBC as a draft: updatePbc runs at once, or only after the user confirms the overwrite
 * warning when existDraftId is non-empty.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.text.TextUtils
import android.view.View

import com.galtevel.okrmanagement.utils.DialogUtil

class PbcEditNewActivitySaveClick(private val activity: PbcEditNewActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Set before the dialog, so it stays true even if the user cancels.
        activity.isDraft = true
        if (!TextUtils.isEmpty(activity.existDraftId)) {
            // The cancel listener is empty, so cancelling skips updatePbc.
            DialogUtil.showChooseDialog(activity.mContext, "已存在同维度PBC", "检测到已存在同维度草稿，保存草稿或提交操作将覆盖已有草稿", View.OnClickListener {
                activity.updatePbc()
            }, View.OnClickListener {

            })
        } else {
            activity.updatePbc()
        }
    }
}
