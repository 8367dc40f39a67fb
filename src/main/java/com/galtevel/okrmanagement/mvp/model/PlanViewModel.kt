/*
 * Backs the monthly plan view screen with two calls, loading a plan's details and deleting it.
 * Both are forwarded unchanged to the /monthPlan routes of PbcService. The returned Observables
 * send nothing until subscribed, so the presenter decides threading and when each request runs.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.contract.PlanViewContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PlanViewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PlanViewContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    override fun getPlanDetail(params: Map<String, String>): Observable<BaseBean<PbcEditBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanDetail(params)
    }

    /**
     * Delete answers with BaseBean<Any>, so callers can rely only on the wrapper and get no typed
     * payload.
     */
    override fun getPlanDel(params: Map<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPlanDel(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
