/*
 * Forwards the caller's query map to the model's unread-count request, and
 * RequestPresenter.request hands the BaseBean<Long> reply to the view's getUnreadDocsRes.
 */
package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract
import java.util.HashMap
import javax.inject.Inject

/**
 * 文档入口：共享文档未读数
 */
@ActivityScope
class DocManEnterPresenter @Inject constructor(model: DocManEnterContract.Model, rootView: DocManEnterContract.View) :
        RequestPresenter<DocManEnterContract.Model, DocManEnterContract.View>(model, rootView) {

    fun requestUnreadShareDocs(params: HashMap<String, String>) {
        // Unlike the delete and copy calls in this package, no showLoading comes before this
        // request.
        request(mModel.requestUnreadShareDocs(params), false) { res: BaseBean<Long> -> mRootView.getUnreadDocsRes(res) }
    }
}
