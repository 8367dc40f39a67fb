/*
 * Each method passes one model call and a callback to the inherited request helper, and the
 * callback feeds at most one view method. The injected model and view are the only shared state.
 */
package com.galtevel.okrmanagement.mvp.presenter

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract
import javax.inject.Inject

/**
 * 计划入口：部门树、人员、计划树、计划模板、计划详情、重名校验
 */
@ActivityScope
class PlanEnterPresenter @Inject constructor(model: PlanEnterContract.Model, rootView: PlanEnterContract.View) :
        RequestPresenter<PlanEnterContract.Model, PlanEnterContract.View>(model, rootView) {

    fun requestDepartment(params: Map<String, String>) {
        // A null data field is swapped for an empty list, so this view callback is invoked with a
        // list even for an empty response.
        request(mModel.getDepartmentTree(params)) { res: BaseBean<List<DepartmentBean>> -> mRootView.getDepartmentTreeRes(res.data ?: listOf()) }
    }

    fun requestAllUsers(params: Map<String, String>) {
        // Loading is shown first. When the response has no data, the callback skips the view
        // entirely, so getAllUsersRes is not called for that response.
        mRootView.showLoading()
        request(mModel.getAllUsers(params)) { res: BaseBean<ListBean<SchedulePersonBean>> ->
            res.data?.let { mRootView.getAllUsersRes(it) }
        }
    }

    fun requestPbcTree(params: Map<String, String>) {
        // Follows the same pattern as requestAllUsers: loading is shown first, and a null data
        // field means getPbcTreeRes is not called.
        mRootView.showLoading()
        request(mModel.getPbcTree(params)) { res: BaseBean<PbcBean> ->
            res.data?.let { mRootView.getPbcTreeRes(it) }
        }
    }

    fun requestPbcModel(params: Map<String, String>) {
        // Like requestPbcWithPlan below, only non-null data reaches the view. A response without
        // data triggers no view call, and no loading is shown beforehand.
        request(mModel.getPbcModel(params)) { res: BaseBean<PbcModelBean> ->
            res.data?.let { mRootView.getPbcModelRes(it) }
        }
    }

    fun requestPbcWithPlan(params: Map<String, String>) {
        request(mModel.getPbcWithPlan(params)) { res: BaseBean<PbcEditBean> ->
            res.data?.let { mRootView.getPbcWithPlanRes(it) }
        }
    }

    fun requestPlanIfOnly(params: Map<String, String>) {
        // Forwards the whole BaseBean<Boolean>, including a null data field, so the view decides
        // how to treat a missing result.
        request(mModel.getPlanIfOnly(params)) { res: BaseBean<Boolean> -> mRootView.getPlanIfOnlyRes(res) }
    }
}
