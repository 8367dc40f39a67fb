package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 计划入口：共享计划未读数
 */
@ActivityScope
class DocPlanPresenter @Inject constructor(model: DocPlanContract.Model, rootView: DocPlanContract.View) :
        BasePresenter<DocPlanContract.Model, DocPlanContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun requestUnreadShareDocs(params: HashMap<String, String>) {
        mModel.requestUnreadShareDocs(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Long>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Long>) {
                        mRootView.getUnreadDocsRes(res)
                    }
                })
    }
}
