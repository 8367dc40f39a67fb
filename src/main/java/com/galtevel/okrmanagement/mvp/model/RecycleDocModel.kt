/*
 * Serves as the data layer for a fragment-scoped document screen. Each request method takes a
 * string parameter map, fetches the DocService Retrofit interface from the inherited repository
 * manager and returns that service's Observable unchanged. No method transforms, retries or caches
 * anything, so unwrapping BaseBean and handling errors fall to whoever subscribes. Nothing is sent
 * until the returned Observable is subscribed.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.RecycleDocContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

/**
 * Dagger builds one instance per fragment scope through the injected constructor, which hands the
 * repository manager to BaseModel so it is available here as mRepositoryManager.
 */
@FragmentScope
class RecycleDocModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),RecycleDocContract.Model {

    /**
     * Field-injected after construction; because it is lateinit, reading it before Dagger injects
     * members throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApplication:Application

    @Inject
    lateinit var mGson:Gson

    /**
     * The list result nests a ListBean inside BaseBean, whereas requestDocSysModel below returns a
     * bare List inside BaseBean, so subscribers unwrap the two differently.
     */
    override fun requestDocList(params: HashMap<String,String>): Observable<BaseBean<ListBean<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocList(params);
    }

    override fun requestDocOperate(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocOperate(params);
    }

    override fun requestDocSysModel(params: HashMap<String, String>): Observable<BaseBean<List<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocSysModel(params);
    }

    override fun requestDocOtherOperate(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocOtherOperate(params);
    }

    override fun requestDocShare(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocShare(params);
    }

    override fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocDel(params);
    }

    override fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocCopy(params);
    }

    /**
     * Adds nothing to BaseModel's own cleanup; any extra teardown would go after the super call.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
