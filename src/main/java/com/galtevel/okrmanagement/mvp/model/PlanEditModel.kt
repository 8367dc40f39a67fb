/*
 * Serves the monthly plan edit screen through the PlanEditContract methods, several of which keep
 * PBC names while calling monthly plan endpoints. Detail, check, save or update, and delete all go
 * to /monthPlan routes of PbcService. The project list comes from the task list of TaskService.
 * The department tree and the PBC shown alongside a plan also come from PbcService. Each method
 * only forwards its argument and returns the Observable.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DepartmentBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModifyBean
import com.galtevel.okrmanagement.bean.TaskDetailBean
import com.galtevel.okrmanagement.mvp.contract.PlanEditContract
import com.galtevel.okrmanagement.mvp.model.task.TaskService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PlanEditModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanEditContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    override fun getPbcDetail(params: Map<String, String>): Observable<BaseBean<PbcEditBean>> {
        // Named getPbcDetail by the contract but reads /monthPlan/getPlanDetails, which returns
        // the same PbcEditBean shape as a PBC detail.
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanDetail(params)
    }

    override fun getPbcIfOnly(params: Map<String, String>): Observable<BaseBean<Boolean>> {
        // The plan check answers with a Boolean inside BaseBean, not the PbcCheckOnlyBean returned
        // for PBCs.
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanIfOnly(params)
    }

    override fun getPbcOperate(pbcModifyBean: PbcModifyBean): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanOperate(pbcModifyBean)
    }

    override fun getPbcDel(params: Map<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanDel(params)
    }

    override fun getProject(params: Map<String, String>): Observable<BaseBean<ListBean<TaskDetailBean>>> {
        // Projects here are tasks from TaskService, wrapped in a ListBean, unlike the
        // ProjectInPbcBean list used by the entry screens.
        return mRepositoryManager.obtainRetrofitService(TaskService::class.java).getTaskList(params)
    }

    override fun getDepartmentTree(params: Map<String, String>): Observable<BaseBean<List<DepartmentBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getDepartmentTree(params)
    }

    override fun getPbcWithPlan(params: Map<String, String>): Observable<BaseBean<PbcEditBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcWithPlan(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
