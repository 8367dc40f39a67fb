/*
 * Handles the finance-info check response for ModifyProjectActivity. When the call succeeds and
 * the returned data says a change is needed, it shows a message dialog whose confirm button goes
 * to FinanceInfoConfirmListener.
 */
package com.galtevel.okrmanagement.mvp.ui.task

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.HasFinanceInfoBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.utils.DialogUtil
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class FinanceInfoSubscriber(private val activity: ModifyProjectActivity, private val errorHandler: RxErrorHandler, handler: RxErrorHandler?) : CommonSubscriber<BaseBean<HasFinanceInfoBean>>(handler) {
    override fun onNext(bean: BaseBean<HasFinanceInfoBean>) {
        super.onNext(bean)
        if (bean.isSuccess) {
            bean.data?.let {
                if (it.isNeedModify) {
                    // The dialog is stored in the activity's financeInfoDialog field, so the
                    // activity keeps the reference. With null data or isNeedModify false, no
                    // dialog is shown.
                    activity.financeInfoDialog = DialogUtil.showMessageDialog(activity.mContext, "", it.message, false, FinanceInfoConfirmListener(activity, it))
                }
            }
        }
    }

    override fun onError(t: Throwable) {
        super.onError(t)
    }

}
