package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * The injected members of the plan, PBC and document presenters and the way they run a request.
 */
abstract class RequestPresenter<M : IModel, V : IView>(model: M, rootView: V) : BasePresenter<M, V>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Runs the request on io, delivers on the main thread, ends the loading state either way
     * (unless hideLoading is false), and hands a reply to the view.
     */
    protected fun <T : Any> request(observable: Observable<T>, hideLoading: Boolean = true, onResult: (T) -> Unit) {
        var scheduled = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        if (hideLoading) {
            scheduled = scheduled.doFinally { mRootView?.hideLoading() }
        }
        scheduled.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                    override fun onNext(res: T) {
                        onResult(res)
                    }
                })
    }
}
