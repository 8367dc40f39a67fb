/*
 * Confirm handler of the approval choice dialog, which opens the activity's confirm dialog through
 * the owning ApproveClickListener.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

class ConfirmDialogClickListener(private val owner: ApproveClickListener) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.activity.showConfirmDialog(false)
    }
}
