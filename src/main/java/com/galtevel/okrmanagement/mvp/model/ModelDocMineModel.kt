/*
 * Gives the activity-scoped document screen its network calls: listing, operations, system
 * templates, sharing, deletion and copying. Each one goes to DocService through the repository
 * manager and comes back as an unsubscribed Observable. The class holds no state of its own, so
 * the calls need no order; the presenter decides sequence, threading and error handling.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class ModelDocMineModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModelDocMineContract.Model {
    /**
     * Dagger fills these fields by field injection after the constructor runs, so neither lateinit
     * field may be read from the constructor.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * Unlike requestDocSysModel, the result is a ListBean wrapper around the documents rather than
     * a bare list.
     */
    override fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocList(params)
    }

    /**
     * requestDocOperate and requestDocOtherOperate share the same signature and BaseBean<Any>
     * result, so the caller must pick the right endpoint, and the payload comes back untyped.
     */
    override fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocOperate(params)
    }

    override fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocSysModel(params)
    }


    override fun requestDocOtherOperate(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocOtherOperate(params)
    }

    override fun requestDocShare(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocShare(params)
    }

    override fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocDel(params)
    }

    override fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocCopy(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
