/*
 * Turns document-screen actions into model requests and sends each reply to a matching view
 * callback. Each method builds one Rx chain: the model call runs on the io scheduler, the result
 * is observed on the main thread, the chain is bound to the view's lifecycle, and it ends in an
 * ErrorHandleSubscriber. That subscriber sends failures to the injected RxErrorHandler, so the
 * view only ever gets successful responses. Several actions share one model endpoint and differ
 * only in the params map and in which view callback gets the reply. The class holds no state
 * beyond its injected collaborators.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * Scoped to the activity component, so one presenter instance serves the activity for its
 * lifetime.
 */
@ActivityScope
class ModelDocMinePresenter @Inject constructor(model: ModelDocMineContract.Model, rootView: ModelDocMineContract.View) :
        BasePresenter<ModelDocMineContract.Model, ModelDocMineContract.View>(model, rootView) {

    /**
     * Passed to every subscriber below, and no subscriber overrides onError, so this handler alone
     * deals with request failures; as a lateinit it must be injected before any request method
     * runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Loads the document list with no loading indicator; the reply wraps a ListBean of DocListBean
     * items rather than a plain list.
     */
    fun requestDocList(params: HashMap<String, String>) {
        // subscribeOn puts the network call on io, while observeOn moves every later step to the
        // main thread so the view is touched only there; bindToLifecycle disposes the chain when
        // the view ends, so onNext cannot reach a destroyed view.
        mModel.requestDocList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<ListBean<DocListBean>>>(mErrorHandler) {
                    // Called only for a successful emission; on error this is skipped and the view
                    // gets no callback at all.
                    override fun onNext(res: BaseBean<ListBean<DocListBean>>) {
                        mRootView.getDocListRes(res)
                    }
                })
    }

    /**
     * Generic document operation; what the server does depends entirely on the keys in params.
     */
    fun requestDocOperate(params: HashMap<String, String>) {
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocOperateRes(res)
                    }
                })
    }

    /**
     * Uses the same requestDocOperate endpoint as requestDocOperate and requestDocRename, so a
     * move differs only by its params and by replying through getDocMoveRes.
     */
    fun requestDocMove(params: java.util.HashMap<String, String>) {
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocMoveRes(res)
                    }
                })
    }

    fun requestModelList(params: HashMap<String, String>) {
        // The indicator is shown before subscribing, and the safe call skips it if the view
        // reference is null.
        mRootView?.showLoading()
        mModel.requestDocSysModel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after completion, error or disposal, so the indicator is
                    // hidden in every outcome, including a failed request.
                    mRootView?.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<DocListBean>>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<List<DocListBean>>) {
                        mRootView.getSysModelRes(res)
                    }
                })
    }

    /**
     * Shares requestDocOtherOperate with requestRenameFolder; the params decide whether a folder
     * is created or renamed.
     */
    fun requestAddFolder(params: java.util.HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocOtherOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocOtherOperateRes(res)
                    }
                })
    }

    /**
     * Shows the loading indicator around the share request and reports through getDocShareRes.
     */
    fun requestDocShare(params: java.util.HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocShareRes(res)
                    }
                })
    }

    /**
     * Deletion shows the loading indicator for the whole request, and the hide in doFinally also
     * runs when the delete fails.
     */
    fun requestDocDel(params: java.util.HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocDel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()

                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocDelRes(res)
                    }
                })
    }

    /**
     * Shares requestDocCopy with requestAsModel, so copying a document and saving it as a template
     * differ only in params and callback.
     */
    fun requestAddCopy(params: java.util.HashMap<String, String>) {
        mModel.requestDocCopy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocAddCopyRes(res)
                    }
                })
    }

    /**
     * The title is never sent through the model; the closure keeps it and returns it with the
     * reply, so the view can apply the new name only after the server accepts it.
     */
    fun requestDocRename(params: java.util.HashMap<String, String>, title: String) {
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocRenameRes(res, title)
                    }
                })
    }

    fun requestAsModel(params: java.util.HashMap<String, String>) {
        mModel.requestDocCopy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocAsModelRes(res)
                    }
                })
    }

    /**
     * Like requestDocRename, the title rides along to the callback, but this variant uses the
     * folder endpoint and shows the loading indicator.
     */
    fun requestRenameFolder(params: java.util.HashMap<String, String>, title: String) {
        mRootView?.showLoading()
        mModel.requestDocOtherOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getRenameFolderRes(res, title)
                    }
                })
    }

    /**
     * Only delegates to BasePresenter; running requests are disposed through the lifecycle
     * binding, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
