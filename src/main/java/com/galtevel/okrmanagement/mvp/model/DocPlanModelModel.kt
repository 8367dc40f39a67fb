/*
 * Fragment-scoped model with one request: it fetches a plain List of DocListBean through
 * DocService's requestDocSysModel, passing the caller's parameters unchanged.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanModelContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class DocPlanModelModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocPlanModelContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Unlike requestDocList, the result is not wrapped in ListBean, so callers read the items
     * directly from the BaseBean payload.
     */
    override fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocSysModel(params)
    }
}
