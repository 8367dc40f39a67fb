/*
 * Declares the document-plan Model requests and the View callbacks for their results. Each request
 * returns an RxJava Observable of BaseBean. Every request takes a map of string parameters, so
 * numeric or boolean values must be turned into strings first. Each View callback has an empty
 * default body, so an implementer overrides only the results it handles and the rest do nothing.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.DocMyPlanBean
import com.galtevel.okrmanagement.bean.ListBean

import io.reactivex.Observable

import java.util.HashMap

interface DocPlanMineContract {
    interface Model : IModel {
        fun requestMyPlanDocs(params: HashMap<String, String>): Observable<BaseBean<DocMyPlanBean>>
        fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>>
        fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocShare(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>>
    }

    interface View : IView {
        fun getMyPlanDocsRes(res: BaseBean<DocMyPlanBean>) {}
        fun getDocListRes(res: BaseBean<ListBean<DocListBean>>) {}
        fun getDocDelRes(res: BaseBean<Any>) {}
        fun getDocMoveRes(res: BaseBean<Any>) {}
        /**
         * The title comes in as a separate argument next to the BaseBean<Any> response, so the
         * implementer gets it without reading it out of res.
         */
        fun getDocRenameRes(res: BaseBean<Any>, title: String) {}
        fun getDocAddCopyRes(res: BaseBean<Any>) {}
        fun getDocShareRes(res: BaseBean<Any>) {}
        fun getSysModelRes(res: BaseBean<List<DocListBean>>) {}

    }
}
