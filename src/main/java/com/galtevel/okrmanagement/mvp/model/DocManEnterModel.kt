/*
 * Activity-scoped model whose only request asks DocService for the number of unread shared
 * documents; the presenter passes the parameters, and the count comes back as a Long inside a
 * BaseBean on the returned Observable.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DocManEnterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocManEnterContract.Model {
    /**
     * Gson and Application are injected into fields after construction, so reading either one
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The parameter map goes to DocService unchanged, so the caller must supply every key the
     * endpoint needs.
     */
    override fun requestUnreadShareDocs(params: HashMap<String, String>): Observable<BaseBean<Long>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestUnreadShareDocs(params)
    }
}
