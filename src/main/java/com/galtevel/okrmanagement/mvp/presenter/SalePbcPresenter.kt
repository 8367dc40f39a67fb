/*
 * Forwards each request from the sales PBC screen to the model's call of the same name and hands
 * the server's BaseBean response back to the view's matching "Res" callback. Every public method
 * follows one path: mModel builds the request from params, RxUtils.applySchedulers(mRootView,
 * true) is composed in, and a CommonSubscriber built with mErrorHandler receives the result. In
 * onNext the subscriber runs CommonSubscriber's handling first and then calls the view. Requests
 * share no state beyond the injected fields, and the class imposes no order between calls, so the
 * view decides what runs before what.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application

import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BeforeTaskBean
import com.galtevel.okrmanagement.bean.LastYearPercentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PBCTreeBean
import com.galtevel.okrmanagement.bean.PbcDetailNewBean
import com.galtevel.okrmanagement.bean.PbcDetailNewSubmitBean
import com.galtevel.okrmanagement.bean.PbcKpiNewBean
import com.galtevel.okrmanagement.bean.PbcOperationBean
import com.galtevel.okrmanagement.bean.RecommendTaskBean
import com.galtevel.okrmanagement.bean.ReviewDataBean
import com.galtevel.okrmanagement.bean.ReviewStatisticsBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * The presenter lives in the activity's Dagger scope, so one instance serves every request made
 * from that screen.
 */
@ActivityScope
class SalePbcPresenter @Inject constructor(model: SalePbcContract.Model, rootView: SalePbcContract.View) :
    BasePresenter<SalePbcContract.Model, SalePbcContract.View>(model, rootView) {
    /**
     * Passed to every CommonSubscriber below. Being lateinit and field-injected, it is set only
     * after the constructor returns, so reading it before injection throws
     * UninitializedPropertyAccessException.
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
     * params reaches the model unchanged; no method in this class checks or copies
     * its arguments.
     */
    fun getUserPBCTree(params: Map<String, Any?>) {
        mModel.getUserPBCTree(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<PBCTreeBean>>(mErrorHandler){
            // super.onNext runs before the view callback, so CommonSubscriber's own handling of
            // the BaseBean always happens first.
            override fun onNext(o: BaseBean<PBCTreeBean>) {
                super.onNext(o)
                mRootView.getUserPBCTreeRes(o)
            }

            // Failure goes only to CommonSubscriber; getUserPBCTreeRes is not called, so the view
            // gets no callback for a failed request. Every method below follows the same rule.
            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Sends the whole submit bean instead of a map. The payload is typed Any, so the view must not
     * assume any shape for it.
     */
    fun saveOrUpdateKPI(params: PbcDetailNewSubmitBean) {
        mModel.saveOrUpdateKPI(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler){
            override fun onNext(o: BaseBean<Any>) {
                super.onNext(o)
                mRootView.saveOrUpdateKPIRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Takes the same bean type as saveOrUpdateKPI and checkSave. Nothing here chains checkSave
     * before a save; any check-then-save order has to come from the view.
     */
    fun saveOrUpdateTask(params: PbcDetailNewSubmitBean) {
        mModel.saveOrUpdateTask(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler){
            override fun onNext(o: BaseBean<Any>) {
                super.onNext(o)
                mRootView.saveOrUpdateTaskRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Returns a ListBean page, like pageOperateHistory and pageDeptKpis. The presenter adds no
     * paging keys, so they must already be in params.
     */
    fun recommendTask(params: Map<String, Any?>) {
        mModel.recommendTask(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<ListBean<RecommendTaskBean>>>(mErrorHandler){
            override fun onNext(o: BaseBean<ListBean<RecommendTaskBean>>) {
                super.onNext(o)
                mRootView.recommendTaskRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Unlike the paged calls, this returns a bare list with no ListBean wrapper.
     */
    fun beforeTaskCreate(params: Map<String, Any?>) {
        mModel.beforeTaskCreate(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<MutableList<BeforeTaskBean>>>(mErrorHandler){
            override fun onNext(o: BaseBean<MutableList<BeforeTaskBean>>) {
                super.onNext(o)
                mRootView.beforeTaskCreateRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * The response type PbcDetailNewBean is also the item type of pageDeptKpis, so both callbacks
     * can share bean handling.
     */
    fun getPbcDetail(params: Map<String, Any?>) {
        mModel.getPbcDetail(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<PbcDetailNewBean>>(mErrorHandler){
            override fun onNext(o: BaseBean<PbcDetailNewBean>) {
                super.onNext(o)
                mRootView.getPbcDetailRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * A paged history of PbcOperationBean entries, wrapped in ListBean like the other paged calls.
     */
    fun pageOperateHistory(params: Map<String, Any?>) {
        mModel.pageOperateHistory(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<ListBean<PbcOperationBean>>>(mErrorHandler){
            override fun onNext(o: BaseBean<ListBean<PbcOperationBean>>) {
                super.onNext(o)
                mRootView.pageOperateHistoryRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Result is a MutableList of LastYearPercentBean handed to the view as received.
     */
    fun getLastYearPercent(params: Map<String, Any?>) {
        mModel.getLastYearPercent(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<MutableList<LastYearPercentBean>>>(mErrorHandler){
            override fun onNext(o: BaseBean<MutableList<LastYearPercentBean>>) {
                super.onNext(o)
                mRootView.getLastYearPercentRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Returns a bare Boolean inside BaseBean, as checkCreate, submitDeptPBC and submitWhyAndHow
     * also do. What true or false means is left to the view's callback.
     */
    fun checkPbcStatus(params: Map<String, Any?>) {
        mModel.checkPbcStatus(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<Boolean>>(mErrorHandler){
            override fun onNext(o: BaseBean<Boolean>) {
                super.onNext(o)
                mRootView.checkPbcStatusRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Same Boolean result shape as checkPbcStatus, but reported through checkCreateRes, so the two
     * answers never mix at the view.
     */
    fun checkCreate(params: Map<String, Any?>) {
        mModel.checkCreate(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<Boolean>>(mErrorHandler){
            override fun onNext(o: BaseBean<Boolean>) {
                super.onNext(o)
                mRootView.checkCreateRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Unlike the other check calls, this takes the submit bean and returns a list of
     * PbcKpiNewBean instead of a Boolean.
     */
    fun checkSave(params: PbcDetailNewSubmitBean) {
        // The returned KPI list goes to checkSaveRes untouched; this method does not save,
        // whatever the list holds.
        mModel.checkSave(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<MutableList<PbcKpiNewBean>>>(mErrorHandler){
            override fun onNext(o: BaseBean<MutableList<PbcKpiNewBean>>) {
                super.onNext(o)
                mRootView.checkSaveRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Takes a map rather than the submit bean, so it sends only what params holds and not a full
     * PBC detail.
     */
    fun submitDeptPBC(params: Map<String, Any?>) {
        mModel.submitDeptPBC(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<Boolean>>(mErrorHandler){
            override fun onNext(o: BaseBean<Boolean>) {
                super.onNext(o)
                mRootView.submitDeptPBCRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * The only call returning ReviewDataBean; its result goes solely to reviewPbcRes.
     */
    fun reviewPbc(params: Map<String, Any?>) {
        mModel.reviewPbc(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<ReviewDataBean>>(mErrorHandler){
            override fun onNext(o: BaseBean<ReviewDataBean>) {
                super.onNext(o)
                mRootView.reviewPbcRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Another Boolean-result call, reported through submitWhyAndHowRes.
     */
    fun submitWhyAndHow(params: Map<String, Any?>) {
        mModel.submitWhyAndHow(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<Boolean>>(mErrorHandler){
            override fun onNext(o: BaseBean<Boolean>) {
                super.onNext(o)
                mRootView.submitWhyAndHowRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Despite the name, the payload is a ReviewStatisticsBean, the same bean family as reviewPbc,
     * not a KPI bean.
     */
    fun kpiDetail(params: Map<String, Any?>) {
        mModel.kpiDetail(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<ReviewStatisticsBean>>(mErrorHandler){
            override fun onNext(o: BaseBean<ReviewStatisticsBean>) {
                super.onNext(o)
                mRootView.kpiDetailRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Each page item is a PbcDetailNewBean, the same type getPbcDetail returns for a single item.
     */
    fun pageDeptKpis(params: Map<String, Any?>) {
        mModel.pageDeptKpis(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<ListBean<PbcDetailNewBean>>>(mErrorHandler){
            override fun onNext(o: BaseBean<ListBean<PbcDetailNewBean>>) {
                super.onNext(o)
                mRootView.pageDeptKpisRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * The result is a read-only List<Int>, while the other list results here are MutableList.
     */
    fun getTaskUsedMonth(params: Map<String, Any?>) {
        mModel.getTaskUsedMonth(params).compose(RxUtils.applySchedulers(mRootView, true)).subscribe(object : CommonSubscriber<BaseBean<List<Int>>>(mErrorHandler){
            override fun onNext(o: BaseBean<List<Int>>) {
                super.onNext(o)
                mRootView.getTaskUsedMonthRes(o)
            }

            override fun onError(t: Throwable) {
                super.onError(t)
            }
        })
    }

    /**
     * Adds no teardown of its own. Keep the super call so BasePresenter's onDestroy still runs.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

}
