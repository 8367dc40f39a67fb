package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 共享给我的计划：列表、删除、复制
 */
@FragmentScope
class DocPlanSharePresenter @Inject constructor(model: DocPlanShareContract.Model, rootView: DocPlanShareContract.View) :
        BasePresenter<DocPlanShareContract.Model, DocPlanShareContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun requestDocList(params: HashMap<String, String>) {
        mModel.requestDocList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<ListBean<DocListBean>>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<ListBean<DocListBean>>) {
                        mRootView.getDocListRes(res)
                    }
                })
    }

    fun requestDocDel(params: HashMap<String, String>) {
        mRootView.showLoading()
        mModel.requestDocDel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocDelRes(res)
                    }
                })
    }

    fun requestAddCopy(params: HashMap<String, String>) {
        mRootView.showLoading()
        mModel.requestDocCopy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocAddCopyRes(res)
                    }
                })
    }
}
