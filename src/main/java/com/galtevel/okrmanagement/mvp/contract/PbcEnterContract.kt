/*
 * Declares the contract for the PBC entry screen. It has six Model requests, each taking a string
 * map and returning an RxJava Observable of a BaseBean, and six View callbacks with the same names
 * plus a Res suffix. Five callbacks take the payload already unwrapped from BaseBean, so the
 * envelope must be removed before they are called. getPbcIfOnlyRes is the only callback that keeps
 * it. All View methods are abstract.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean

import io.reactivex.Observable

import retrofit2.http.Body

/**
 * getPbcTree and getPbcModel each emit a single bean, PbcBean or PbcModelBean, rather than a list.
 * getAllUsers names its parameter map instead of params.
 */
interface PbcEnterContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        //查询部门树
        fun getDepartmentTreeRes(res: List<DepartmentBean>)
        //获取PBC部门树
        fun getPbcTreeRes(res: PbcBean)
        //获取门店模板列表
        fun getPbcModelRes(res: PbcModelBean)
        //查找项目
        fun getProjectListRes(res: List<ProjectInPbcBean>)
        //查找全部人员
        fun getAllUsersRes(res: ListBean<SchedulePersonBean>)
        //获取该部门是否有重名
        fun getPbcIfOnlyRes(res: BaseBean<PbcCheckOnlyBean>)
    }
    //必须要继承IModel,提供了公用的方法
    interface Model : IModel {
        //查询部门树
        fun getDepartmentTree(@Body params: Map<String,String>): Observable<BaseBean<List<DepartmentBean>>>
        //获取pbc树
        fun getPbcTree(@Body  params: Map<String,String>): Observable<BaseBean<PbcBean>>
        //获取门店模板列表
        fun getPbcModel(@Body params: Map<String,String>): Observable<BaseBean<PbcModelBean>>
        //查找项目
        fun getProjectList(@Body params: Map<String,String>): Observable<BaseBean<List<ProjectInPbcBean>>>
        //查找全部人员
        fun getAllUsers(@Body map: Map<String,String>): Observable<BaseBean<ListBean<SchedulePersonBean>>>
        //获取该部门是否有重名
        fun getPbcIfOnly(@Body params: Map<String,String>): Observable<BaseBean<PbcCheckOnlyBean>>
    }
}
