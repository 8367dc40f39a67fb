package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.DocMyPlanBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract
import java.util.HashMap
import javax.inject.Inject

/**
 * 我的计划：计划列表、模板、转发、删除、移动、重命名、复制
 */
@FragmentScope
class DocPlanMinePresenter @Inject constructor(model: DocPlanMineContract.Model, rootView: DocPlanMineContract.View) :
        RequestPresenter<DocPlanMineContract.Model, DocPlanMineContract.View>(model, rootView) {

    /**
     * The screens fill their maps with nullable values; a null value is left out of the request
     * body, so the map is handed on as the model's String map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun body(params: HashMap<String, String?>): HashMap<String, String> = params as HashMap<String, String>

    fun requestMyPlanDocs(params: HashMap<String, String?>) {
        request(mModel.requestMyPlanDocs(body(params))) { res: BaseBean<DocMyPlanBean> -> mRootView.getMyPlanDocsRes(res) }
    }

    fun requestDocList(params: HashMap<String, String?>) {
        request(mModel.requestDocList(body(params))) { res: BaseBean<ListBean<DocListBean>> -> mRootView.getDocListRes(res) }
    }

    fun requestModelList(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocSysModel(body(params))) { res: BaseBean<List<DocListBean>> -> mRootView.getSysModelRes(res) }
    }

    fun requestDocShare(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocShare(body(params))) { res: BaseBean<Any> -> mRootView.getDocShareRes(res) }
    }

    fun requestDocDel(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocDel(body(params))) { res: BaseBean<Any> -> mRootView.getDocDelRes(res) }
    }

    /**
     * Moving saves the document with its new relationId.
     */
    fun requestDocMove(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocOperate(body(params))) { res: BaseBean<Any> -> mRootView.getDocMoveRes(res) }
    }

    /**
     * title is handed back with the reply so the view can show the new name.
     */
    fun requestDocRename(params: HashMap<String, String?>, title: String) {
        mRootView.showLoading()
        request(mModel.requestDocOperate(body(params))) { res: BaseBean<Any> -> mRootView.getDocRenameRes(res, title) }
    }

    fun requestAddCopy(params: HashMap<String, String?>) {
        mRootView.showLoading()
        request(mModel.requestDocCopy(body(params))) { res: BaseBean<Any> -> mRootView.getDocAddCopyRes(res) }
    }
}
