/*
 * Presenter for the PBC edit screen that turns each view action into one model call via
 * RequestPresenter.request and returns the reply to a matching view callback. Most methods pass
 * the reply through unchanged. requestDepartment unwraps the data list, and requestPbcIfOnly
 * carries extra arguments back with the reply. requestPbcOperate also shows the loading indicator
 * before sending.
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
import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract
import java.util.Date
import javax.inject.Inject

/**
 * PBC 编辑（新版）：详情、部门树、重名校验、项目、新建/编辑、删除
 */
@ActivityScope
class PbcEditNewPresenter @Inject constructor(model: PbcEditNewContract.Model, rootView: PbcEditNewContract.View) :
        RequestPresenter<PbcEditNewContract.Model, PbcEditNewContract.View>(model, rootView) {

    fun requestDepartment(params: Map<String, String>) {
        // A reply with null data becomes an empty list, so getDepartmentTreeRes always gets a
        // list, never null.
        request(mModel.getDepartmentTree(params)) { res: BaseBean<List<DepartmentBean>> -> mRootView.getDepartmentTreeRes(res.data ?: listOf()) }
    }

    fun requestPbcDetail(params: Map<String, String>) {
        // The whole BaseBean goes to the view, so the view has to check the result and any null
        // data itself.
        request(mModel.getPbcDetail(params)) { res: BaseBean<PbcEditBean> -> mRootView.getPbcDetailRes(res) }
    }

    fun requestProjectList(params: Map<String, String>) {
        request(mModel.getProject(params)) { res: BaseBean<ListBean<TaskDetailBean>> -> mRootView.getProjectRes(res) }
    }

    /**
     * The chosen date and week or quarter come back with the reply, so the view can switch to
     * that period once the check is done.
     */
    fun requestPbcIfOnly(params: Map<String, String>, selDate: Date, weekQuater: Int) {
        request(mModel.getPbcIfOnly(params)) { res: BaseBean<PbcCheckOnlyBean> -> mRootView.getPbcIfOnlyRes(res, selDate, weekQuater) }
    }

    fun requestPbcOperate(pbcModifyBean: PbcModifyBean) {
        // Only this method calls showLoading before its request; the other five do not.
        mRootView.showLoading()
        request(mModel.getPbcOperate(pbcModifyBean)) { res: BaseBean<Any> -> mRootView.getPbcOperateRes(res) }
    }

    fun requestPbcDel(params: Map<String, String>) {
        request(mModel.getPbcDel(params)) { res: BaseBean<Any> -> mRootView.getPbcDelRes(res) }
    }
}
