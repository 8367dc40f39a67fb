/*
 * Loads a stock list, warehouse names and a list of business units from the model, and passes each
 * result to its own view callback. All three use one pattern: show loading, run the model call on
 * the IO scheduler, deliver on the main thread, and hide loading in doFinally. Errors go to the
 * injected RxErrorHandler through the base subscriber. On failure the view gets no result call,
 * only hideLoading.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.bean.BusinessUnitBean
import com.galtevel.okrmanagement.bean.StockQueryBean
import com.galtevel.okrmanagement.mvp.contract.StockQueryContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StockQueryPresenter @Inject constructor(model: StockQueryContract.Model, rootView: StockQueryContract.View)
    :
        BasePresenter<StockQueryContract.Model, StockQueryContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
    fun requestList(params: Map<String, Any?>) {
        // No Disposable is kept, so overlapping calls run independently. For example, with two
        // list requests in flight, showLoading runs twice and the first to finish hides loading
        // while the other is still running.
        mRootView?.showLoading()
        val observable = mModel.requestStockList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
            mRootView?.hideLoading()
        }
        observable.subscribe(object : ErrorHandleSubscriber<StockQueryBean>(mErrorHandler) {
            override fun onNext(bean: StockQueryBean) {
                mRootView?.getStockList(bean)
            }
        })
    }
    /**
     * The mutable map is only passed on to the model here; this presenter never changes it.
     */
    fun requestGetWarehouses(params: MutableMap<String, Any?>) {
        mRootView?.showLoading()
        val observable = mModel.requestGetWarehouses(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
            mRootView?.hideLoading()
        }
        observable.subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {
            override fun onNext(bean: List<String>) {
                // Receives the warehouse names as plain strings, in the order the model emits
                // them.
                mRootView?.getWarehousesRes(bean)
            }
        })
    }

    fun requestPhoneManagerList(params: Map<String, Any?>) {
        mRootView?.showLoading()
        val observable = mModel.requestPhoneManagerList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally {
            mRootView?.hideLoading()
        }
        observable.subscribe(object : ErrorHandleSubscriber<List<BusinessUnitBean>>(mErrorHandler) {
            override fun onNext(bean: List<BusinessUnitBean>) {
                // Fires only on success; the view receives the business units unchanged.
                mRootView?.requestPhoneManagerListRes(bean)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
