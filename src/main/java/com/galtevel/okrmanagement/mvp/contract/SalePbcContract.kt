/*
 * Defines the MVP contract for the PBC screens: the Model issues each request as an RxJava
 * Observable of a BaseBean envelope, and the View gets each result back through a method named
 * after the request plus Res, whose parameter has exactly the type that request emits. Every View
 * callback has an empty default body, so an implementing screen overrides only the results it
 * consumes, and any other result is dropped without error. Most requests take a loose parameter
 * map; the typed exceptions are noted on the Model.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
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

import io.reactivex.Observable

/**
 *pbc契约类
 */
interface SalePbcContract {
    /**
     * Extends IView, so an implementing screen must satisfy IView as well as override whichever
     * callbacks below it needs.
     */
    interface View : IView {
        /**
         * The payload type is Any, so reading anything beyond the envelope needs a cast;
         * saveOrUpdateTaskRes below has the same shape.
         */
        fun saveOrUpdateKPIRes(bean: BaseBean<Any>) {

        }

        fun saveOrUpdateTaskRes(bean: BaseBean<Any>) {

        }

        /**
         * This and the other Boolean-payload callbacks (submitDeptPBCRes, checkPbcStatusRes,
         * checkCreateRes) hand over a single yes/no value as the result.
         */
        fun submitWhyAndHowRes(bean: BaseBean<Boolean>) {

        }

        fun getLastYearPercentRes(bean: BaseBean<MutableList<LastYearPercentBean>>) {

        }

        fun submitDeptPBCRes(bean: BaseBean<Boolean>) {

        }

        /**
         * Receives a read-only List<Int>, unlike the MutableList payloads of getLastYearPercentRes
         * and beforeTaskCreateRes.
         */
        fun getTaskUsedMonthRes(bean: BaseBean<List<Int>>) {

        }

        fun beforeTaskCreateRes(bean: BaseBean<MutableList<BeforeTaskBean>>) {

        }

        fun getUserPBCTreeRes(bean: BaseBean<PBCTreeBean>) {

        }

        /**
         * PbcDetailNewBean is also the element type of the paged list in pageDeptKpisRes, so one
         * bean type serves both the single detail and the list rows.
         */
        fun getPbcDetailRes(bean: BaseBean<PbcDetailNewBean>) {
        }

        fun checkPbcStatusRes(bean: BaseBean<Boolean>) {

        }

        /**
         * 当前人被指定人员关联的绩效审批单列表
         */
        fun pageDeptKpisRes(bean: BaseBean<ListBean<PbcDetailNewBean>>) {

        }

        fun kpiDetailRes(bean: BaseBean<ReviewStatisticsBean>) {

        }

        /**
         * 当前人可使用的 KPI 列表
         */
        fun recommendTaskRes(bean: BaseBean<ListBean<RecommendTaskBean>>) {

        }

        fun checkCreateRes(bean: BaseBean<Boolean>) {

        }

        fun pageOperateHistoryRes(bean: BaseBean<ListBean<PbcOperationBean>>) {

        }

        /**
         * 部门总和检验
         */
        fun checkSaveRes(bean: BaseBean<MutableList<PbcKpiNewBean>>) {

        }

        /**
         * 获取审批数据
         */
        fun reviewPbcRes(bean: BaseBean<ReviewDataBean>) {

        }

    }

    interface Model : IModel {
        /**
         * The two save calls and checkSave take a typed PbcDetailNewSubmitBean body. All other
         * calls take a loose Map<String, Any?>, so their value types are not checked at
         * compile time.
         */
        fun saveOrUpdateKPI(params: PbcDetailNewSubmitBean): Observable<BaseBean<Any>>
        fun saveOrUpdateTask(params: PbcDetailNewSubmitBean): Observable<BaseBean<Any>>
        fun submitWhyAndHow(params: Map<String, Any?>): Observable<BaseBean<Boolean>>
        fun getLastYearPercent(params: Map<String, Any?>): Observable<BaseBean<MutableList<LastYearPercentBean>>>
        fun submitDeptPBC(params: Map<String, Any?>): Observable<BaseBean<Boolean>>
        fun getTaskUsedMonth(params: Map<String, Any?>): Observable<BaseBean<List<Int>>>
        fun beforeTaskCreate(params: Map<String, Any?>): Observable<BaseBean<MutableList<BeforeTaskBean>>>
        fun getUserPBCTree(params: Map<String, Any?>): Observable<BaseBean<PBCTreeBean>>
        fun getPbcDetail(params: Map<String, Any?>): Observable<BaseBean<PbcDetailNewBean>>
        fun checkPbcStatus(params: Map<String, Any?>): Observable<BaseBean<Boolean>>
        fun pageDeptKpis(params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcDetailNewBean>>>
        fun kpiDetail(params: Map<String, Any?>): Observable<BaseBean<ReviewStatisticsBean>>
        fun recommendTask(params: Map<String, Any?>): Observable<BaseBean<ListBean<RecommendTaskBean>>>
        fun checkCreate(params: Map<String, Any?>): Observable<BaseBean<Boolean>>
        fun pageOperateHistory(params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcOperationBean>>>
        /**
         * Takes the same typed submit body as the two save calls but emits a list of
         * PbcKpiNewBean, which checkSaveRes receives with the same type.
         */
        fun checkSave(params: PbcDetailNewSubmitBean): Observable<BaseBean<MutableList<PbcKpiNewBean>>>
        fun reviewPbc(params: Map<String, Any?>): Observable<BaseBean<ReviewDataBean>>

    }
}
