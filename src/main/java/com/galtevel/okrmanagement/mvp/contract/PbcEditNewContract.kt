/*
 * Declares the contract for a PBC edit screen with the same six Model requests as PbcEditContract.
 * Each request returns an RxJava Observable of a BaseBean and is matched by a View callback with
 * the same name plus Res. The department tree reaches its callback unwrapped, while every other
 * callback keeps the BaseBean. No View method has a body, so implementers must define all six.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean

import io.reactivex.Observable

import java.util.Date

import retrofit2.http.Body

/**
 * Differs from PbcEditContract only in getPbcIfOnlyRes, which also takes a Date, selDate, and an
 * Int, weekQuater. getPbcIfOnly itself receives only a string map, so these two values reach the
 * view from the caller rather than from the response.
 */
interface PbcEditNewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        //获取pbc
        fun getPbcDetailRes(res: BaseBean<PbcEditBean>)
        //查询部门树
        fun getDepartmentTreeRes(res: List<DepartmentBean>)
        //获取该部门是否有重名scheduleRes
        fun getPbcIfOnlyRes(res: BaseBean<PbcCheckOnlyBean>, selDate: Date, weekQuater: Int)
        //查找项目
        fun getProjectRes(res: BaseBean<ListBean<TaskDetailBean>>)
        fun getPbcOperateRes(res: BaseBean<Any>)
        //删除pbc
        fun getPbcDelRes(res: BaseBean<Any>)
    }
    //必须要继承IModel,提供了公用的方法
    interface Model : IModel {
        //查询部门树
        fun getDepartmentTree(@Body params: Map<String,String>): Observable<BaseBean<List<DepartmentBean>>>
        //获取pbc
        fun getPbcDetail(@Body params: Map<String,String>): Observable<BaseBean<PbcEditBean>>
        //查找项目
        fun getProject(@Body params: Map<String,String>): Observable<BaseBean<ListBean<TaskDetailBean>>>
        //获取该部门是否有重名
        fun getPbcIfOnly(@Body params: Map<String,String>): Observable<BaseBean<PbcCheckOnlyBean>>
        //新建、编辑pbc
        fun getPbcOperate(@Body pbcModifyBean: PbcModifyBean): Observable<BaseBean<Any>>
        //删除pbc
        fun getPbcDel(@Body params: Map<String,String>): Observable<BaseBean<Any>>
    }
}
