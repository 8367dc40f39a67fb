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
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 计划入口：部门树、人员、计划树、计划模板、计划详情、重名校验
 */
@ActivityScope
class PlanEnterPresenter @Inject constructor(model: PlanEnterContract.Model, rootView: PlanEnterContract.View) :
        BasePresenter<PlanEnterContract.Model, PlanEnterContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    /**
     * Runs the request on io, delivers on the main thread, ends the loading state either way, and
     * hands a reply to the view.
     */
    private fun <T : Any> request(observable: Observable<T>, onResult: (T) -> Unit) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView?.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<T>(mErrorHandler) {
                    override fun onNext(res: T) {
                        onResult(res)
                    }
                })
    }

    fun requestDepartment(params: Map<String, String>) {
        request(mModel.getDepartmentTree(params)) { res: BaseBean<List<DepartmentBean>> -> mRootView.getDepartmentTreeRes(res.data ?: listOf()) }
    }

    fun requestAllUsers(params: Map<String, String>) {
        mRootView.showLoading()
        request(mModel.getAllUsers(params)) { res: BaseBean<ListBean<SchedulePersonBean>> ->
            res.data?.let { mRootView.getAllUsersRes(it) }
        }
    }

    fun requestPbcTree(params: Map<String, String>) {
        mRootView.showLoading()
        request(mModel.getPbcTree(params)) { res: BaseBean<PbcBean> ->
            res.data?.let { mRootView.getPbcTreeRes(it) }
        }
    }

    fun requestPbcModel(params: Map<String, String>) {
        request(mModel.getPbcModel(params)) { res: BaseBean<PbcModelBean> ->
            res.data?.let { mRootView.getPbcModelRes(it) }
        }
    }

    fun requestPbcWithPlan(params: Map<String, String>) {
        request(mModel.getPbcWithPlan(params)) { res: BaseBean<PbcEditBean> ->
            res.data?.let { mRootView.getPbcWithPlanRes(it) }
        }
    }

    fun requestPlanIfOnly(params: Map<String, String>) {
        request(mModel.getPlanIfOnly(params)) { res: BaseBean<Boolean> -> mRootView.getPlanIfOnlyRes(res) }
    }
}
