/*
 * Declares one Model request, which takes string parameters and emits a BaseBean wrapping a Long,
 * and an abstract View callback that receives that same type.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean

import io.reactivex.Observable

import java.util.HashMap

interface DocPlanContract {
    interface View : IView {
        fun getUnreadDocsRes(res: BaseBean<Long>)
    }

    interface Model : IModel {
        fun requestUnreadShareDocs(params: HashMap<String, String>): Observable<BaseBean<Long>>
    }
}
