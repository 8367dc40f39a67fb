package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.DocMyPlanBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

/**
 * 我的计划：计划列表、模板、转发、删除、移动、重命名、复制
 */
@FragmentScope
class DocPlanMinePresenter @Inject constructor(model: DocPlanMineContract.Model, rootView: DocPlanMineContract.View) :
        BasePresenter<DocPlanMineContract.Model, DocPlanMineContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mImageLoader: ImageLoader

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The screens fill their maps with nullable values; a null value is left out of the request
     * body, so the map is handed on as the model's String map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun body(params: HashMap<String, String?>): HashMap<String, String> = params as HashMap<String, String>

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

    fun requestMyPlanDocs(params: HashMap<String, String?>) {
        request(mModel.requestMyPlanDocs(body(params))) { res: BaseBean<DocMyPlanBean> -> mRootView.getMyPlanDocsRes(res) }
    }

    fun requestDocList(params: HashMap<String, String?>) {
        request(mModel.requestDocList(body(params))) { res: BaseBean<ListBean<DocListBean>> -> mRootView.getDocListRes(res) }
    }

    fun requestModelList(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocSysModel(body(params))) { res: BaseBean<List<DocListBean>> -> mRootView.getSysModelRes(res) }
    }

    fun requestDocShare(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocShare(body(params))) { res: BaseBean<Any> -> mRootView.getDocShareRes(res) }
    }

    fun requestDocDel(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocDel(body(params))) { res: BaseBean<Any> -> mRootView.getDocDelRes(res) }
    }

    /**
     * Moving saves the document with its new relationId.
     */
    fun requestDocMove(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocOperate(body(params))) { res: BaseBean<Any> -> mRootView.getDocMoveRes(res) }
    }

    /**
     * title is handed back with the reply so the view can show the new name.
     */
    fun requestDocRename(params: HashMap<String, String?>, title: String) {
        mRootView.showLoading()
        request(mModel.requestDocOperate(body(params))) { res: BaseBean<Any> -> mRootView.getDocRenameRes(res, title) }
    }

    fun requestAddCopy(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocCopy(body(params))) { res: BaseBean<Any> -> mRootView.getDocAddCopyRes(res) }
    }
}
