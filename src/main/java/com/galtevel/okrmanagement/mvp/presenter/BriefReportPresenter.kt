/*
 * Runs the network requests behind the brief-report screen. Each request method passes its
 * parameter map to the injected model, applies the shared RxUtils transformer bound to the view,
 * and subscribes with a CommonSubscriber built on the injected error handler. Each success runs
 * the base handler first and then calls the matching view callback. Most callbacks receive the
 * unwrapped data field, and two receive the whole BaseBean. No state is kept between requests, so
 * they can run in any order or repeat, and only the contrast-list request also reports a failure
 * to the view.
 */
package com.galtevel.okrmanagement.mvp.presenter

import android.app.Application
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.galtevel.okrmanagement.app.utils.RxUtils
import com.galtevel.okrmanagement.bean.BRCountBean
import com.galtevel.okrmanagement.bean.BRCustomerField
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PageListBean
import com.galtevel.okrmanagement.mvp.common.CommonSubscriber
import com.galtevel.okrmanagement.mvp.contract.BriefReportContract
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

/**
 * Dagger builds this once per activity scope from the constructor, and BasePresenter exposes the
 * model and view as mModel and mRootView, which every request below uses.
 */
@ActivityScope
class BriefReportPresenter @Inject constructor(model: BriefReportContract.Model, rootView: BriefReportContract.View) :
    BasePresenter<BriefReportContract.Model, BriefReportContract.View>(model, rootView) {
    /**
     * Every CommonSubscriber here is built with this handler; as a lateinit property it must be
     * injected before the first request, or reading it throws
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
     * Unlike most requests here, the view gets the whole BaseBean wrapper around the Boolean, not
     * just its data field; the explicit compose type fixes the transformer's generic parameter.
     */
    fun hasChildGroup(params: Map<String, Any?>) {
        mModel.hasChildGroup(params)
            .compose<BaseBean<Boolean>>(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<Boolean>>(mErrorHandler) {
                override fun onNext(obj: BaseBean<Boolean>) {
                    // The base onNext always runs before the view is called, the same order as in
                    // every handler in this class.
                    super.onNext(obj)
                    mRootView.hasChildGroupResult(obj)
                }

                // Only the base handler runs, so a failed check produces no view callback; the
                // same holds for every request here except getContrastMains.
                override fun onError(t: Throwable) {
                    super.onError(t)
                }

            })
    }

    /**
     * The view receives data.data, a ListBean of BriefReportData, rather than the wrapper.
     */
    fun listReport(params: Map<String, Any?>) {
        mModel.listReport(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<ListBean<BriefReportData>>>(mErrorHandler) {
                override fun onNext(data: BaseBean<ListBean<BriefReportData>>) {
                    super.onNext(data)
                    mRootView.listReportResult(data.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * The result is passed on as the full BaseBean<Any>, so the view, not this presenter, reads
     * whatever the save or update returned.
     */
    fun saveOrUpdateReport(params: Map<String, Any?>) {
        mModel.saveOrUpdateReport(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<Any>>(mErrorHandler){
                override fun onNext(data: BaseBean<Any>) {
                    super.onNext(data)
                    mRootView.saveOrUpdateReportResult(data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Passes the single BriefReportData from data.data to the view.
     */
    fun getReportDetail(params: Map<String, Any?>) {
        mModel.getReportDetail(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<BriefReportData>>(mErrorHandler){
                override fun onNext(data: BaseBean<BriefReportData>) {
                    super.onNext(data)
                    mRootView.getReportDetailResult(data.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Uses the same detail type as getReportDetail, but the result goes to a separate view
     * callback.
     */
    fun hasReport(params: Map<String, Any?>) {
        mModel.hasReport(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<BriefReportData>>(mErrorHandler){
                override fun onNext(data: BaseBean<BriefReportData>) {
                    super.onNext(data)
                    mRootView.hasReportResult(data.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * The payload is a plain List rather than a ListBean, and it is passed on unchanged.
     */
    fun listWeekReport(params: Map<String, Any?>) {
        mModel.listWeekReport(params)
            .compose(RxUtils.applySchedulers(mRootView,true))
            .subscribe(object : CommonSubscriber<BaseBean<List<BriefReportData>>>(mErrorHandler) {
                override fun onNext(data: BaseBean<List<BriefReportData>>) {
                    super.onNext(data)
                    // The list is declared non-null.
                    mRootView.listWeekReportResult(data.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * The view receives a ListBean of BRCustomerField items taken from data.data.
     */
    fun listSetting(params: Map<String, Any?>) {
        mModel.listSetting(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<ListBean<BRCustomerField>>>(mErrorHandler){
                override fun onNext(data: BaseBean<ListBean<BRCustomerField>>) {
                    super.onNext(data)
                    mRootView.listSettingResult(data.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Hands the BRCountBean from data.data to the chart callback.
     */
    fun getReportChart(params: Map<String, Any?>) {
        mModel.getReportChart(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<BRCountBean>>(mErrorHandler) {
                override fun onNext(data: BaseBean<BRCountBean>) {
                    super.onNext(data)
                    mRootView.getReportChartResult(data.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Results arrive as a PageListBean of ContrastDetailBean, and data.data is forwarded.
     */
    fun getContrastMains(params: Map<String, Any?>) {
        mModel.getContrastMains(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<PageListBean<ContrastDetailBean>>>(mErrorHandler){
                override fun onNext(baseBean: BaseBean<PageListBean<ContrastDetailBean>>) {
                    super.onNext(baseBean)
                    mRootView.getContrastMainsResult(baseBean.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    // The same view callback is used for success and failure, so it must accept
                    // null, which here signals that the request failed.
                    mRootView.getContrastMainsResult(null)
                }
            })
    }

    /**
     * Same payload shape as listWeekReport, but delivered to the store-brief callback.
     */
    fun getStoreBriefs(params: Map<String, Any?>) {
        mModel.getStoreBriefs(params)
            .compose(RxUtils.applySchedulers(mRootView, true))
            .subscribe(object : CommonSubscriber<BaseBean<List<BriefReportData>>>(mErrorHandler){
                override fun onNext(data: BaseBean<List<BriefReportData>>) {
                    super.onNext(data)
                    // The list may be null.
                    mRootView.getStoreBriefsResult(data.data)
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                }
            })
    }

    /**
     * Only delegates to BasePresenter's teardown; this class adds no cleanup of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
