/*
 * Sends the document and folder actions of a recycle-style document screen to the model and hands
 * each server reply back to the view. Every request method builds the same Rx pipeline: it runs
 * the model call on the IO scheduler, delivers the result on the main thread, ties the
 * subscription to the view's lifecycle, and forwards only successful emissions to a matching view
 * callback. Several actions share one model call: operate serves operate, move and rename; del
 * serves delete, resume and delete-all; copy serves add-copy and save-as-template; other-operate
 * serves both folder actions. The presenter passes the params map on unchanged, so whatever tells
 * these requests apart has to be in params.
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
import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * One instance exists per fragment component. The model and view come in through the constructor,
 * and the lateinit fields below are filled by member injection after construction, so reading them
 * before injection throws.
 */
@FragmentScope
class RecycleDocPresenter @Inject constructor(model: RecycleDocContract.Model, rootView: RecycleDocContract.View) :
        BasePresenter<RecycleDocContract.Model, RecycleDocContract.View>(model, rootView) {
    /**
     * Every ErrorHandleSubscriber here is built with this handler. Stream errors go to it, and no
     * view callback is called for them.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    //文档列表
    fun requestDocList(params: HashMap<String, String>) {
       // Subscribing happens on io and observing on main, so model work stays off the UI thread
       // and the callback can touch views. The lifecycle compose disposes the stream when the
       // view's lifecycle ends, so a late reply is dropped rather than delivered to a destroyed
       // view.
       mModel.requestDocList(params)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .doFinally {

               }
               .compose<BaseBean<ListBean<DocListBean>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
               .subscribe(object : ErrorHandleSubscriber<BaseBean<ListBean<DocListBean>>>(mErrorHandler) {
                   // Only successful emissions reach here. The whole BaseBean is forwarded, so the
                   // view must inspect any status it carries.
                   override fun onNext(res: BaseBean<ListBean<DocListBean>>) {
                       mRootView.getDocListRes(res)
                   }
               })
    }

    //文档操作
    fun requestDocOperate(params: HashMap<String, String>) {
        // The result goes to getDocOperateRes. Move and document rename call this same model
        // method and differ only in which callback receives the reply.
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocOperateRes(res)
                    }
                })
    }

    //文档移动
    fun requestDocMove(params: HashMap<String, String>) {
        // This uses the same model call as requestDocOperate. Only the view callback,
        // getDocMoveRes, tells a move reply apart from a generic operate reply.
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocMoveRes(res)
                    }
                })
    }

    //系统模块列表
    fun requestModelList(params: HashMap<String, String>) {
        // This is the only list request that shows the loading indicator. The doFinally below
        // hides it again.
        mRootView?.showLoading()
        mModel.requestDocSysModel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after completion, after an error, or after a lifecycle
                    // disposal. In each case the indicator is hidden, including when the handler
                    // has already consumed an error.
                    mRootView?.hideLoading()
                }
                .compose<BaseBean<List<DocListBean>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<List<DocListBean>>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<List<DocListBean>>) {
                        mRootView.getSysModelRes(res)
                    }
                })
    }

    //新增文件夹
    fun requestAddFolder(params: HashMap<String, String>) {
        mRootView?.showLoading()
        // Adding a folder and renaming a folder both go through requestDocOtherOperate. The params
        // decide which action the server performs.
        mModel.requestDocOtherOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocOtherOperateRes(res)
                    }
                })
    }

    //文档共享&取消共享
    fun requestDocShare(params: HashMap<String, String>) {
        mRootView?.showLoading()
        mModel.requestDocShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocShareRes(res)
                    }
                })
    }

    //文档删除
    fun requestDocDel(params: HashMap<String, String>) {
        // Show and hide are paired through doFinally, as in resume and delete-all, which send the
        // same model call.
        mRootView?.showLoading()
        mModel.requestDocDel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocDelRes(res)
                    }
                })
    }

    //恢复文档
    fun requestResumeDoc(params: HashMap<String, String>) {
        mRootView?.showLoading()
        // Restoring from the recycle view uses requestDocDel, the same call as delete. The reply
        // is routed to getResumeDocRes.
        mModel.requestDocDel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getResumeDocRes(res)
                    }
                })
    }

    //删除全部
    fun requestDelAll(params: HashMap<String, String>) {
        mRootView?.showLoading()
        // Delete-all also goes through requestDocDel, so any difference in scope must be carried
        // in params.
        mModel.requestDocDel(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView?.hideLoading()
                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDelAllDocRes(res)
                    }
                })
    }

    //文档新增副本
    fun requestAddCopy(params: HashMap<String, String>) {
        // Adding a copy and saving as a template share requestDocCopy. Each has its own view
        // callback.
        mModel.requestDocCopy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocAddCopyRes(res)
                    }
                })
    }

    //文档重命名
    fun requestDocRename(params: HashMap<String, String>, title: String) {
        // The title is never sent by the presenter. It is only captured by the subscriber so the
        // view receives the new name together with the reply, for example to update the row
        // without reloading the list.
        mModel.requestDocOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocRenameRes(res, title)
                    }
                })
    }

    //文档另存为模板
    fun requestAsModel(params: HashMap<String, String>) {
        // This uses the same copy model call as requestAddCopy, and the result goes to
        // getDocAsModelRes.
        mModel.requestDocCopy(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        mRootView.getDocAsModelRes(res)
                    }
                })
    }

    //重命名文件夹
    fun requestRenameFolder(params: HashMap<String, String>, title: String) {
        mRootView?.showLoading()
        mModel.requestDocOtherOperate(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {

                }
                .compose<BaseBean<Any>>(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<BaseBean<Any>>(mErrorHandler) {
                    override fun onNext(res: BaseBean<Any>) {
                        // The title given to requestRenameFolder is passed back unchanged next to
                        // the server reply.
                        mRootView.getRenameFolderRes(res, title)
                    }
                })
    }

    override fun onDestroy() {
        // Only the BasePresenter teardown runs here. The individual subscriptions are already
        // bound to the view lifecycle through compose.
        super.onDestroy()
    }
}
