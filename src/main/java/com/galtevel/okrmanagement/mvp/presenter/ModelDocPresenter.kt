/*
 * Presenter over a ModelDocContract model and view that carries four field-injected collaborators,
 * set by ModelDocPresenter_Factory after construction.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.mvp.contract.ModelDocContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 模板页：系统模板和我的模板两个子页各自请求，这里没有请求
 */
@FragmentScope
class ModelDocPresenter @Inject constructor(model: ModelDocContract.Model, rootView: ModelDocContract.View) :
        BasePresenter<ModelDocContract.Model, ModelDocContract.View>(model, rootView) {

    /**
     * Each lateinit field throws UninitializedPropertyAccessException if read before injection,
     * for example from an init block, because the factory assigns them only after the constructor
     * returns.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager
}
