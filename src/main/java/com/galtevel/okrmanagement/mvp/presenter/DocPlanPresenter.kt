/*
 * Asks the model for the unread count of shared plans using the caller's map, and passes the
 * BaseBean<Long> reply to the view's getUnreadDocsRes through RequestPresenter.request.
 */
package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanContract
import java.util.HashMap
import javax.inject.Inject

/**
 * 计划入口：共享计划未读数
 */
@ActivityScope
class DocPlanPresenter @Inject constructor(model: DocPlanContract.Model, rootView: DocPlanContract.View) :
        RequestPresenter<DocPlanContract.Model, DocPlanContract.View>(model, rootView) {

    fun requestUnreadShareDocs(params: HashMap<String, String>) {
        // Runs without calling showLoading first.
        request(mModel.requestUnreadShareDocs(params), false) { res: BaseBean<Long> -> mRootView.getUnreadDocsRes(res) }
    }
}
