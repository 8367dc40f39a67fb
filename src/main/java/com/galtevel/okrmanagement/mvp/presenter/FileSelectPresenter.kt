package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.mvp.contract.FileSelectContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 选择文档存放位置：文件夹列表
 */
@ActivityScope
class FileSelectPresenter @Inject constructor(model: FileSelectContract.Model, rootView: FileSelectContract.View) :
        BasePresenter<FileSelectContract.Model, FileSelectContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Named by its caller, it asks for the folders a document can be put in.
     */
    fun requestDocShare(params: HashMap<String, String>) {
        mModel.requestDocFolders(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<DocFolder>>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<List<DocFolder>>) {
                        mRootView.getDocFoldersRes(res)
                    }
                })
    }
}
