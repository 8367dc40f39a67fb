package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 计划模板
 */
@FragmentScope
class DocPlanModelPresenter @Inject constructor(model: DocPlanModelContract.Model, rootView: DocPlanModelContract.View) :
        BasePresenter<DocPlanModelContract.Model, DocPlanModelContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    fun requestDocSysModel(params: HashMap<String, String>) {
        mModel.requestDocSysModel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<DocListBean>>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<List<DocListBean>>) {
                        mRootView.getDocSysModelRes(res)
                    }
                })
    }
}
