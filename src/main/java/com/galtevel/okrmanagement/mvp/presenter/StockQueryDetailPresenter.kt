/*
 * Runs two statistics queries from the model and hands each result to the view's matching
 * callback. Each request first shows loading, then runs the model call on the IO scheduler and
 * delivers results on the Android main thread. doFinally hides loading whether the stream
 * completes, fails or is disposed. A failed by-time query gives the view an empty bean, while
 * by-customer failures go only to the injected RxErrorHandler.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.bean.StockQueryStatisticsTimeBean
import com.galtevel.okrmanagement.mvp.contract.StockQueryDetailContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StockQueryDetailPresenter @Inject constructor(model: StockQueryDetailContract.Model, rootView: StockQueryDetailContract.View)
    :
        BasePresenter<StockQueryDetailContract.Model, StockQueryDetailContract.View>(model, rootView) {

    /**
     * Must be injected before either request runs, because each subscriber is built with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    fun requestStatisticsByTime(params: Map<String, Any?>) {
        mRootView?.showLoading()
        // subscribeOn moves the model call off the main thread, and observeOn brings onNext,
        // onError and doFinally back to it so view methods run on the UI thread.
        val observable = mModel.requestStatisticsByTime(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
            mRootView?.hideLoading()
        }
        observable.subscribe(object : ErrorHandleSubscriber<StockQueryStatisticsTimeBean>(mErrorHandler) {
            override fun onNext(bean: StockQueryStatisticsTimeBean) {
                mRootView?.getStatisticsByTimeRes(bean)
            }

            // On failure the view gets an empty result instead of an error
            override fun onError(t: Throwable) {
                // Overriding onError bypasses the RxErrorHandler, so this query reports no error
                // anywhere.
                mRootView?.getStatisticsByTimeRes(StockQueryStatisticsTimeBean(arrayListOf(), arrayListOf()))
            }
        })
    }

    fun requestStatisticsByCustomer(params: Map<String, Any?>) {
        mRootView?.showLoading()
        val observable = mModel.requestStatisticsByCustomer(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
            mRootView?.hideLoading()
        }
        // The result is a list of rows, each a list of strings, passed to the view as-is. On
        // failure the view gets no callback; only loading is hidden.
        observable.subscribe(object : ErrorHandleSubscriber<List<List<String>>>(mErrorHandler) {
            override fun onNext(bean: List<List<String>>) {
                mRootView?.getStatisticsByCustomerRes(bean)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
