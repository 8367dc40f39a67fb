/*
 * Fetches four kinds of list data for one screen and hands each result to the view. Every public
 * request method follows the same path: it passes the caller's map unchanged to the model, applies
 * the shared scheduler transformer bound to mRootView, and subscribes a CommonSubscriber that
 * forwards only the response's data payload to the matching view callback. Errors are passed to
 * the subscriber superclass, which is built with the injected RxErrorHandler. The three injected
 * fields are set after the constructor runs, and onDestroy clears them once the base cleanup is
 * done.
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
import com.galtevel.okrmanagement.bean.CollectBean;
import com.galtevel.okrmanagement.bean.MainResultBean;
import com.galtevel.okrmanagement.bean.MySubjectBean;
import com.galtevel.okrmanagement.bean.WarningBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.EWContract;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class EWPresenter extends BasePresenter<EWContract.Model, EWContract.View> {
    /**
     * Filled by field injection after construction rather than through the constructor; each
     * request method reads it at call time to build its subscriber, so the field must already be
     * injected when a request starts.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public EWPresenter(EWContract.Model model, EWContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Passes true as the second applySchedulers argument, as getMySubjectList and
     * getMainResultList also do; getCollectList is the only request here that passes false.
     */
    public void getWarningList(Map map) {
        mModel.getWarningList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<WarningBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<WarningBean> t) {
                        super.onNext(t);
                        // The BaseBean wrapper is unwrapped here, so the view callback receives
                        // getData() alone and never the wrapper.
                        mRootView.getWarningList(t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same flow as getWarningList except for the false scheduler flag; the unwrapped CollectBean
     * data goes to the view's getCollectList.
     */
    public void getCollectList(Map map) {
        mModel.getCollectList(map)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<CollectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<CollectBean> t) {
                        super.onNext(t);
                        mRootView.getCollectList(t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getMySubjectList(Map map) {
        mModel.getMySubjectList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<MySubjectBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<MySubjectBean> t) {
                        super.onNext(t);
                        mRootView.getMySubjectList(t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public void getMainResultList(Map map) {
        mModel.getMainResultList(map)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<MainResultBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<MainResultBean> t) {
                        super.onNext(t);
                        mRootView.getMainResultList(t.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Base cleanup runs first, then the three injected references are dropped; a request started
     * after this would hand a null error handler to its subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
}
