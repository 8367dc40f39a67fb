/*
 * Handles delete on a PbcEditNewActivity: an empty or null pbcId simply finishes the screen,
 * otherwise requestDel runs only after the user confirms the dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.newpbc.activity

import android.text.TextUtils
import android.view.View

import com.galtevel.okrmanagement.utils.DialogUtil

class PbcEditNewActivityDeleteClick(private val activity: PbcEditNewActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if (TextUtils.isEmpty(activity.pbcId)) {
            activity.finish()
        } else {
            DialogUtil.showChooseDialog(activity, "删除PBC", "确认删除PBC？", View.OnClickListener {
                activity.requestDel()
            }, null)
        }
    }
}
