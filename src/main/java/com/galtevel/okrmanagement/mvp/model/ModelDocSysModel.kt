/*
 * Backs a fragment-scoped view of system document templates with three DocService calls. Each call
 * is fetched through the repository manager and returned as an Observable the caller must
 * subscribe to. @FragmentScope gives one instance per fragment component, and the class keeps no
 * state between calls.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@FragmentScope
class ModelDocSysModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModelDocSysContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Returns a plain list inside BaseBean, not the paged ListBean that requestDocList uses.
     */
    override fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocSysModel(params)
    }

    /**
     * The parameter map is sent exactly as given, so supplying the required keys is the caller's
     * job.
     */
    override fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocOperate(params)
    }

    override fun requestDocOtherOperate(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocOtherOperate(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
