/*
 * Declares the contract for the PBC list screen. Model requests take a read-only Map<String, Any?>
 * and return an RxJava Observable of a BaseBean, and View callbacks receive the results. Some
 * callbacks take the payload already unwrapped from BaseBean and nullable. The delete, approve and
 * save callbacks and the two Boolean checks keep the BaseBean. Every View method has a body, so
 * implementers override only what they need.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcListBean

import io.reactivex.Observable

/**
 * 工作PBC目标管理
 */
interface PbcContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : IView {

        fun getPBCsResult(bean: ListBean<PbcListBean>?) {}

        fun getPBCDetailResult(bean :PbcListBean?){}

        /**
         * pisition is a nullable Int passed with the delete response, so the caller can supply
         * context that BaseBean<Any> does not carry.
         */
        fun delPbcResult(bean: BaseBean<Any>,pisition :Int?){}
        fun approvePBCResult(bean: BaseBean<Any>){}
        fun getPBCApproveListResult(bean: List<PbcCheckBean>?){}

        fun getStorePBCsResult(bean: List<PbcListBean>?) {}

        /**
         * Gives every PBC view a default showMessage that routes IView's message to
         * ArmsUtils.snackbarText, so screens need not implement it themselves.
         */
        override fun showMessage(message: String) {
            ArmsUtils.snackbarText(message)
        }
        /**
         * 保存销售pbc
         */
        fun saveSalePBCResult(bean: BaseBean<Any>) {}
        fun judgeHavePBCResult(bean: BaseBean<Boolean>) {}

        fun hasChildGroupResult(bean: BaseBean<Boolean>) {}


    }

    //必须要继承IModel,提供了公用的方法
    interface Model : IModel {
        //门店pbc列表
        fun getStorePBCs(params: Map<String, Any?>):Observable<BaseBean<List<PbcListBean>>>

        /**
         * Model parameters here are Map<String, Any?>, unlike the String-to-String maps in the other contracts.
         */
        fun getPBCs(params: Map<String, Any?>):Observable<BaseBean<ListBean<PbcListBean>>>

        /**
         * Emits BaseBean<PbcListBean>, while getPBCDetailResult takes a bare PbcListBean? with the
         * envelope already removed.
         */
        fun getPBCDetail(params: Map<String, Any?>):Observable<BaseBean<PbcListBean>>

        fun delPBC(params: Map<String, Any?>):Observable<BaseBean<Any>>

        fun approvePBC(params: Map<String, Any?>):Observable<BaseBean<Any>>
        fun getPBCApproveList(params: Map<String, Any?>):Observable<BaseBean<List<PbcCheckBean>>>

        fun saveSalePBC(params: Map<String, Any?>): Observable<BaseBean<Any>>
        fun judgeHavePBC(params: Map<String, Any?>): Observable<BaseBean<Boolean>>
        fun hasChildGroup(params: Map<String, Any?>): Observable<BaseBean<Boolean>>

    }

}
