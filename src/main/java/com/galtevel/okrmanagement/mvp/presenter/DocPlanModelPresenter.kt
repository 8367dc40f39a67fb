/*
 * Loads the system template list. The caller's parameter map goes to the model's
 * requestDocSysModel, and request hands the BaseBean<List<DocListBean>> reply to
 * getDocSysModelRes.
 */
package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract
import java.util.HashMap
import javax.inject.Inject

/**
 * 计划模板
 */
@FragmentScope
class DocPlanModelPresenter @Inject constructor(model: DocPlanModelContract.Model, rootView: DocPlanModelContract.View) :
        RequestPresenter<DocPlanModelContract.Model, DocPlanModelContract.View>(model, rootView) {

    fun requestDocSysModel(params: HashMap<String, String>) {
        // No showLoading comes before this call.
        request(mModel.requestDocSysModel(params), false) { res: BaseBean<List<DocListBean>> -> mRootView.getDocSysModelRes(res) }
    }
}
