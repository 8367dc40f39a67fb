/*
 * Presenter for the tenders screen. Each request method calls the model with the caller's Map,
 * runs the result through RxUtils.applySchedulers with the view, and subscribes with a
 * CommonSubscriber that uses mErrorHandler. The view is called back only when the response reports
 * isSuccess(); failures and errors go only to CommonSubscriber's own handling. The three injected
 * fields are set after construction and cleared in onDestroy.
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
import com.galtevel.okrmanagement.bean.TendersListBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.TendersContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TendersPresenter extends BasePresenter<TendersContract.Model, TendersContract.View> {
    /**
     * Passed to every CommonSubscriber when a request subscribes, so it must be injected before
     * any request method runs; it has no initializer and is null until then.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * The base class keeps the model and view as mModel and mRootView, which the request methods
     * use.
     */
    @Inject
    public TendersPresenter(TendersContract.Model model, TendersContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取招标列表
     */
    public void getOkrBidData(Map map) {
        mModel.getOkrBidData(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<TendersListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<TendersListBean> baseBean) {
                        super.onNext(baseBean);
                        // An unsuccessful response reaches the server but produces no view
                        // callback, so the view hears nothing in that case.
                        if (baseBean.isSuccess()) {
                            mRootView.getOkrBidData(baseBean.getData());
                        }
                    }

                    // Leaves all error handling to CommonSubscriber and the error handler passed
                    // to it.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取关键字
     */
    public void getOkrKeywords(Map params) {
        mModel.getOkrKeywords(params)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<String> baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // The userId comes from the same params map that was sent, and is
                            // returned alongside the keywords. A missing key gives null, and a
                            // value that is not a String throws ClassCastException here.
                            mRootView.getOkrKeywords(baseBean.getData(), (String) params.get("userId"));
                        }
                    }

                    // Only the base class's error handling runs for keyword fetch failures.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 设置关键字
     */
    public void setOkrKeywords(Map map) {
        mModel.setOkrKeywords(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if (baseBean.isSuccess()) {
                            // The view only ever receives true. When the response is unsuccessful,
                            // setOkrKeywords is not called at all.
                            mRootView.setOkrKeywords(true);
                        }
                    }

                    // The base class handles the error and the view is not told.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Runs on the ON_CREATE lifecycle event; its body is empty, so nothing happens at creation.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are set to null. Subscribers
        // already created still hold the error handler reference they were given when they
        // subscribed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
