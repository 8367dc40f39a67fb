/*
 * Runs document and folder actions for the view: each method passes its parameter map to one model
 * call, runs that call on the IO scheduler, delivers the result on the main thread and hands it to
 * one matching view callback. Every chain is bound to the view's lifecycle, so it is disposed when
 * the view ends. Failures go to the injected error handler instead of onNext. Some methods show a
 * loading indicator first and hide it in doFinally. Several methods share one model endpoint and
 * differ only in which view callback receives the response.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.MyDocContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * One presenter instance per activity component; the model and view come in through the
 * constructor, and the fields below are injected afterwards.
 */
@ActivityScope
class MyDocPresenter @Inject constructor(model: MyDocContract.Model, rootView: MyDocContract.View) :
    BasePresenter<MyDocContract.Model, MyDocContract.View>(model, rootView) {
    /**
     * Passed to every ErrorHandleSubscriber here, so network and parsing errors are handled there
     * and onNext only ever sees emitted responses.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * Filled by field injection after construction, so reading any of these lateinit fields from
     * the constructor would throw.
     */
    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Loads the paged document list with no loading indicator; the map is passed to the model
     * unchanged.
     */
    fun requestDocList(params: HashMap<String, String>) {
        mModel.requestDocList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<ListBean<DocListBean>>>(mErrorHandler) {
                    // Runs on the main thread because of observeOn, so the view callback can touch
                    // the UI directly.
                    override fun onNext(res: BaseBean<ListBean<DocListBean>>) {
                        mRootView.getDocListRes(res)
                    }
                })
    }

    /**
     * Uses the same model endpoint as requestDocMove and requestDocRename, so the params map alone
     * decides what the server does; only the view callback differs.
     */
    fun requestDocOperate(params: HashMap<String, String>) {
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocOperateRes(res)
                    }
                })
    }

    /**
     * Same model call as requestDocOperate, but the response is routed to getDocMoveRes.
     */
    fun requestDocMove(params: HashMap<String, String>) {
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocMoveRes(res)
                    }
                })
    }

    /**
     * Shows loading before subscribing; the safe call skips the indicator when the view is null.
     */
    fun requestModelList(params: HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocSysModel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs on completion, on error and on lifecycle disposal, so the
                    // indicator is hidden in each of those cases.
                    mRootView?.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<DocListBean>>>(mErrorHandler) {
                    // The response is a plain list of DocListBean, not the paged ListBean wrapper
                    // used by requestDocList.
                    override fun onNext(res: BaseBean<List<DocListBean>>) {
                        mRootView.getSysModelRes(res)
                    }
                })
    }


    /**
     * Shares requestDocOtherOperate with requestRenameFolder, and like it shows and hides loading
     * around the call.
     */
    fun requestAddFolder(params: HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocOtherOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocOtherOperateRes(res)
                    }
                })
    }


    /**
     * Follows the same show-loading, call, hide-in-doFinally order as requestModelList.
     */
    fun requestDocShare(params: HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocShareRes(res)
                    }
                })
    }


    /**
     * Deletion also shows the loading indicator until the call ends.
     */
    fun requestDocDel(params: HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocDel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocDelRes(res)
                    }
                })
    }


    /**
     * Shares requestDocCopy with requestAsModel; no loading indicator is shown.
     */
    fun requestAddCopy(params: HashMap<String, String>) {
        mModel.requestDocCopy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocAddCopyRes(res)
                    }
                })
    }


    /**
     * title is not put into params here; it is only carried through to getDocRenameRes, so the
     * caller must include any new name in params itself.
     */
    fun requestDocRename(params: HashMap<String, String>, title: String) {
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocRenameRes(res, title)
                    }
                })
    }


    /**
     * Same model call as requestAddCopy, but the response goes to getDocAsModelRes.
     */
    fun requestAsModel(params: HashMap<String, String>) {
        mModel.requestDocCopy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocAsModelRes(res)
                    }
                })
    }


    /**
     * Like requestDocRename, title only travels to the callback, while the request itself goes
     * through the shared requestDocOtherOperate endpoint.
     */
    fun requestRenameFolder(params: HashMap<String, String>, title: String) {
        mRootView?.showLoading()
        mModel.requestDocOtherOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getRenameFolderRes(res, title)
                    }
                })
    }

    /**
     * Unlike the other requests, this map takes Any values, so non-string parameters can be
     * passed.
     */
    fun requestDocDetail(params: HashMap<String, Any>) {
        mRootView?.showLoading()
        mModel.requestDocDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<DocDetail>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<DocDetail>) {
                        mRootView.getDocDetailRes(res)
                    }
                })
    }

    /**
     * Only delegates to the base presenter's cleanup. Running chains are disposed by the lifecycle
     * binding, not here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
