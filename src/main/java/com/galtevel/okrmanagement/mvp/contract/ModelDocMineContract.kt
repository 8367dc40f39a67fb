/*
 * Declares document Model requests, each taking string parameters and emitting an RxJava
 * Observable of BaseBean, and the View callbacks for their results.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean

import io.reactivex.Observable

import java.util.HashMap

interface ModelDocMineContract {
    interface Model : IModel {
        fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>>
        fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocOtherOperate(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocShare(params: HashMap<String, String>): Observable<BaseBean<Any>>
        fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>>
    }

    /**
     * None of these callbacks has a default body, so every View implementation must define all
     * eleven, even those for results it never uses.
     */
    interface View : IView {
        fun getDocAsModelRes (res: BaseBean<Any>)
        fun getDocListRes(res: BaseBean<ListBean<DocListBean>>)
        /**
         * The document and folder rename callbacks both take the title as a separate argument next
         * to the BaseBean<Any> response.
         */
        fun getDocRenameRes(res: BaseBean<Any>, title: String)
        fun getRenameFolderRes(res: BaseBean<Any>, title: String)
        fun getDocOperateRes(res: BaseBean<Any>)
        fun getDocDelRes(res: BaseBean<Any>)
        fun getDocMoveRes(res: BaseBean<Any>)
        fun getDocAddCopyRes(res: BaseBean<Any>)
        fun getDocShareRes(res: BaseBean<Any>)
        fun getSysModelRes(res: BaseBean<List<DocListBean>>)
        fun getDocOtherOperateRes(res: BaseBean<Any>)
    }
}
