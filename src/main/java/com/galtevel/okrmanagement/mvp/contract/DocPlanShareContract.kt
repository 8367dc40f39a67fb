/*
 * Declares the shared-document Model requests for listing, deleting and copying, each taking
 * string parameters, and the View callbacks for their results.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean

import io.reactivex.Observable

import java.util.HashMap

interface DocPlanShareContract {
    interface Model : IModel {
        fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>>
        fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>>
    }

    interface View : IView {
        /**
         * Unlike the other two callbacks, this one has no default body, so every View
         * implementation must provide it.
         */
        fun getDocListRes(res: BaseBean<ListBean<DocListBean>>)
        fun getDocDelRes(res: BaseBean<Any>) {}
        fun getDocAddCopyRes(res: BaseBean<Any>) {}
    }
}
