/*
 * Rx subscriber whose onNext hands each response's fail code and message to Utils.logout, while
 * errors go to the RxErrorHandler passed to the constructor.
 */
package com.galtevel.okrmanagement.mvp.common;

import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.utils.Utils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CommonSubscriber<T> extends ErrorHandleSubscriber<T> {

    public CommonSubscriber(RxErrorHandler handler) {
        super(handler);
    }

    @Override
    public void onNext(T t) {
        // Unchecked cast: T must be a BaseBean subtype, or this line throws ClassCastException at
        // runtime.
        BaseBean bean = (BaseBean) t;
        Utils.logout(bean.getFailCode(), bean.getMessage());
    }
}
