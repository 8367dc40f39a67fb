/*
 * Declares the sales PBC HTTP API for Retrofit. Each method is a POST under /salepbc/ whose name
 * matches the endpoint segment; it sends its argument as the request body and returns an RxJava
 * Observable of a BaseBean-wrapped result. SalePbcModel obtains an implementation from the
 * repository manager and forwards to it one-to-one. A signature change here must therefore be
 * mirrored there and in SalePbcContract.Model.
 */
package com.galtevel.okrmanagement.mvp.model.salePbc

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
import retrofit2.http.Body
import retrofit2.http.POST

// Retrofit rejects wildcard parameter types, so body maps are exposed as plain Map<String, Object>
@JvmSuppressWildcards
interface SalePbcService {

    /**
     * The paths begin with a slash, so Retrofit resolves them against the host root of the base
     * URL. With a base URL ending in /api/, this call goes to /salepbc/getUserPBCTree, not
     * /api/salepbc/getUserPBCTree.
     */
    @POST("/salepbc/getUserPBCTree")
    fun getUserPBCTree(@Body params: Map<String, Any?>): Observable<BaseBean<PBCTreeBean>>

    @POST("/salepbc/getPbcDetail")
    fun getPbcDetail(@Body params: Map<String, Any?>): Observable<BaseBean<PbcDetailNewBean>>

    /**
     * The payload type is declared as Any, so callers get no typed data back beyond the BaseBean
     * wrapper. The same holds for saveOrUpdateTask.
     */
    @POST("/salepbc/saveOrUpdateKPI")
    fun saveOrUpdateKPI(@Body params: PbcDetailNewSubmitBean) : Observable<BaseBean<Any>>

    @POST("/salepbc/saveOrUpdateTask")
    fun saveOrUpdateTask(@Body params: PbcDetailNewSubmitBean) : Observable<BaseBean<Any>>

    /**
     * Body maps are passed to the converter untouched. Key names and value types must match what
     * the server expects, because nothing on this side checks them.
     */
    @POST("/salepbc/checkCreate")
    fun checkCreate(@Body params: Map<String, Any?>): Observable<BaseBean<Boolean>>

    @POST("/salepbc/checkSave")
    fun checkSave(@Body params: PbcDetailNewSubmitBean): Observable<BaseBean<MutableList<PbcKpiNewBean>>>

    @POST("/salepbc/beforeTaskCreate")
    fun beforeTaskCreate(@Body params: Map<String, Any?>): Observable<BaseBean<MutableList<BeforeTaskBean>>>

    @POST("/salepbc/getLastYearPercent")
    fun getLastYearPercent(@Body params: Map<String, Any?>): Observable<BaseBean<MutableList<LastYearPercentBean>>>

    @POST("/salepbc/recommendTask")
    fun recommendTask(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<RecommendTaskBean>>>

    @POST("/salepbc/checkPbcStatus")
    fun checkPbcStatus(@Body params: Map<String, Any?>): Observable<BaseBean<Boolean>>

    @POST("/salepbc/submitDeptPBC")
    fun submitDeptPBC(@Body params: Map<String, Any?>): Observable<BaseBean<Boolean>>

    @POST("/salepbc/pageOperateHistory")
    fun pageOperateHistory(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcOperationBean>>>

    @POST("/salepbc/reviewPbc")
    fun reviewPbc(@Body params: Map<String, Any?>): Observable<BaseBean<ReviewDataBean>>

    @POST("/salepbc/submitWhyAndHow")
    fun submitWhyAndHow(@Body params: Map<String, Any?>): Observable<BaseBean<Boolean>>

    @POST("/salepbc/kpiDetail")
    fun kpiDetail(@Body params: Map<String, Any?>): Observable<BaseBean<ReviewStatisticsBean>>

    @POST("/salepbc/pageDeptKpis")
    fun pageDeptKpis(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcDetailNewBean>>>

    @POST("/salepbc/getTaskUsedMonth")
    fun getTaskUsedMonth(@Body params: Map<String, Any?>): Observable<BaseBean<List<Int>>>
}
