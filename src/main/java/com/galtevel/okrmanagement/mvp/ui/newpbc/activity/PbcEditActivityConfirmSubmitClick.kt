/*
 * Asks for confirmation, then marks the PbcEditActivity as not a draft and calls requestPbcIfOnly;
 * no cancel listener is passed.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.view.View

import com.galtevel.okrmanagement.utils.DialogUtil

class PbcEditActivityConfirmSubmitClick(private val activity: PbcEditActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        DialogUtil.showChooseDialog(activity, "确认提交", "确认提交", View.OnClickListener {
            activity.apply {
                // The flag is changed only inside the confirm callback.
                isDraft = false
                requestPbcIfOnly()
            }
        }, null)
    }
}
