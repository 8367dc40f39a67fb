/*
 * Serves a PBC view screen with detail, delete, approve and approval-queue requests. The detail
 * and delete requests build their chains by hand. They run the model call on the RxJava io
 * scheduler, observe on the Android main thread, bind to the view's lifecycle through
 * RxLifecycleUtils, and subscribe with an ErrorHandleSubscriber. The approve and queue requests
 * reuse the RxUtils.applySchedulers plus CommonSubscriber pattern. Every subscriber gets
 * mErrorHandler, and the view is called back only on success.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.PbcViewContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class PbcViewPresenter @Inject
/**
 * Constructor injection hands the model and view to BasePresenter, which exposes them as mModel
 * and mRootView.
 */
constructor(model: PbcViewContract.Model, rootView: PbcViewContract.View) :
    BasePresenter<PbcViewContract.Model, PbcViewContract.View>(model, rootView) {
    // This error handler is passed to both ErrorHandleSubscriber and CommonSubscriber instances
    // below.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 获取PBC详情
     * */
    fun requestPbcDetail(params: Map<String, String>) {
        // Request parameters are Map<String, String> here, not Map<String, Any?>. The order
        // matters: subscribeOn puts the model call on the io scheduler, and observeOn moves
        // delivery to the main thread so getPbcDetailRes may touch views. The lifecycle binding
        // ties the subscription to the view, so a reply is not delivered once the view's lifecycle
        // has ended.
        val observable =
            mModel.getPbcDetail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable
            .subscribe(object : ErrorHandleSubscriber<BaseBean<PbcEditBean>>(mErrorHandler) {
                override fun onNext(res: BaseBean<PbcEditBean>) {
                    mRootView.getPbcDetailRes(res)
                }
            })
    }


    /**
     * 删除PBC
     * */
    fun requestPbcDel(params: Map<String, String>) {
        // This uses the same io-to-main-thread and lifecycle-bound chain as requestPbcDetail.
        // Unlike PbcPresenter.delPBC, no position is carried through.
        val observable =
            mModel.getPbcDel(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally { }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        observable
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getPbcDelRes(res)
                }
            })
    }

    /**
     * 审核PBC
     * */
    fun approvePBC(params: Map<String, Any?>) {
        // This matches PbcPresenter.approvePBC and reports the whole BaseBean through
        // approvePBCResult.
        val observable = mModel.approvePBC(params)
            .compose(RxUtils.applySchedulers<BaseBean<Any>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler) {
            override fun onNext(o: BaseBean<Any>) {
                super.onNext(o)
                mRootView.approvePBCResult(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * 查询PBC审核队列信息
     * */
    fun getPBCApproveList(params: Map<String, Any?>) {
        val observable = mModel.getPBCApproveList(params)
            .compose(RxUtils.applySchedulers<BaseBean<List<PbcCheckBean>>>(mRootView, true))
        observable.subscribe(object : CommonSubscriber<BaseBean<List<PbcCheckBean>>>(mErrorHandler) {
            override fun onNext(o: BaseBean<List<PbcCheckBean>>) {
                super.onNext(o)
                // Only the list of PbcCheckBean in data reaches the view.
                mRootView.getPBCApproveListResult(o.data)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

}
