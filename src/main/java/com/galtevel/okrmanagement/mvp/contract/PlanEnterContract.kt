/*
 * Declares the contract for a plan entry screen built on PBC beans. It has seven Model requests,
 * each taking a string map and returning an RxJava Observable of a BaseBean, and seven abstract
 * View callbacks with the same names plus Res. Six callbacks take the payload unwrapped from
 * BaseBean, and only getPlanIfOnlyRes keeps the envelope around its Boolean. The requests match
 * PbcEnterContract, except that getPlanIfOnly and getPbcWithPlan stand in place of getPbcIfOnly.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean

import io.reactivex.Observable

import retrofit2.http.Body

/**
 * getPbcWithPlanRes takes a bare PbcEditBean, whereas PlanEditContract passes the result of the
 * same request still wrapped in a BaseBean.
 */
interface PlanEnterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        //查询部门树
        fun getDepartmentTreeRes(res: List<DepartmentBean>)
        //获取Plan部门树
        fun getPbcTreeRes(res: PbcBean)
        //获取单个部门树
        fun getPlanIfOnlyRes(res: BaseBean<Boolean>)
        //获取计划模板列表
        fun getPbcModelRes(res: PbcModelBean)
        //查找项目
        fun getProjectListRes(res: List<ProjectInPbcBean>)
        //获取pbc编辑中嵌套
        fun getPbcWithPlanRes(res: PbcEditBean)
        //查找全部人员
        fun getAllUsersRes(res: ListBean<SchedulePersonBean>)
    }
    //必须要继承IModel,提供了公用的方法
    interface Model : IModel {
        //查询部门树
        fun getDepartmentTree(@Body params: Map<String,String>): Observable<BaseBean<List<DepartmentBean>>>
        //获取pbc树
        fun getPbcTree(@Body  params: Map<String,String>): Observable<BaseBean<PbcBean>>
        //获取单个部门树
        fun getPlanIfOnly(@Body params: Map<String,String>): Observable<BaseBean<Boolean>>
        //获取门店模板列表
        fun getPbcModel(@Body params: Map<String,String>): Observable<BaseBean<PbcModelBean>>
        //查找项目
        fun getProjectList(@Body params: Map<String,String>): Observable<BaseBean<List<ProjectInPbcBean>>>
        //查找pbc 编辑中嵌套
        fun getPbcWithPlan(@Body params: Map<String,String>): Observable<BaseBean<PbcEditBean>>
        //查找全部人员
        fun getAllUsers(@Body map: Map<String,String>): Observable<BaseBean<ListBean<SchedulePersonBean>>>
    }
}
