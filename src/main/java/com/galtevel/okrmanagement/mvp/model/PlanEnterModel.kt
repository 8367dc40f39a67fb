/*
 * Provides the data calls for entering a monthly plan while reusing PBC-shaped method names: the
 * department tree, users by department, the plan node tree and its system subtree, the project
 * list, the PBC linked to a plan, and the check made before saving. Department, user and project
 * requests hit the same endpoints as PbcEnterModel. The tree and subtree requests go to /monthPlan
 * routes. Each method forwards its map unchanged to PbcService and returns the cold Observable.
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
import com.galtevel.okrmanagement.bean.PbcBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PlanEnterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanEnterContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getDepartmentTree(params: Map<String, String>): Observable<BaseBean<List<DepartmentBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getDepartmentTree(params)
    }

    override fun getAllUsers(map: Map<String, String>): Observable<BaseBean<ListBean<SchedulePersonBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getAllUsers(map)
    }

    override fun getPbcTree(params: Map<String, String>): Observable<BaseBean<PbcBean>> {
        // Kept as getPbcTree for the contract, but reads the plan tree from
        // /monthPlan/getPlanUsers; the result is still a PbcBean.
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanTree(params)
    }

    override fun getPbcModel(params: Map<String, String>): Observable<BaseBean<PbcModelBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanModel(params)
    }

    override fun getProjectList(params: Map<String, String>): Observable<BaseBean<List<ProjectInPbcBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getProjectList(params)
    }

    override fun getPbcWithPlan(params: Map<String, String>): Observable<BaseBean<PbcEditBean>> {
        // Posts to /monthPlan/checkPbc and returns the PBC content as a PbcEditBean.
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcWithPlan(params)
    }

    override fun getPlanIfOnly(params: Map<String, String>): Observable<BaseBean<Boolean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanIfOnly(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
