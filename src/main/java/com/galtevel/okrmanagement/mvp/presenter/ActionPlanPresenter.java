/*
 * Drives the action-plan screens through four requests: create, modify, list and detail. Each
 * takes a parameter map built by the caller and runs through the model, with RxUtils scheduling
 * bound to the view and a CommonSubscriber using the injected error handler. Create and modify
 * report only a success flag to the view, while list and detail pass on the reply's data payload.
 * Injected fields are set after construction and cleared in onDestroy, so requests can only be
 * started between those two points.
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
import com.galtevel.okrmanagement.mvp.contract.ActionPlanContract;
import com.galtevel.okrmanagement.mvp.ui.adapter.ActionPlanListAdapter;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ActionPlanPresenter extends BasePresenter<ActionPlanContract.Model, ActionPlanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public ActionPlanPresenter(ActionPlanContract.Model model, ActionPlanContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 创建行动计划
     */
    public void createPlan(Map paramsmap) {
        // Unlike list and detail, create and modify use the false scheduling flag and hide the
        // view's loading indicator themselves, on both the reply path and the error path.
        mModel.createPlan(paramsmap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // The indicator is hidden before the result is reported, so the view's
                        // createPlan callback runs with it already gone.
                        mRootView.hideLoading();
                        mRootView.createPlan(baseBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // onNext never runs on failure, so this is the only place the indicator is
                        // hidden for a failed create.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 修改行动计划
     */
    public void modifyPlan(Map paramsmap) {
        mModel.modifyPlan(paramsmap)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        // This mirrors createPlan: the indicator is hidden first, then only the
                        // isSuccess flag is handed over.
                        mRootView.hideLoading();
                        mRootView.modifyPlan(baseBean.isSuccess());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // This is the failure-side counterpart of the hideLoading above, needed
                        // because onNext is skipped on error.
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 查询行动计划列表
     */
    public void listPlan(Map paramsmap) {
        mModel.listPlan(paramsmap)
                .compose(RxUtils.applySchedulers(mRootView, true))
                .subscribe(new CommonSubscriber<BaseBean<ActionPlanListAdapter.ActionPlanListBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ActionPlanListAdapter.ActionPlanListBean> baseBean) {
                        super.onNext(baseBean);
                        // getData is passed on without checking isSuccess, so the view also
                        // receives whatever payload a failed reply carries.
                        mRootView.listPlan(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 查询行动计划详情
     */
    public void getPlanDetail(Map paramsmap){
        mModel.getPlanDetail(paramsmap)
                .compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean<ActionPlanListAdapter.ActionPlanItemBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean<ActionPlanListAdapter.ActionPlanItemBean> baseBean) {
                        super.onNext(baseBean);
                        // As in listPlan, the detail item reaches the view whatever isSuccess
                        // says.
                        mRootView.getPlanDetail(baseBean.getData());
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
        // Subscribers already created keep their own handler reference. Any request started after
        // this point would pass a null handler to CommonSubscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}
