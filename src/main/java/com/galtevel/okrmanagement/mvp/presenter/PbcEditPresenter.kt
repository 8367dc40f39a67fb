/*
 * Sends the PBC edit screen's requests through the model and hands each response to the matching
 * view callback via the inherited request helper. Each method pairs one model call with one view
 * callback. The methods share no state beyond the injected model and view.
 */
package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.mvp.contract.PbcEditContract
import javax.inject.Inject

/**
 * PBC 编辑：详情、部门树、重名校验、项目、新建/编辑、删除
 */
@ActivityScope
class PbcEditPresenter @Inject constructor(model: PbcEditContract.Model, rootView: PbcEditContract.View) :
        RequestPresenter<PbcEditContract.Model, PbcEditContract.View>(model, rootView) {

    fun requestDepartment(params: Map<String, String>) {
        // A missing data field is replaced with an empty list, so the view callback receives a
        // non-null list even when the response carries no departments.
        request(mModel.getDepartmentTree(params)) { res: BaseBean<List<DepartmentBean>> -> mRootView.getDepartmentTreeRes(res.data ?: listOf()) }
    }

    fun requestPbcDetail(params: Map<String, String>) {
        request(mModel.getPbcDetail(params)) { res: BaseBean<PbcEditBean> -> mRootView.getPbcDetailRes(res) }
    }

    fun requestProjectList(params: Map<String, String>) {
        request(mModel.getProject(params)) { res: BaseBean<ListBean<TaskDetailBean>> -> mRootView.getProjectRes(res) }
    }

    fun requestPbcIfOnly(params: Map<String, String>) {
        request(mModel.getPbcIfOnly(params)) { res: BaseBean<PbcCheckOnlyBean> -> mRootView.getPbcIfOnlyRes(res) }
    }

    fun requestPbcOperate(pbcModifyBean: PbcModifyBean) {
        // Only this method shows loading before its request is issued; the other requests here
        // start without it.
        mRootView.showLoading()
        request(mModel.getPbcOperate(pbcModifyBean)) { res: BaseBean<Any> -> mRootView.getPbcOperateRes(res) }
    }

    fun requestPbcDel(params: Map<String, String>) {
        request(mModel.getPbcDel(params)) { res: BaseBean<Any> -> mRootView.getPbcDelRes(res) }
    }
}
