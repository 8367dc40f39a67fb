/*
 * Holds the injected model, view and helpers for its screen but sends no requests of its own.
 * Apart from being built by Dagger with its fields injected, its only behaviour is passing
 * onDestroy on to BasePresenter.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SelectDocModelPresenter @Inject constructor(model: SelectDocModelContract.Model, rootView: SelectDocModelContract.View) :
    BasePresenter<SelectDocModelContract.Model, SelectDocModelContract.View>(model, rootView) {
    /**
     * Field-injected lateinit, set only after construction, so it cannot be read from the
     * constructor.
     */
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

}
