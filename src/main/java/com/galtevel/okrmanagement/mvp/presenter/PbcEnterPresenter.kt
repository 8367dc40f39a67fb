/*
 * Presenter for a PBC entry screen that loads departments, users, the PBC tree, the PBC model,
 * projects and a uniqueness check through the model. Each request method takes a string parameter
 * map, runs the model call on an IO thread, and delivers the result on the main thread. Each
 * subscription is bound to the view's lifecycle, and the response is handed to a matching view
 * callback. Failures go through ErrorHandleSubscriber to the shared injected RxErrorHandler. Only
 * the user-list and PBC-tree requests show and hide a loading indicator.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PbcEnterPresenter @Inject constructor(model: PbcEnterContract.Model, rootView: PbcEnterContract.View) :
    BasePresenter<PbcEnterContract.Model, PbcEnterContract.View>(model, rootView) {

    /**
     * Every subscriber below is built with this handler, so it alone decides how request failures
     * are reported; being lateinit, using it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Forwards res.data to the view without a null check and with no loading indicator.
     */
    fun requestDepartment(params: Map<String, String>) {
        mModel.getDepartmentTree(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose<BaseBean<List<DepartmentBean>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseBean<List<DepartmentBean>>>(mErrorHandler) {
                override fun onNext(res: BaseBean<List<DepartmentBean>>) {
                    mRootView.getDepartmentTreeRes(res.data)
                }
            })
    }

    /**
     * Loading is hidden separately in onNext and onError rather than in doFinally. On success with
     * null data the view callback is skipped, but the indicator is still hidden.
     */
    fun requestAllUsers(params: Map<String, String>) {
        mRootView?.showLoading()
        mModel.getAllUsers(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose<BaseBean<ListBean<SchedulePersonBean>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseBean<ListBean<SchedulePersonBean>>>(mErrorHandler) {
                override fun onNext(res: BaseBean<ListBean<SchedulePersonBean>>) {
                    mRootView?.hideLoading()
                    if (res.data != null) {
                        mRootView.getAllUsersRes(res.data)
                    }
                }

                // The loading state is cleared before errors go to the default error handler
                override fun onError(t: Throwable) {
                    mRootView?.hideLoading()
                    super.onError(t)
                }
            })
    }

    /**
     * The doFinally here runs after success, error or disposal, so the loading indicator is hidden
     * in every outcome. A response with null data is ignored instead of being passed on.
     */
    fun requestPbcTree(params: Map<String, String>) {
        mRootView?.showLoading()
        mModel.getPbcTree(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView?.hideLoading() }
            .compose<BaseBean<PbcBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<PbcBean>>(mErrorHandler) {
                override fun onNext(res: BaseBean<PbcBean>) {
                    res.data?.let { mRootView.getPbcTreeRes(it) }
                }
            })
    }

    /**
     * The model data is forwarded as received, even when null.
     */
    fun requestPbcModel(params: Map<String, String>) {
        mModel.getPbcModel(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose<BaseBean<PbcModelBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<PbcModelBean>>(mErrorHandler) {
                override fun onNext(res: BaseBean<PbcModelBean>) {
                    mRootView.getPbcModelRes(res.data)
                }
            })
    }

    /**
     * Same pattern as the department request: no loading state, and res.data is forwarded
     * unchecked.
     */
    fun requestProjectList(params: Map<String, String>) {
        mModel.getProjectList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose<BaseBean<List<ProjectInPbcBean>>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseBean<List<ProjectInPbcBean>>>(mErrorHandler) {
                override fun onNext(res: BaseBean<List<ProjectInPbcBean>>) {
                    mRootView.getProjectListRes(res.data)
                }
            })
    }

    /**
     * Unlike the other callbacks, the view receives the whole response wrapper rather than only
     * res.data.
     */
    fun requestPbcIfOnly(params: Map<String, String>) {
        mModel.getPbcIfOnly(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { }
            .compose<BaseBean<PbcCheckOnlyBean>>(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<BaseBean<PbcCheckOnlyBean>>(mErrorHandler) {
                override fun onNext(res: BaseBean<PbcCheckOnlyBean>) {
                    mRootView.getPbcIfOnlyRes(res)
                }
            })
    }

    /**
     * Only delegates to the BasePresenter teardown and adds no cleanup of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
