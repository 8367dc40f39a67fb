/*
 * Routes the approve click on the contract detail screen to the activity's confirm dialog, either
 * directly or after a choice dialog.
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View

import com.galtevel.okrmanagement.utils.DialogUtil

class ApproveClickListener(val activity: DrawUpContractDetailActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Status 6 skips the choice dialog; a null contractDetailBean compares false here, so it
        // gets the choice dialog.
        if (activity.contractDetailBean?.currentStatus == 6) {
            activity.showConfirmDialog(false, 2)
        } else
            DialogUtil.showChooseDialog(activity.mContext, "", "合同审批通过，将进入执行阶段并转至该管理人员进行管理，是否继续", ConfirmDialogClickListener(this), ApproveCancelClickListener)//审批动作
    }
}
