/*
 * Declares one Model request that emits a list of DocFolder from string parameters, and an
 * abstract View callback that takes that same BaseBean type.
 */
package com.galtevel.okrmanagement.mvp.contract

import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocFolder

import io.reactivex.Observable

import java.util.HashMap

interface FileSelectContract {
    interface Model : IModel {
        fun requestDocFolders(params: HashMap<String, String>): Observable<BaseBean<List<DocFolder>>>
    }

    interface View : IView {
        fun getDocFoldersRes(res: BaseBean<List<DocFolder>>)
    }
}
