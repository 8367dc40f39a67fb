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
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * PBC 编辑（新版）：详情、部门树、重名校验、项目、新建/编辑、删除
 */
@ActivityScope
class PbcEditNewPresenter @Inject constructor(model: PbcEditNewContract.Model, rootView: PbcEditNewContract.View) :
        BasePresenter<PbcEditNewContract.Model, PbcEditNewContract.View>(model, rootView) {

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

    /**
     * The chosen date and week or quarter come back with the reply, so the view can switch to
     * that period once the check is done.
     */
    fun requestPbcIfOnly(params: Map<String, String>, selDate: Date, weekQuater: Int) {
        request(mModel.getPbcIfOnly(params)) { res: BaseBean<PbcCheckOnlyBean> -> mRootView.getPbcIfOnlyRes(res, selDate, weekQuater) }
    }

    fun requestPbcOperate(pbcModifyBean: PbcModifyBean) {
        mRootView.showLoading()
        request(mModel.getPbcOperate(pbcModifyBean)) { res: BaseBean<Any> -> mRootView.getPbcOperateRes(res) }
    }

    fun requestPbcDel(params: Map<String, String>) {
        request(mModel.getPbcDel(params)) { res: BaseBean<Any> -> mRootView.getPbcDelRes(res) }
    }
}
