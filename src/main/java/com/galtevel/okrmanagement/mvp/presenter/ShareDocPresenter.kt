/*
 * Presenter for the document sharing screen that turns view requests into network calls and
 * returns the results to the view. Each public method passes its string parameter map to one
 * ShareDocContract.Model request. The request runs on the IO scheduler, its result is delivered on
 * the Android main thread, and the subscription is bound to the view's lifecycle. The response
 * wrapper then goes to a matching View callback. Errors go through the injected RxErrorHandler, so
 * the injected fields must be set before any request method is called.
 */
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
import com.galtevel.okrmanagement.mvp.contract.ShareDocContract

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 分享页
 */
@FragmentScope
class ShareDocPresenter
/**
 * Dagger supplies the model and view here, and BasePresenter exposes them as mModel and mRootView;
 * the lateinit fields below are filled by field injection only after this constructor returns.
 */
@Inject
constructor(model: ShareDocContract.Model, rootView: ShareDocContract.View) :
    BasePresenter<ShareDocContract.Model, ShareDocContract.View>(model, rootView) {
    // Every ErrorHandleSubscriber in this class is built with this handler, so calling a request
    // method before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取文档列表
     */
    fun requestDocList(params: HashMap<String, String>) {
        // subscribeOn moves the model's work to an IO thread and observeOn brings results back to
        // the main thread, so the view callbacks can touch widgets; bindToLifecycle disposes the
        // stream when the view's lifecycle ends, so no callback reaches a finished screen.
        mModel.requestDocList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<ListBean<DocListBean>>>(
                mErrorHandler
            ) {
                // Only successful emissions arrive here; ErrorHandleSubscriber sends onError to
                // mErrorHandler, so the view gets no callback for a failed request.
                override fun onNext(res: BaseBean<ListBean<DocListBean>>) {
                    // The whole BaseBean wrapper is forwarded, so the view must read the status
                    // and the paged ListBean itself.
                    mRootView.getDocListRes(res)
                }

            })

    }

    /**
     * 置顶  删除
     */
    fun requestDocOperate(params: HashMap<String, String>) {
        // Sticking to the top and deleting both use this call; the params map alone decides which
        // action the server performs.
        mModel.requestDocOperate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getDocOperateRes(res)
                }

            })
    }

    /**
     * 移动
     */
    fun requestDocMove(params: HashMap<String, String>) {
        // Uses the same model request as requestDocOperate and requestDocRename; apart from the
        // params, only the view callback differs.
        mModel.requestDocOperate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getDocMoveRes(res)
                }

            })
    }

    /**
     * 获取  系统模板和全部模板列表
     */
    fun requestModelList(params: HashMap<String, String>) {
        // The loading indicator is shown on the caller's thread before the request is subscribed.
        mRootView?.showLoading()
        mModel.requestDocSysModel(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after completion, after an error and on disposal, so the
                // indicator is hidden in each of these cases.
                mRootView?.hideLoading()
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<List<DocListBean>>>(
                mErrorHandler
            ) {
                // Unlike the document list, this response is a plain List with no paging wrapper.
                override fun onNext(res: BaseBean<List<DocListBean>>) {
                    mRootView.getSysModelRes(res)
                }

            })
    }

    /**
     *新建文件夹
     */
    fun requestAddFolder(params: HashMap<String, String>) {
        mRootView?.showLoading()
        // Uses the same model request as requestRenameFolder; the params map decides whether a
        // folder is created or renamed.
        mModel.requestDocOtherOperate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getDocOtherOperateRes(res)
                }

            })
    }

    /**
     * 分享
     */
    fun requestDocShare(params: HashMap<String, String>) {
        mRootView?.showLoading()
        // Whatever share targets the server needs must already be in params; this method adds
        // nothing to the map.
        mModel.requestDocShare(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getDocShareRes(res)
                }

            })
    }

    /**
     *删除文件夹和文档 退出文件夹
     */
    fun requestDocDel(params: HashMap<String, String>) {
        mRootView?.showLoading()
        // Deleting folders and documents and leaving a folder all go through this call,
        // distinguished only by params.
        mModel.requestDocDel(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getDocDelRes(res)
                }

            })
    }

    /**
     *新建副本
     */
    fun requestAddCopy(params: HashMap<String, String>) {
        // Uses the same model request as requestAsModel; the params map decides whether a copy or
        // a template is produced.
        mModel.requestDocCopy(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getDocAddCopyRes(res)
                }

            })
    }
    /**
     *重命名
     */
     fun requestDocRename(params: HashMap<String, String>,title :String) {
        // title is not added to params here; the subscriber captures it and passes it back with
        // the response.
        mModel.requestDocOperate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    // Passing the title along lets the view apply the new name locally once the
                    // server answers.
                    mRootView.getDocRenameRes(res,title)
                }

            })
    }
    /**
     *存为模板
     */
    fun requestAsModel(params: HashMap<String, String>) {
        // Saving as a template uses the copy request and differs from requestAddCopy only in the
        // params and in the callback that receives the result.
        mModel.requestDocCopy(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getDocAsModelRes(res)
                }

            })
    }

    /**
     *重命名文件夹
     */
    fun requestRenameFolder(params: HashMap<String, String>,title: String) {
        mRootView?.showLoading()
        // title is kept out of the request, just as in requestDocRename, and handed back to the
        // view with the result.
        mModel.requestDocOtherOperate(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
            }
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(
                mErrorHandler
            ) {
                override fun onNext(res: BaseBean<Any>) {
                    mRootView.getRenameFolderRes(res,title)
                }

            })
    }
    // Only delegates to BasePresenter; the request subscriptions end through their lifecycle
    // binding, not in this method.
    override fun onDestroy() {
        super.onDestroy()

    }
}
