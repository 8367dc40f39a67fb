/*
 * Declares the brief-report screen's MVP contract: the presenter calls the Model requests, each
 * returning an RxJava Observable of BaseBean, and passes each response to the View callback named
 * after it with a Result suffix. Every View callback has an empty default body and showMessage
 * defaults to a snackbar, so an implementing view overrides only the callbacks its screen uses.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.bean.BRCountBean
import com.galtevel.okrmanagement.bean.BRCustomerField
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PageListBean

import io.reactivex.Observable

/**
 * ================================================
 * 简报
 */
interface BriefReportContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        /**
         * The default shows the text through the ArmsUtils snackbar helper; a view may override it
         * to give other feedback.
         */
        override fun showMessage(message: String) {
            ArmsUtils.snackbarText(message)
        }

        /**
         * Like saveOrUpdateReportResult, this gets the whole BaseBean rather than an unwrapped
         * payload; the payload callbacks below take nullable types and must cope with null.
         */
        fun hasChildGroupResult(bean: BaseBean<Boolean>) {}
        fun hasReportResult(bean: BriefReportData?) {}
        fun getReportChartResult(bean: BRCountBean?) {}
        fun getStoreBriefsResult(bean: List<BriefReportData>?) {}
        fun getReportDetailResult(bean: BriefReportData?) {}
        fun listSettingResult(bean: ListBean<BRCustomerField>?) {}
        fun listReportResult(bean: ListBean<BriefReportData>?) {}
        fun listWeekReportResult(bean: List<BriefReportData>?) {}
        fun saveOrUpdateReportResult(bean: BaseBean<Any>) {}
        /**
         * Receives a nullable PageListBean, matching the paged payload of getContrastMains.
         */
        fun getContrastMainsResult(listBean: PageListBean<ContrastDetailBean>?) {}
    }

    //必须继承IModel,全局mvp模块化
    interface Model : IModel {
        /**
         * Each request returns an Observable of BaseBean. Params use String keys with untyped
         * values, so key names and value types are not checked at compile time.
         */
        fun hasChildGroup(params: Map<String, Any?>): Observable<BaseBean<Boolean>>
        fun hasReport(params: Map<String, Any?>): Observable<BaseBean<BriefReportData>>
        fun getReportChart(params: Map<String, Any?>): Observable<BaseBean<BRCountBean>>
        fun getStoreBriefs(params: Map<String, Any?>): Observable<BaseBean<List<BriefReportData>>>
        fun getReportDetail(params: Map<String, Any?>): Observable<BaseBean<BriefReportData>>
        fun listSetting(params: Map<String, Any?>): Observable<BaseBean<ListBean<BRCustomerField>>>
        fun listReport(params: Map<String, Any?>): Observable<BaseBean<ListBean<BriefReportData>>>
        fun listWeekReport(params: Map<String, Any?>): Observable<BaseBean<List<BriefReportData>>>
        /**
         * Its Any payload pairs with saveOrUpdateReportResult, which receives the BaseBean itself
         * rather than an unwrapped value.
         */
        fun saveOrUpdateReport(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun getContrastMains(params: Map<String, Any?>): Observable<BaseBean<PageListBean<ContrastDetailBean>>>
    }
}
