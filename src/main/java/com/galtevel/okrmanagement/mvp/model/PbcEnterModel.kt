/*
 * Supplies the network calls behind the PBC entry screen: the department tree, users by
 * department, the PBC node tree and its system subtree, the project list, and the check made
 * before saving. Each method asks the injected repository manager for the Retrofit-backed
 * PbcService and returns that service's Observable unchanged. Threading, error handling and the
 * moment of subscription stay with the caller. No request state is kept between calls.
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
import com.galtevel.okrmanagement.bean.PbcCheckOnlyBean
import com.galtevel.okrmanagement.bean.PbcModelBean
import com.galtevel.okrmanagement.bean.ProjectInPbcBean
import com.galtevel.okrmanagement.bean.SchedulePersonBean
import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Activity scope gives one instance per activity-scoped component, and constructor injection hands
 * the repository manager to BaseModel, which exposes it as mRepositoryManager.
 */
@ActivityScope
class PbcEnterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PbcEnterContract.Model {
    /**
     * Set by field injection after construction; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun getDepartmentTree(params: Map<String, String>): Observable<BaseBean<List<DepartmentBean>>> {
        // The service is fetched on every call rather than stored, and the returned Observable is
        // cold, so no request is sent until the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getDepartmentTree(params)
    }

    override fun getAllUsers(map: Map<String, String>): Observable<BaseBean<ListBean<SchedulePersonBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getAllUsers(map)
    }

    override fun getPbcTree(params: Map<String, String>): Observable<BaseBean<PbcBean>> {
        // Reads the node tree from /salepbc/getPbcUsers; PlanEnterModel keeps this signature but
        // reads the monthly plan tree instead.
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcTree(params)
    }

    override fun getPbcModel(params: Map<String, String>): Observable<BaseBean<PbcModelBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcModel(params)
    }

    override fun getProjectList(params: Map<String, String>): Observable<BaseBean<List<ProjectInPbcBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getProjectList(params)
    }

    override fun getPbcIfOnly(params: Map<String, String>): Observable<BaseBean<PbcCheckOnlyBean>> {
        // The check answers with a PbcCheckOnlyBean, whereas the monthly plan check returns a
        // plain Boolean.
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcIfOnly(params)
    }

    /**
     * Only runs BaseModel's teardown; this class holds nothing else to release.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
