/*
 * Declares the View/Model contract for bid data and OKR keywords: each Model method emits an
 * RxJava Observable of a BaseBean envelope and takes its parameters in a string-to-string map.
 */
package com.galtevel.okrmanagement.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.TendersListBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TendersContract {
    interface View extends IView {

        default void getOkrBidData(TendersListBean result){}

        /**
         * Takes two strings while Model.getOkrKeywords emits one BaseBean<String>, so the caller
         * chooses what fills each.
         */
        default void getOkrKeywords(String message, String msg) {}

        default void setOkrKeywords(boolean result){}

        default void showMessage(String msg) {
        }
    }

    interface Model extends IModel {

        Observable<BaseBean<TendersListBean>> getOkrBidData(Map<String, String> map);
        Observable<BaseBean<String>> getOkrKeywords(Map<String, String> map);
        Observable<BaseBean> setOkrKeywords(Map<String, String> map);

    }
}
