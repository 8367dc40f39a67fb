/*
 * Retrofit interface for group roles, shortcut groups, categories, recommendations and notices.
 * Each method POSTs its Map as the request body through the configured converter and returns a
 * cold Observable, so no request is sent until something subscribes. Results come in three shapes:
 * BaseBean<Any> for writes, BaseBean of ListBean for wrapped lists, and BaseBean of a plain List
 * or a single bean, which callers unwrap differently.
 */
package com.galtevel.okrmanagement.mvp.model

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.CategoryBean
import com.galtevel.okrmanagement.bean.FastGroupBean
import com.galtevel.okrmanagement.bean.HomeRecommendBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.NoticeData
import com.galtevel.okrmanagement.bean.SelectContactsBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This keeps Kotlin's Map<String, Any?> from becoming a wildcard type in the Java signature. Retrofit
 * refuses wildcard types in parameter types.
 */
@JvmSuppressWildcards
public interface GroupService {

    /** 设置主管  */
    @POST("/posGroup/setSuperior")
    fun setSuperior(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /** 获取主管  */
    @POST("/posGroup/getSuperiorHistory")
    fun getSuperiorHistory(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>


    /** 协作人列表  */
    @POST("/posGroup/getCoop")
    fun getCoop(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>


    /** 增加协作人  */
    @POST("/posGroup/setCoop")
    fun setCoop(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /** 代表人列表  */
    @POST("/posGroup/getRep")
    fun getRep(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>


    /** 新增代表人  */
    @POST("/posGroup/setRep")
    fun setRep(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /** 员工列表  */
    @POST("/posGroup/getUserListAndStatus")
    fun getUserListAndStatus(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>


    /** 添加常用员工  */
    @POST("/posGroup/setRequestHistory")
    fun setRequestHistory(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /** 常用员工  */
    @POST("/idmOkrs/listOftenUser")
    fun listOftenUser(@Body params: Map<String, Any?>): Observable<BaseBean<List<SelectContactsBean>>>


    /** 星标下属列表  */
    @POST("/posGroup/getSubordinate")
    fun getSubordinate(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>


    /** 设置  */
    @POST("/posGroup/setSubordinateStar")
    fun setSubordinateStar(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>

    /** 代表人列表  */
    @POST("/posGroup/getRepList")
    fun getRepList(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<SelectContactsBean>>>

    /** 设置代表人列表  */
    @POST("/posGroup/setRepList")
    fun setRepList(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    /**
     * Returns a plain List of CategoryBean, not a ListBean.
     */
    @POST("/store/getCategory")
    fun getCategory(@Body params: Map<String, Any?>): Observable<BaseBean<List<CategoryBean>>>


    /**
     * Written without a leading slash, this path is resolved relative to the base URL's path,
     * while paths starting with "/" resolve from the host root.
     */
    @POST("posMeeting/getShortcutGroupList")
    fun getShortcutGroupList(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<FastGroupBean>>>


    @POST("posMeeting/saveOrUpdateShortcutGroup")
    fun saveOrUpdateShortcutGroup(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>



    /**
     * Returns a single FastGroupBean rather than a list, so callers read its fields directly from
     * the payload.
     */
    @POST("posMeeting/getShortcutGroupDetails")
    fun getShortcutGroupDetails(@Body params: Map<String, Any?>): Observable<BaseBean<FastGroupBean>>


    @POST("posMeeting/deleteShortcutGroup")
    fun deleteShortcutGroup(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


    @POST("/recommend/updateWeight")
    fun updateWeight(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>

    /**
     * Despite its name, this call returns a plain List of HomeRecommendBean, not a ListBean
     * wrapper.
     */
    @POST("/recommend/queryByPage")
    fun queryByPage(@Body params: Map<String, Any?>): Observable<BaseBean<List<HomeRecommendBean>>>


    /**
     * queryNotice returns a ListBean, while queryRecommendNotice below returns a plain List, so
     * the same NoticeData is unwrapped differently.
     */
    @POST("/noticeConfig/queryNotice")
    fun queryNotice(@Body params: Map<String, Any?>): Observable<BaseBean<ListBean<NoticeData>>>

    @POST("/noticeConfig/queryRecommendNotice")
    fun queryRecommendNotice(@Body params: Map<String, Any?>): Observable<BaseBean<List<NoticeData>>>

    /**
     * Like the posMeeting paths, this path has no leading slash and is resolved against the base
     * URL's path.
     */
    @POST("noticeConfig/readNotice")
    fun readNotice(@Body params: Map<String, Any?>): Observable<BaseBean<Any>>


}
