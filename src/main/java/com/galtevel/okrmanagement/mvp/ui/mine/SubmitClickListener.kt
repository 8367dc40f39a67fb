/*
 * Handles the confirm button on the invoice detail screen. After activity.verifyData passes, it
 * checks whether any invoice line has a non-integer inputNum; if one does, the user must confirm
 * in a dialog before going on. Going on picks the next dialog from the invoice status. Status 0,
 * or a null status, chooses between a user picker and showDescDialog, and any other status opens
 * showConfirmDialog(false).
 */
package com.galtevel.okrmanagement.mvp.ui.mine

import android.view.View
import com.galtevel.okrmanagement.bean.NodeUserBean
import com.galtevel.okrmanagement.utils.BusinessUtil
import com.galtevel.okrmanagement.utils.DialogUtil

/**
 * 确认按钮点击：校验、判断是否有小数数量后调用 showDescDialog/showSureUserDialog/showConfirmDialog。
 * 与 [InvoiceDetailActivity] 的 showDescDialog、showSureUserDialog、showConfirmDialog 强耦合。
 */
class SubmitClickListener(private val activity: InvoiceDetailActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (activity.verifyData()) {
            val submitAfterCheck = {
                when (activity.mInvoicingBean?.currentStatus ?: 0) {
                    0 -> {
                        if (activity.mInvoiceSource == "4") {
                            // For source "4", the candidates are the deliver node's users. With
                            // several users, the one matching defaultSelect is pre-checked. With
                            // one user or none, showDescDialog gets the first user or null, and a
                            // null list shows nothing.
                            activity.mDeliverNodeUserBean?.userList?.let { userList ->
                                if (userList.size > 1) {
                                    userList.forEach { it.checked = (it.userId == activity.mDeliverNodeUserBean!!.defaultSelect) }
                                    activity.showSureUserDialog(userList as MutableList<NodeUserBean>, true)
                                } else {
                                    activity.showDescDialog(userList.firstOrNull())
                                }
                            }
                        } else if (activity.mContractOwnerList.size > 1) {
                            activity.showSureUserDialog(activity.mContractOwnerList)
                        } else {
                            activity.showDescDialog(activity.mContractOwnerList.firstOrNull())
                        }
                    }
                    else -> activity.showConfirmDialog(false)
                }
            }
            // A missing or unparseable inputNum counts as 0.0, which passes the integer check,
            // while "2.5" is counted as fractional.
            val tempIntegerOrNot = activity.mAllInvoiceGoodsList?.filter { !BusinessUtil.isIntegerForDouble((it.inputNum?.toDoubleOrNull() ?: 0.0)) }
            if (tempIntegerOrNot == null || tempIntegerOrNot.isEmpty()) {
                submitAfterCheck()
            } else {
                DialogUtil.showChooseDialog(activity.mContext, "", "产品数量存在小数，是否继续提交？", View.OnClickListener { submitAfterCheck() }, NoOpClickListener)
            }
        }
    }
}
