/*
 * Activity-scoped model that, like the entry model, only asks DocService for the unread
 * shared-document count and returns it as a Long in a BaseBean.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class DocPlanModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocPlanContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map is forwarded as given, so request keys are the caller's responsibility.
     */
    override fun requestUnreadShareDocs(params: HashMap<String, String>): Observable<BaseBean<Long>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestUnreadShareDocs(params)
    }
}
