/*
 * Loads data for a fragment-scoped search screen. Each request method sends its parameter map
 * through the injected model, applies the shared RxUtils transformer bound to the view, and
 * subscribes with a CommonSubscriber built on the injected error handler. A result reaches the
 * view only when the response's isSuccess flag is set. The two requests handle the other outcomes
 * differently.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.UsedContrastBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Dagger creates this per fragment scope and supplies the model and view through the constructor.
 */
@FragmentScope
class CommonSearchPresenter @Inject constructor(model: CommonSearchContract.Model, rootView: CommonSearchContract.View) :
    BasePresenter<CommonSearchContract.Model, CommonSearchContract.View>(model, rootView) {
    /**
     * Both subscribers below are built with this handler, so it must be injected before either
     * request runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The payload is a map from string keys to ListBean<Any>, and the explicit compose type pins
     * the transformer's generic parameter.
     */
    fun getDomainData(params: Map<String, Any?>) {
        mModel.getDomainData(params)
            .compose<BaseBean<Map<String, ListBean<Any>>>>(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<Map<String, ListBean<Any>>>>(mErrorHandler) {
                override fun onNext(data: BaseBean<Map<String, ListBean<Any>>>) {
                    super.onNext(data)
                    if (data.isSuccess) {
                        mRootView.getDomainDataResult(data.data)
                    } else {
                        // When a response arrives without success, the view is not called and the
                        // user sees only a short toast.
                        ToastUtils.showShort("获取数据失败")
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // A failed request, after the base handler runs, also calls the view's
                    // onError, which the non-success branch above never does.
                    mRootView.onError()
                }
            })
    }

    fun getUsedContrastData(params: Map<String, Any?>) {
        mModel.getUsedContrastData(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<List<UsedContrastBean>>>(mErrorHandler){
                override fun onNext(baseBean: BaseBean<List<UsedContrastBean>>) {
                    super.onNext(baseBean)
                    // When a response arrives without success, or when the request fails, nothing
                    // beyond the base subscriber reacts, so the view gets no callback in either
                    // case.
                    if (baseBean.isSuccess) {
                        mRootView.getUsedContrastDataResult(baseBean.data)
                    }
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }

            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
