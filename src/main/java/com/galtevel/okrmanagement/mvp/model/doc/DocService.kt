/*
 * Declares the document module's HTTP API for Retrofit, covering folders, documents, sharing,
 * templates, copying and search. Each method POSTs its map as the request body and returns an
 * RxJava 2 Observable of a BaseBean wrapper. Retrofit's RxJava adapter makes these calls cold, so
 * nothing is sent until subscription, and each new subscription sends the request again. Most
 * methods take string-to-string maps, but requestDocDetail and requestSearchDocs accept arbitrary
 * values. Deletes, saves, shares and copies return BaseBean<Any>, so their payload is untyped.
 */
package com.galtevel.okrmanagement.mvp.model.doc

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.DocMyPlanBean
import com.galtevel.okrmanagement.bean.ListBean
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps Kotlin from emitting wildcard generics such as Map<String, ? extends Object> in the Java
 * signatures. Retrofit rejects parameter types that contain a wildcard when it builds the call.
 */
@JvmSuppressWildcards
interface DocService {

    /**
     * 获取文件夹
     */
    @POST("/posCustomer/listType")
    fun requestDocFolders(@Body params: HashMap<String, String>): Observable<BaseBean<List<DocFolder>>>

    /**
     * 文件列表
     */
    @POST("/docs/listDocs")
    fun requestDocList(@Body params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>>

    /**
     * 创建或保存文件
     */
    @POST("/docs/saveOrUpdateDocs")
    fun requestDocOperate(@Body params: HashMap<String, String>): Observable<BaseBean<Any>>

    /**
     * 保存或修改类型
     */
    @POST("/posCustomer/sOrUType")
    fun requestDocOtherOperate(@Body params: HashMap<String, String>): Observable<BaseBean<Any>>

    /**
     * 删除文件夹或文件
     */
    @POST("/docs/deleteFolderOrDocs")
    fun requestDocDel(@Body params: HashMap<String, String>): Observable<BaseBean<Any>>

    /**
     * 获取文件详情
     */
    @POST("/docs/getDocsDetail")
    fun requestDocDetail(@Body params: HashMap<String, Any>): Observable<BaseBean<DocDetail>>

    /**
     * 获取计划文件列表
     */
    @POST("/docs/listPlans")
    fun requestMyPlanDocs(@Body params: HashMap<String, String>): Observable<BaseBean<DocMyPlanBean>>

    /**
     * 分享文件到成员
     */
    @POST("/docs/shareDocsToUser")
    fun requestDocShare(@Body params: HashMap<String, String>): Observable<BaseBean<Any>>

    /**
     * 获取分享的链接
     */
    @POST("/docs/getShareLink")
    fun requestDocShareLink(@Body params: HashMap<String, String>): Observable<BaseBean<String>>

    /**
     * 获取系统模板
     */
    @POST("/docs/getSystemDocsTemplate")
    fun requestDocSysModel(@Body params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>>

    /**
     * 获取未读的分享文件数
     */
    @POST("/docs/getUnreadDocs")
    fun requestUnreadShareDocs(@Body params: HashMap<String, String>): Observable<BaseBean<Long>>

    /**
     * 复制文件
     */
    @POST("/docs/copyDocs")
    fun requestDocCopy(@Body params: HashMap<String, String>): Observable<BaseBean<Any>>

    /**
     * 文件搜索
     */
    @POST("/docs/searchDocs")
    fun requestSearchDocs(@Body params: Map<String, Any>): Observable<BaseBean<ListBean<DocDetail>>>


}
