/*
 * Declares the login flow's contract between a view and a model. Only getActivity, loginSuccess,
 * loginFailed, isNeedCode and requestCodeImg are abstract, so every login view must implement
 * them, while the version and message callbacks default to doing nothing. Several requests return
 * a raw ResponseBody, so their content must be parsed before it can become the String or boolean
 * the View expects.
 */
package com.galtevel.okrmanagement.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.galtevel.okrmanagement.bean.AppVersionBean;
import com.galtevel.okrmanagement.bean.AuthBean;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.LoginBean;
import com.galtevel.okrmanagement.mvp.common.IBaseBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 登录模块
 */
public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        void loginSuccess();

        void loginFailed(String errorMsg);

        void isNeedCode(boolean isNeed);

        void requestCodeImg(String data);

        default void getLatestAppVersion(AppVersionBean data) {

        }

        /**
         * Declared here with an empty default body, so a login view need not override it.
         */
        default void showMessage(String message) {

        }
    }

    //IModel层定义契约方法
    interface Model extends IModel {
        /**
         * Three login variants exist, each with a different result shape: a raw body, an IBaseBean
         * and a typed BaseBean<LoginBean>.
         */
        Observable<ResponseBody> loginString(Map map);

        Observable<IBaseBean> login(Map map);

        Observable<BaseBean<LoginBean>> loginFormal(Map map);

        Observable<ResponseBody> requestCodeImg();

        Observable<ResponseBody> isNeedCode(Map map);

        Observable<BaseBean> registerUmeng(Map map);

        Observable<BaseBean<List<AuthBean>>> queryAppUserSrc();

        Observable<BaseBean<AppVersionBean>> getLatestAppVersion();
    }
}
