/*
 * Turns topic and collect screen actions into model requests and routes the replies back to the
 * TopicContract.View. Each public method passes its parameter map unchanged to the same-named
 * model call, runs the result through RxUtils.applySchedulers with the root view, and subscribes a
 * CommonSubscriber built from the injected error handler. Replies are handled in two ways: list
 * and detail loads hand the payload to the view, while write actions such as create, cancel,
 * remind and validate report true only when the reply says it succeeded. The injected fields are
 * cleared in onDestroy, so a request started after that point would build its subscriber with a
 * null handler.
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
import com.galtevel.okrmanagement.bean.CollectDetailBean;
import com.galtevel.okrmanagement.bean.TopicListBean;
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber;
import com.galtevel.okrmanagement.mvp.contract.TopicContract;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectManageActivity;
import com.galtevel.okrmanagement.mvp.ui.collectCenter.CollectProgressListActivity;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TopicPresenter extends BasePresenter<TopicContract.Model, TopicContract.View>{

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor; every subscriber below is built with whatever value it holds at call time.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;


    @Inject
    public TopicPresenter(TopicContract.Model model, TopicContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads collect entries; the view is called for every reply, without checking isSuccess, and
     * gets whatever getData() holds.
     */
    public void getCollects(Map params){
        mModel.getCollects(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean<TopicListBean>>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean<TopicListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getCollects(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }


    /**
     * Creates a collect; the view hears only about success, with true, and a reply whose isSuccess
     * is false produces no view call at all.
     */
    public void createCollect(Map params){
        mModel.createCollect(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if(baseBean.isSuccess())
                            mRootView.createCollect(true);
                        }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Same success-only pattern as createCollect: the view's collectCancel(true) runs only for a
     * successful reply.
     */
    public void collectCancel(Map params){
        mModel.collectCancel(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if(baseBean.isSuccess())
                            mRootView.collectCancel(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Sends a remind request; as with the other write actions, an unsuccessful reply leaves the
     * view uncalled, and anything reaching onError is passed on to CommonSubscriber's own
     * handling.
     */
    public void remind(Map params){
        mModel.remind(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if(baseBean.isSuccess())
                            mRootView.remind(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Detail load that, unlike getCollects, checks isSuccess first, so the view gets a
     * CollectDetailBean only from a successful reply.
     */
    public void getCollectById(Map params){
        mModel.getCollectById(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean<CollectDetailBean>>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean<CollectDetailBean> baseBean) {
                        super.onNext(baseBean);
                        if(baseBean.isSuccess())
                            mRootView.getCollectById(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Loads objectives for a collect; the payload type is nested in CollectManageActivity, and the
     * view is called without an isSuccess check.
     */
    public void getObjectiveByCollectId(Map params){
        mModel.getObjectiveByCollectId(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean<CollectManageActivity.CollectManageListBean>>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean<CollectManageActivity.CollectManageListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.getObjectiveByCollectId(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Validation write action, success-only: objectiveValid(true) reaches the view only when
     * isSuccess holds.
     */
    public void objectiveValid(Map params){
        mModel.objectiveValid(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        super.onNext(baseBean);
                        if(baseBean.isSuccess())
                            mRootView.objectiveValid(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
    /**
     * Progress load; like getCollects it forwards getData() for every reply, typed as the bean
     * nested in CollectProgressListActivity.
     */
    public void collectView(Map params){
        mModel.collectView(params).compose(RxUtils.applySchedulers(mRootView,true))
                .subscribe(new CommonSubscriber<BaseBean<CollectProgressListActivity.CollectProgressListBean>>(mErrorHandler ) {
                    @Override
                    public void onNext(BaseBean<CollectProgressListActivity.CollectProgressListBean> baseBean) {
                        super.onNext(baseBean);
                        mRootView.collectView(baseBean.getData());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Releases the injected references after the base class has done its own teardown; subscribers
     * already created keep the handler passed to their constructor, because that reference was
     * copied into them when they were built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }

    /**
     * Empty hook that androidx calls at ON_CREATE, but only if this presenter is registered as an
     * observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }
}
