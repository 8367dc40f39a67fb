package com.galtevel.okrmanagement.mvp.model.briefReport

import com.galtevel.okrmanagement.bean.BRCountBean
import com.galtevel.okrmanagement.bean.BRCustomerField
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.BriefReportData
import com.galtevel.okrmanagement.bean.ContrastDetailBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PageListBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 简报
 */
@JvmSuppressWildcards
interface BriefReportService {

    /**
     * 判断是否有下级团队
     */
    @POST("/posGroup/hasChildGroup")
    fun hasChildGroup(@Body params: Map<Any, Any>?): Observable<BaseBean<Boolean>>


    /**
     * 列出简报
     */
    @POST("/posReport/listReport")
    fun listReport(@Body params: Map<Any, Any>?): Observable<BaseBean<ListBean<BriefReportData>>>


    /**
     * 保存或修改简报
     */
    @POST("/posReport/saveOrUpdateReport")
    fun saveOrUpdateReport(@Body params: Map<Any, Any>?): Observable<BaseBean<Any>>

    /**
     * 获取简报详情
     */
    @POST("/posReport/getReportDetail")
    fun getReportDetail(@Body params: Map<Any, Any>?): Observable<BaseBean<BriefReportData>>


    /**
     * 判断是自己是否已有简报
     */
    @POST("/posReport/hasReport")
    fun hasReport(@Body params: Map<Any, Any>?): Observable<BaseBean<BriefReportData>>


    /**
     * 查看周简报
     */
    @POST("/posReport/listWeekReport")
    fun listWeekReport(@Body params: Map<Any, Any>?): Observable<BaseBean<List<BriefReportData>>>


    /**
     * 获取简报配置
     */
    @POST("/posReport/listSetting")
    fun listSetting(@Body params: Map<Any, Any>?): Observable<BaseBean<ListBean<BRCustomerField>>>


    /**
     * 获取内容对比详情
     */
    @POST("/posContrast/getContrastMains")
    fun getContrastMains(@Body map: Map<Any, Any>?): Observable<BaseBean<PageListBean<ContrastDetailBean>>>


    /**
     * 简报统计
     */
    @POST("/posReport/getReportChart")
    fun getReportChart(@Body params: Map<Any, Any>?): Observable<BaseBean<BRCountBean>>


    /**
     * 获取其他简报
     */
    @POST("/idmOkrs/getStoreBriefs")
    fun getStoreBriefs(@Body params: Map<Any, Any>?): Observable<BaseBean<List<BriefReportData>>>

    /**
     * 判断是否存在Pbc
     */
    @POST("/salepbc/judgeHavePBC")
    fun judgeHavePBC(@Body params: Map<Any, Any>?): Observable<BaseBean<Boolean>>
}
