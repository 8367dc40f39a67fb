/*
 * Drives the account screens, such as registration, verification codes, password recovery and
 * company lookup. Each public method takes a parameter map built by the caller and passes it to
 * the matching model call. It then applies RxUtils scheduling tied to the view and subscribes with
 * a CommonSubscriber built on the injected error handler. Replies go to a view callback with the
 * same name, so the model and view contracts must have matching methods. The three injected fields
 * are set after construction and cleared in onDestroy, so requests can only be started between
 * those two points.
 */
package com.galtevel.okrmanagement.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.StringUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.galtevel.okrmanagement.app.utils.RxUtils;
import com.galtevel.okrmanagement.bean.BaseBean;
import com.galtevel.okrmanagement.bean.CompanyBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.AccountContract;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AccountPresenter extends BasePresenter<AccountContract.Model, AccountContract.View> {
    /**
     * Set by field injection after the constructor has run. Each request passes this handler to a
     * new CommonSubscriber, so it must be in place before any request method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Only the model and view come through the constructor. The three fields above are filled in
     * afterwards by the members injector.
     */
    @Inject
    public AccountPresenter(AccountContract.Model model, AccountContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 注册
     */
    public void doRegister(Map paramsmap) {
        // The whole BaseBean reaches the view whether or not it reports success, so the view must
        // check the result itself.
        mModel.doRegister(paramsmap)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        mRootView.doRegister(baseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * 注册获取验证码
     */
    public void registerCode(Map paramsMap) {
        mModel.registerCode(paramsMap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // On success the view is only told true. On failure the view is never
                        // called: the user sees the server's message as a toast instead.
                        // StringUtils.isTrimEmpty treats null and whitespace-only text alike, so a
                        // message of "  " falls back to the fixed text.
                        if (baseBean.isSuccess()) {
                            mRootView.registerCode(true);
                        } else {
                            if (!StringUtils.isTrimEmpty(baseBean.getMessage())) {
                                ToastUtils.showShort(baseBean.getMessage());
                            } else {
                                ToastUtils.showShort("验证码发送失败");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    public void findPwd(Map paramsmap) {
        mModel.findPwd(paramsmap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // The reply is passed through unchecked, as in doRegister, so isSuccess is
                        // left for the view to read.
                        mRootView.findPwd(baseBean);
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }




    public void queryDomainByLikeName(Map paramsmap) {
        mModel.queryDomainByLikeName(paramsmap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean<List<CompanyBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<List<CompanyBean>> baseBean) {
                        super.onNext(baseBean);
                        // The view's callback runs only for successful replies. A failed reply is
                        // dropped here without reaching the view.
                        if(baseBean.isSuccess()){
                            mRootView.queryDomainByLikeName(baseBean.getData());
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup. Subscribers already created keep the handler
        // they were given, but a request started after this point would hand a null handler to
        // CommonSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}
