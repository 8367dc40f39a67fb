/*
 * Declares the contract for the PBC view screen. Detail and delete take string maps, approve and
 * the approval list take Map<String, Any?>, and all four return an RxJava Observable of a
 * BaseBean. getPbcDetailRes and getPbcDelRes must be implemented, while the other three callbacks
 * have empty defaults.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcEditBean

import io.reactivex.Observable

import retrofit2.http.Body

interface PbcViewContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {
        //获取pbc
        fun getPbcDetailRes(res: BaseBean<PbcEditBean>)
        //删除pbc
        fun getPbcDelRes(res: BaseBean<Any>)
        fun approvePBCResult(bean: BaseBean<Any>){}
        /**
         * Takes the approval list unwrapped and nullable, even though getPBCApproveList emits it
         * inside a BaseBean.
         */
        fun getPBCApproveListResult(bean: List<PbcCheckBean>?){}

        /**
         * 保存销售pbc
         */
        fun saveSalePBCResult(bean: BaseBean<Any>) {}
    }
    //必须要继承IModel,提供了公用的方法
    interface Model : IModel {

        //获取pbc
        fun getPbcDetail(@Body params: Map<String,String>): Observable<BaseBean<PbcEditBean>>

        //删除pbc
        fun getPbcDel(@Body params: Map<String,String>): Observable<BaseBean<Any>>
        /**
         * Takes Map<String, Any?> like PbcContract, not the String-to-String map used by the
         * body-annotated methods above.
         */
        fun approvePBC(params: Map<String, Any?>):Observable<BaseBean<Any>>
        fun getPBCApproveList(params: Map<String, Any?>):Observable<BaseBean<List<PbcCheckBean>>>

    }
}
