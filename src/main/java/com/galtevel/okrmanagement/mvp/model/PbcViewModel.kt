/*
 * Backs the PBC view screen with four remote calls: loading a PBC's details, deleting it, fetching
 * its approval records and submitting an approval. Each method passes its argument straight to the
 * matching PbcService endpoint and returns the Observable, so subscription and threading stay with
 * the presenter.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.PbcCheckBean
import com.galtevel.okrmanagement.bean.PbcEditBean
import com.galtevel.okrmanagement.mvp.contract.PbcViewContract

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class PbcViewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PbcViewContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application


    override fun getPbcDetail(params: Map<String, String>): Observable<BaseBean<PbcEditBean>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcDetail(params)
    }

    override fun getPbcDel(params: Map<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPbcDel(params)
    }

    /**
     * Takes Map<String, Any?>, so body values other than strings, null included, can be sent;
     * PbcService keeps the Java signature free of wildcards so Retrofit accepts it.
     */
    override fun approvePBC(params: Map<String, Any?>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).approvePBC(params)
    }

    override fun getPBCApproveList(params: Map<String, Any?>): Observable<BaseBean<List<PbcCheckBean>>> {
        return mRepositoryManager.obtainRetrofitService(PbcService::class.java).getPBCApproveList(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
