/*
 * Declares Model requests for two document operations and a system model list, with View callbacks
 * that do nothing by default, so implementers override only what they need.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean

import io.reactivex.Observable

import java.util.HashMap

interface ModelDocSysContract {
    interface Model : IModel {
        fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocOtherOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>>
    }

    interface View : IView {
        fun getDocOperateRes(res: BaseBean<Any>){}
        fun getDocSysModelRes(res: BaseBean<List<DocListBean>>){}
        /**
         * Takes the same BaseBean<Any> that the operate requests emit, though no request shares
         * its name.
         */
        fun getAddNewModelType(res: BaseBean<Any>){}
    }
}
