/*
 * Holds the model and view passed to BasePresenter, plus four framework objects that field
 * injection fills in after construction; it defines no methods of its own.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.mvp.contract.DocModelPreviewContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * 模板预览：契约里没有请求
 */
@ActivityScope
class DocModelPreviewPresenter @Inject constructor(model: DocModelPreviewContract.Model, rootView: DocModelPreviewContract.View) :
        BasePresenter<DocModelPreviewContract.Model, DocModelPreviewContract.View>(model, rootView) {

    /**
     * These fields are lateinit, so reading any of them before injectMembers has run throws
     * UninitializedPropertyAccessException.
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
