/*
 * Fragment-scoped model that forwards seven document requests to DocService: three reads with
 * typed results and four writes (share, delete, operate, copy) whose payload is typed Any. Each
 * method gets the DocService proxy from the repository manager and passes the parameter map
 * through unchanged, so the caller sets the server's keys and handles the result on the returned
 * Observable.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.DocMyPlanBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.DocPlanMineContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class DocPlanMineModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocPlanMineContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The result is wrapped in ListBean, while requestDocSysModel returns a plain List, so callers
     * unwrap the two differently.
     */
    override fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocList(params)
    }

    override fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocSysModel(params)
    }

    /**
     * The four write calls all return BaseBean<Any>, so callers can check only the envelope and
     * get no typed payload.
     */
    override fun requestDocShare(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocShare(params)
    }

    override fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocDel(params)
    }

    override fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocOperate(params)
    }

    override fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocCopy(params)
    }

    /**
     * Of the three reads, this is the only one that yields a single DocMyPlanBean instead of a
     * list.
     */
    override fun requestMyPlanDocs(params: HashMap<String, String>): Observable<BaseBean<DocMyPlanBean>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestMyPlanDocs(params)
    }
}
