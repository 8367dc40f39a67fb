/*
 * Collects the document requests the activity-scoped document screen needs, from listing and
 * detail to share, copy and delete. It does this by forwarding each parameter map to the
 * DocService taken from the repository manager. Each method returns the service's Observable
 * directly, so the network call runs only on subscription, and threading and errors belong to the
 * presenter.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocDetail
import com.galtevel.okrmanagement.bean.DocListBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.mvp.contract.MyDocContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService
import io.reactivex.Observable
import java.util.HashMap
import javax.inject.Inject

@ActivityScope
class MyDocModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), MyDocContract.Model {
    /**
     * Dagger injects these fields after construction, so read them only after injection completes.
     */
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    /**
     * The result is paged through ListBean, while requestDocSysModel below returns a bare list.
     */
    override fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocList(params)
    }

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


    /**
     * Deletion, copy and share all return BaseBean<Any>, so the caller gets an untyped payload and
     * must cast it or ignore it.
     */
    override fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocDel(params)
    }

    override fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocCopy(params)
    }

    /**
     * This is the only method here whose map values are Any, so callers can pass non-string values
     * such as numbers; it returns a typed DocDetail.
     */
    override fun requestDocDetail(params: HashMap<String, Any>): Observable<BaseBean<DocDetail>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocDetail(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
