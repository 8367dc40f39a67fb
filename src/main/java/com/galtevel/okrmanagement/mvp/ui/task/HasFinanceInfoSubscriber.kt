/*
 * Receives the finance-info check result for ProjectOutlineActivity. Only when the response is
 * successful and its data asks for modification does it show a message dialog, whose action goes
 * to FinanceInfoConfirmListener. It stores that dialog on the activity.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.utils.DialogUtil

import me.jessyan.rxerrorhandler.core.RxErrorHandler

class HasFinanceInfoSubscriber(val activity: ProjectOutlineActivity, private val mErrorHandler: RxErrorHandler?, rxErrorHandler: RxErrorHandler?) : CommonSubscriber<BaseBean<HasFinanceInfoBean>>(rxErrorHandler) {
    override fun onNext(bean: BaseBean<HasFinanceInfoBean>) {
        // The base CommonSubscriber handling runs before the dialog logic.
        super.onNext(bean)
        if (bean.isSuccess){
            val hasFinanceInfoBean = bean.data
            // A failed response, null data or isNeedModify false shows nothing.
            if (hasFinanceInfoBean!=null&&hasFinanceInfoBean.isNeedModify){
                val showMessageDialog = DialogUtil.showMessageDialog(activity.mContext, "", hasFinanceInfoBean.message,false, FinanceInfoConfirmListener(activity, hasFinanceInfoBean))
                // Stored on the activity so the dialog can be reached after this callback returns.
                activity.financeInfoDialog = showMessageDialog;
            }
        }
    }

    override fun onError(t: Throwable) {
        // Errors get only the base subscriber's handling; no dialog is shown.
        super.onError(t)

    }
}
