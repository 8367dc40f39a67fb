/*
 * Loads two kinds of location track lists through the model and hands successful results to the
 * view. listTracks and listNewTracks follow the same path: the model's request is composed with
 * RxUtils.applySchedulers(mRootView, true) and then subscribed with a CommonSubscriber built from
 * mErrorHandler. On success, the list goes to getOriTracks or getNewTracks. The presenter keeps no
 * state of its own between calls.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.NewTrackBean
import com.galtevel.okrmanagement.bean.TrackBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class LocationTrackPresenter @Inject constructor(
        model: LocationTrackContract.Model,
        rootView: LocationTrackContract.View
) : BasePresenter<LocationTrackContract.Model, LocationTrackContract.View>(model, rootView) {
    /**
     * Both subscribers read this lateinit field, so injection must finish before either list
     * method runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    fun listTracks(params: Map<String, String>) {
        mModel.listTracks(params)
                .compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object :
                        CommonSubscriber<BaseBean<List<TrackBean>>>(mErrorHandler) {
                    override fun onNext(bean: BaseBean<List<TrackBean>>) {
                        super.onNext(bean)
                        // When isSuccess is false, this method passes nothing to the view. Any
                        // other handling is left to CommonSubscriber's onNext.
                        if (bean.isSuccess) {
                            mRootView.getOriTracks(bean.data)
                        }
                    }

                    // This override only delegates, so error handling is the base subscriber's.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }
    /**
     * Each call builds its own subscriber, so the two requests run independently of each other.
     */
    fun listNewTracks(params: Map<String, String>) {
        mModel.listNewTracks(params)
                .compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object :
                        CommonSubscriber<BaseBean<List<NewTrackBean>>>(mErrorHandler) {
                    override fun onNext(bean: BaseBean<List<NewTrackBean>>) {
                        super.onNext(bean)
                        if (bean.isSuccess) {
                            mRootView.getNewTracks(bean.data)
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
