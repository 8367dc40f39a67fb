/*
 * Drives the user info screen: loading the profile, saving changes and sending feedback through
 * UserInfoContract.Model, with results returned to UserInfoContract.View. Every request is
 * composed with RxUtils.applySchedulers for the root view and subscribed with the injected error
 * handler. The profile load reads a raw ResponseBody through StringSubscriber, while the other two
 * use CommonSubscriber with a BaseBean reply.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.common.StringSubscriber;
import com.galtevel.okrmanagement.mvp.contract.UserInfoContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import okhttp3.ResponseBody;

@ActivityScope
public class UserInfoPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    @Inject
    public UserInfoPresenter(UserInfoContract.Model model, UserInfoContract.View rootView) {
        super(model, rootView);
    }


    public void getUserInfo() {
        // The profile request carries no parameters; an empty map is sent rather than null.
        HashMap<String, String> map = new HashMap<>();
        mModel.getUserInfo(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new StringSubscriber(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody body) {
                        // super.onNext runs before bodyJsonObject, a field inherited from
                        // StringSubscriber, is read and handed to the view; with no onError
                        // override here, failures are left to StringSubscriber.
                        super.onNext(body);
                        mRootView.getUserInfo(bodyJsonObject);
                    }
                });

    }
    /**
     * Passes the whole BaseBean to the view without checking isSuccess, leaving the success
     * decision to the view.
     */
    public void updateUserInfo(Map params){
        mModel.updateUserInfo(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.updateUserInfo(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void submitFeedback(Map params){
        mModel.submitFeedback(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // The only action here that reports both outcomes: true for a successful
                        // reply and false otherwise, so the view can react to a rejected
                        // submission.
                        if(baseBean.isSuccess()){
                            mRootView.submitFeedback(true);
                        }else{
                            mRootView.submitFeedback(false);
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Clears injected references after the base teardown; a call made later would build its
     * subscriber with a null handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}
