/*
 * Supplies the data layer for a fragment-scoped document sharing screen through seven DocService
 * calls. Each call forwards its parameter map to the Retrofit method of the same name and returns
 * the resulting Observable untouched. Nothing is built or checked locally, so the caller must put
 * the needed keys in the map, and failures reach the caller only as onError on the returned
 * stream.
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
import com.galtevel.okrmanagement.mvp.contract.ShareDocContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

/**
 * Scoped to the fragment component, so everything injected within that fragment shares this one
 * instance and its fields.
 */
@FragmentScope
class ShareDocModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),ShareDocContract.Model {

    @Inject
    lateinit var mApplication:Application

    /**
     * The Gson comes from the app graph; it exists only after member injection has run.
     */
    @Inject
    lateinit var mGson:Gson

    /**
     * The service is looked up on every call rather than stored in a field, so the model keeps no
     * reference beyond the repository manager.
     */
    override fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>> {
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

    override fun onDestroy() {
        super.onDestroy()
    }
}
