package com.galtevel.okrmanagement.mvp.model.pbc

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcListBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for the PBC endpoints. Each call POSTs its map as the JSON body, and the
 * leading slash makes the path resolve from the host of the base URL. getStorePBCs is under
 * /idmOkrs rather than /salepbc. Like getPBCApproveList it returns a plain List, while getPBCs
 * returns a ListBean page.
 */
@JvmSuppressWildcards
interface PbcService {

    /**
     * 获取pbc列表
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<ListBean<PbcListBean>>>
     */
    @POST("/salepbc/getPBCs")
    fun getPBCs(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<PbcListBean>>>

    /**
     * 获取pbc详情
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<PbcListBean>>
     */
    @POST("/salepbc/getPBCDetail")
    fun getPBCDetail(@Body params: Map<String, Any?>): Observable<BaseBean<PbcListBean>>


    /**
     * 保存pbc
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/salepbc/saveSalePBC")
    fun saveSalePBC(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * 更新审核状态
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/salepbc/approvePBC")
    fun approvePBC(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>

    /**
     * 审核列表
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<List<PbcCheckBean>>>
     */
    @POST("/salepbc/getPBCApproveList")
    fun getPBCApproveList(@Body params: Map<String, Any?>): Observable<BaseBean<List<PbcCheckBean>>>


    /**
     * 删除pbc
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<Any>>
     */
    @POST("/salepbc/delPBC")
    fun delPBC(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>



    /**
     * 门店行动跟进PBC列表
     * @param params Map<String, Any?>
     * @return Observable<BaseBean<List<PbcListBean>>>
     */
    @POST("/idmOkrs/getStorePBCs")
    fun getStorePBCs(@Body params: Map<String, Any?>): Observable<BaseBean<List<PbcListBean>>>

}
