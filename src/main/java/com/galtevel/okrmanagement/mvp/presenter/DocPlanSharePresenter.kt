/*
 * Loads, deletes and copies plans. Each method passes the caller's map to one model request, and
 * RequestPresenter.request delivers the reply to the matching view callback.
 */
package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract
import java.util.HashMap
import javax.inject.Inject

/**
 * 共享给我的计划：列表、删除、复制
 */
@FragmentScope
class DocPlanSharePresenter @Inject constructor(model: DocPlanShareContract.Model, rootView: DocPlanShareContract.View) :
        RequestPresenter<DocPlanShareContract.Model, DocPlanShareContract.View>(model, rootView) {

    fun requestDocList(params: HashMap<String, String>) {
        // Unlike delete and copy, this call shows no loading first.
        request(mModel.requestDocList(params), false) { res: BaseBean<ListBean<DocListBean>> -> mRootView.getDocListRes(res) }
    }

    fun requestDocDel(params: HashMap<String, String>) {
        // Loading is shown before the request is built, and only for the two calls that change
        // data.
        mRootView.showLoading()
        request(mModel.requestDocDel(params)) { res: BaseBean<Any> -> mRootView.getDocDelRes(res) }
    }

    fun requestAddCopy(params: HashMap<String, String>) {
        mRootView.showLoading()
        request(mModel.requestDocCopy(params)) { res: BaseBean<Any> -> mRootView.getDocAddCopyRes(res) }
    }
}
