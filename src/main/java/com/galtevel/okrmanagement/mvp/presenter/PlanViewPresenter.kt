/*
 * Loads and deletes a plan for the plan-view screen. Each request method asks the model for an
 * observable, runs it off the main thread, and passes the reply unchanged to a matching view
 * callback.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.contract.PlanViewContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 计划查看：详情、删除
 */
@ActivityScope
class PlanViewPresenter @Inject constructor(model: PlanViewContract.Model, rootView: PlanViewContract.View) :
        BasePresenter<PlanViewContract.Model, PlanViewContract.View>(model, rootView) {

    /**
     * Given to every subscriber below. Failures go to it instead of onNext, so on error this class
     * makes no view callback.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun requestPbcDetail(params: Map<String, String>) {
        // The work runs on an io thread and the result arrives on the main thread, so the view can
        // touch widgets. The lifecycle binding disposes of the request when the view ends, so no
        // callback reaches a finished screen.
        mModel.getPlanDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<PbcEditBean>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<PbcEditBean>) {
                        mRootView.getPlanDetailRes(res)
                    }
                })
    }

    /**
     * Uses the same chain as requestPbcDetail. The body type is Any, so the view receives the
     * wrapper with an untyped body.
     */
    fun requestPbcDel(params: Map<String, String>) {
        mModel.getPlanDel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getPlanDelRes(res)
                    }
                })
    }
}
