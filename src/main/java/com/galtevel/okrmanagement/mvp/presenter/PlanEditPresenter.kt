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
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.mvp.contract.PlanEditContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 计划编辑：详情、部门树、重名校验、项目、新建/编辑、删除
 */
@ActivityScope
class PlanEditPresenter @Inject constructor(model: PlanEditContract.Model, rootView: PlanEditContract.View) :
        BasePresenter<PlanEditContract.Model, PlanEditContract.View>(model, rootView) {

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

    fun requestPbcDetail(params: Map<String, String>) {
        request(mModel.getPbcDetail(params)) { res: BaseBean<PbcEditBean> -> mRootView.getPbcDetailRes(res) }
    }

    fun requestProjectList(params: Map<String, String>) {
        request(mModel.getProject(params)) { res: BaseBean<ListBean<TaskDetailBean>> -> mRootView.getProjectRes(res) }
    }

    fun requestPbcIfOnly(params: Map<String, String>) {
        request(mModel.getPbcIfOnly(params)) { res: BaseBean<Boolean> -> mRootView.getPbcIfOnlyRes(res) }
    }

    fun requestPbcOperate(pbcModifyBean: PbcModifyBean) {
        mRootView.showLoading()
        request(mModel.getPbcOperate(pbcModifyBean)) { res: BaseBean<Any> -> mRootView.getPbcOperateRes(res) }
    }

    fun requestPbcDel(params: Map<String, String>) {
        request(mModel.getPbcDel(params)) { res: BaseBean<Any> -> mRootView.getPbcDelRes(res) }
    }
}
