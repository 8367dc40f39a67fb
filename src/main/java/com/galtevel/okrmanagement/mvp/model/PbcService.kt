/*
 * Declares the HTTP endpoints used by the PBC and monthly plan models: tree reads, detail lookups,
 * save or update, delete, the checks made before saving, the department tree, and PBC approval.
 * Retrofit generates the implementation. Every method is a POST whose only argument is the request
 * body, and every response is wrapped in BaseBean.
 */
package com.galtevel.okrmanagement.mvp.model

import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface PbcService {
    @POST("/deptManagement/getDepartmentTree")
    fun getProjectList(@Body params: Map<String, String>): Observable<BaseBean<List<ProjectInPbcBean>>>

    //按部门查询关联人员
    @POST("/posPermission/getAllUsers")
    fun getAllUsers(@Body map: Map<String, String>): Observable<BaseBean<ListBean<SchedulePersonBean>>>

    //节点树型即人员树型
    @POST("/salepbc/getPbcUsers")
    fun getPbcTree(@Body params: Map<String, String>): Observable<BaseBean<PbcBean>>

    //节点子树型即系统树型
    @POST("/salepbc/getPbcSystems")
    fun getPbcModel(@Body params: Map<String, String>): Observable<BaseBean<PbcModelBean>>

    //保存/修改PBC
    @POST("/salepbc/saveOrupdateTree")
    fun getPbcOperate(@Body pbcModifyBean: PbcModifyBean): Observable<BaseBean<Any>>

    //明细查询
    @POST("/salepbc/getPbcDetails")
    fun getPbcDetail(@Body params: Map<String, String>): Observable<BaseBean<PbcEditBean>>

    //删除
    @POST("/salepbc/deletePbcTree")
    fun getPbcDel(@Body params: Map<String, String>): Observable<BaseBean<Any>>

    //保存时校检PBC
    @POST("/salepbc/checkPbc")
    fun getPbcIfOnly(@Body params: Map<String, String>): Observable<BaseBean<PbcCheckOnlyBean>>

    //月度计划节点树
    @POST("/monthPlan/getPlanUsers")
    fun getPlanTree(@Body params: Map<String, String>): Observable<BaseBean<PbcBean>>

    //月度计划详情
    @POST("/monthPlan/getPlanDetails")
    fun getPlanDetail(@Body params: Map<String, String>): Observable<BaseBean<PbcEditBean>>

    //月度计划删除
    @POST("/monthPlan/deletePlanTree")
    fun getPlanDel(@Body params: Map<String, String>): Observable<BaseBean<Any>>

    //计划保存时校检判断
    @POST("/monthPlan/checkPlan")
    fun getPlanIfOnly(@Body params: Map<String, String>): Observable<BaseBean<Boolean>>

    //部门树
    @POST("/deptManagement/getDepartmentTree")
    fun getDepartmentTree(@Body params: Map<String, String>): Observable<BaseBean<List<DepartmentBean>>>

    //计划保存/修改
    @POST("/monthPlan/saveOrupdateTree")
    fun getPlanOperate(@Body pbcModifyBean: PbcModifyBean): Observable<BaseBean<Any>>

    //获取负责人看的PBC，来源PBC审核和驳回
    @POST("/monthPlan/checkPbc")
    fun getPbcWithPlan(@Body params: Map<String, String>): Observable<BaseBean<PbcEditBean>>

    //节点子树型即系统树型
    @POST("/monthPlan/getPlanSystems")
    fun getPlanModel(@Body params: Map<String, String>): Observable<BaseBean<PbcModelBean>>

    //PBC审批流程
    @POST("/salepbc/getPBCApproveList")
    fun getPBCApproveList(@Body params: @JvmSuppressWildcards Map<String, Any?>): Observable<BaseBean<List<PbcCheckBean>>>

    //PBC审批流程
    @POST("/salepbc/approvePBC")
    fun approvePBC(@Body params: @JvmSuppressWildcards Map<String, Any?>): Observable<BaseBean<Any>>


}
