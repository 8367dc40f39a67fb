/*
 * Handles the verification-code response by deferring to CommonSubscriber for normal and error
 * handling, then showing a toast when a response arrives but is not marked successful.
 */
package com.galtevel.okrmanagement.mvp.ui.login

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.utils.ToastUtils
import me.jessyan.rxerrorhandler.core.RxErrorHandler

class RequestVerifyCodeSubscriber(
    private val errorHandler: RxErrorHandler,
        errorHandler1: RxErrorHandler
    ) : CommonSubscriber<BaseBean<*>>(errorHandler1) {
        override fun onNext(baseBean: BaseBean<*>) {
            super.onNext(baseBean)
            if (!baseBean.isSuccess) {
                ToastUtils.showMsg("验证码获取失败")
            }
        }

        override fun onError(t: Throwable) {
            super.onError(t)
        }
    }
