/*
 * Turns customer-screen requests into calls on the contract model and sends each reply back to the
 * contract view. Each public request method takes a raw parameter map and calls the model method
 * of the same name. It passes the result through RxUtils.applySchedulers with the view and a flag,
 * then subscribes a CommonSubscriber built on the injected error handler. In every onNext and
 * onError the subscriber's own handling runs first. The presenter then decides what reaches the
 * view: the unwrapped data, the whole response, or just the success flag. The three injected
 * fields are set after construction and cleared in onDestroy, so requests belong between those two
 * points.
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
import com.galtevel.okrmanagement.bean.CustomerBean;
import com.galtevel.okrmanagement.bean.CustomerFilterBean;
import com.galtevel.okrmanagement.bean.CustomerListBean;
import com.galtevel.okrmanagement.bean.FinanceBean;
import com.galtevel.okrmanagement.bean.PageListBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.CustomerContract;
import com.galtevel.okrmanagement.mvp.ui.customer.ChangeHistoryFragment;
import com.galtevel.okrmanagement.utils.ToastUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CustomerPresenter extends BasePresenter<CustomerContract.Model, CustomerContract.View> {
    /**
     * The injected fields are package-visible, not private, so that
     * CustomerPresenter_MembersInjector in the same package can assign them directly. They are
     * still null while the constructor runs and are filled only afterwards.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    /**
     * Only model and view arrive through the constructor. They go to the base presenter, which
     * supplies the mModel and mRootView used by every request method below.
     */
    @Inject
    public CustomerPresenter(CustomerContract.Model model, CustomerContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This overload passes true as the scheduler flag, the same value most other requests in this
     * class use.
     */
    public void listCusCompany(Map params) {
        listCusCompany(params, true);
    }

    public void listCusCompany(Map params, boolean isHandle) {
        // The flag is forwarded unchanged to RxUtils.applySchedulers, so each call site chooses it
        // per request.
        mModel.listCusCompany(params).compose(RxUtils.applySchedulers(mRootView, isHandle)).subscribe(new CommonSubscriber<BaseBean<CustomerListBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // onNext takes a raw BaseBean, so getData returns Object and has to be cast. A
                // reply whose data is not a CustomerListBean would throw ClassCastException at
                // this line.
                mRootView.listCusCompany((CustomerListBean) baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void createCusCompany(Map params) {
        // Passes false to the scheduler helper, then calls hideLoading itself in both onNext and
        // onError, so the loading state is closed whichever way the request ends. Only the success
        // flag reaches the view, never the reply data.
        mModel.createCusCompany(params).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.hideLoading();
                mRootView.createCusCompany(baseBean.isSuccess());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }

    public void modifyCustomer(Map params) {
        mModel.modifyCustomer(params).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.hideLoading();
                // On success the view receives true. On failure the view is not called at all, and
                // the user sees a toast instead.
                if (baseBean.isSuccess()) {
                    mRootView.modifyCustomer(baseBean.isSuccess());
                } else {
                    // isTrimEmpty treats null and whitespace-only text as empty. A message of "  "
                    // therefore falls through to the fixed fallback text below, while a message
                    // such as "duplicate name" is shown as it is.
                    if (!StringUtils.isTrimEmpty(baseBean.getMessage())) {
                        ToastUtils.showShort(baseBean.getMessage());
                    } else {
                        ToastUtils.showShort("保存失败");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
            }
        });
    }

    public void modifyCusCompany(Map params) {
        // Unlike modifyCustomer, the success flag reaches the view whether it is true or false,
        // and no toast is shown here.
        mModel.modifyCusCompany(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                mRootView.modifyCusCompany(baseBean.isSuccess());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }

    public void queryCustomerDetail(Map params) {
        mModel.queryCustomerDetail(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<CustomerBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<CustomerBean> baseBean) {
                super.onNext(baseBean);
                // The data is forwarded without checking isSuccess, so the view must cope with
                // whatever a failed reply carries, including null.
                mRootView.queryCustomerDetail(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void getOperateLog(Map params) {
        mModel.getOperateLog(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<PageListBean<ChangeHistoryFragment.CustomerOperateLogBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<PageListBean<ChangeHistoryFragment.CustomerOperateLogBean>> baseBean) {
                super.onNext(baseBean);
                // Unlike the other queries, a reply whose isSuccess is false is dropped here, and
                // the view hears nothing.
                if(baseBean.isSuccess()){
                    mRootView.getOperateLog(baseBean.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void getType(Map params) {
        mModel.getType(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean<CustomerFilterBean>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<CustomerFilterBean> baseBean) {
                super.onNext(baseBean);
                mRootView.getType(baseBean.getData());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void shareCustomer(Map params) {
        mModel.shareCustomer(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // The whole response goes to the view, so it can read both the success flag and
                // the message. A null reply is skipped.
                if (baseBean!=null){
                    mRootView.shareCustomer(baseBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void setResponse(Map params) {
        mModel.setResponse(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // Same handling as shareCustomer: the full response is forwarded only when it is
                // non-null.
                if (baseBean!=null){
                    mRootView.setResponse(baseBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void logicDeleteCus(Map params) {
        mModel.logicDeleteCus(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
            @Override
            public void onNext(BaseBean baseBean) {
                super.onNext(baseBean);
                // The view gets the complete response, not just getData, so it can check success
                // before removing anything from its list.
                if (baseBean!=null){
                    mRootView.logicDeleteCus(baseBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void queryFinance(Map params) {
        // Passes false to the scheduler helper. The view receives the list from getData as it is,
        // so that list may be empty or null.
        mModel.queryFinance(params).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<List<FinanceBean>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<FinanceBean>> baseBean) {
                super.onNext(baseBean);
                if (baseBean!=null){
                    mRootView.queryFinanceCb(baseBean.getData());
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    public void hasCompany(Map params) {
        mModel.hasCompany(params).compose(RxUtils.applySchedulers(mRootView, false)).subscribe(new CommonSubscriber<BaseBean<List<Long>>>(mErrorHandler) {
            @Override
            public void onNext(BaseBean<List<Long>> baseBean) {
                super.onNext(baseBean);
                if (baseBean!=null){
                    // The whole BaseBean is forwarded rather than its list of Long values, leaving
                    // the success check to the view.
                    mRootView.hasCompanyCb(baseBean);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
            }
        });
    }
    /**
     * Base teardown runs first, then the three injected references are dropped so the presenter no
     * longer holds them. A request issued after this would hand a null error handler to
     * CommonSubscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Bound to the ON_CREATE event through the lifecycle annotation. The body is empty, so
     * creation starts no request.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}
