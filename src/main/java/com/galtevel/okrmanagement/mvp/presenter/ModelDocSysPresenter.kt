/*
 * Presenter whose three methods each pass the caller's parameter map to one model call and deliver
 * the reply to a matching view callback through RequestPresenter.request.
 */
package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract
import java.util.HashMap
import javax.inject.Inject

/**
 * 系统模板：模板列表、保存模板、新增模板分类
 */
@FragmentScope
class ModelDocSysPresenter @Inject constructor(model: ModelDocSysContract.Model, rootView: ModelDocSysContract.View) :
        RequestPresenter<ModelDocSysContract.Model, ModelDocSysContract.View>(model, rootView) {

    /**
     * The map is handed to the model unchanged, so any paging or filter keys must already be in
     * it.
     */
    fun requestDocSysModel(params: HashMap<String, String>) {
        request(mModel.requestDocSysModel(params)) { res: BaseBean<List<DocListBean>> -> mRootView.getDocSysModelRes(res) }
    }

    fun requestDocOperate(params: HashMap<String, String>) {
        request(mModel.requestDocOperate(params)) { res: BaseBean<Any> -> mRootView.getDocOperateRes(res) }
    }

    /**
     * A new template category is saved through the type endpoint.
     */
    fun addNewModelType(params: HashMap<String, String>) {
        // This uses requestDocOtherOperate rather than requestDocOperate, and its reply goes to
        // getAddNewModelType, not getDocOperateRes.
        request(mModel.requestDocOtherOperate(params)) { res: BaseBean<Any> -> mRootView.getAddNewModelType(res) }
    }
}
