/*
 * Asks for confirmation in a choice dialog; only confirming clears the activity's draft flag and
 * starts the request.
 */
package com.galtevel.okrmanagement.mvp.ui.newplan.activity

import android.view.View

import com.galtevel.okrmanagement.utils.DialogUtil

internal class TitleConfirmClickListener(
    private val activity: PlanEditActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        DialogUtil.showChooseDialog(activity, "确认提交", "确认提交", object : View.OnClickListener {
            override fun onClick(v2: View?) {
                // Cleared first, so the flag is already false when requestPbcIfOnly runs.
                activity.isDraft = false
                activity.requestPbcIfOnly()
            }
        }, null)
    }
}
