/*
 * Declares one Model request that emits a list of DocListBean from string parameters, and an
 * abstract View callback that takes the same BaseBean type, which every implementer must define.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean

import io.reactivex.Observable

import java.util.HashMap

interface DocPlanModelContract {
    interface Model : IModel {
        fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>>
    }

    interface View : IView {
        fun getDocSysModelRes (res: BaseBean<List<DocListBean>>)
    }
}
