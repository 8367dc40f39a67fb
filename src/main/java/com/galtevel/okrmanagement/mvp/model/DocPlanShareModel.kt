/*
 * Fragment-scoped model that lists documents and can delete or copy one, with each call forwarded
 * to DocService. The list arrives wrapped in ListBean, and both write calls return BaseBean<Any>,
 * so callers can only check the envelope.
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
import com.galtevel.okrmanagement.mvp.contract.DocPlanShareContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class DocPlanShareModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocPlanShareContract.Model {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The list comes back wrapped in ListBean inside the BaseBean, so callers unwrap it twice to
     * reach the items.
     */
    override fun requestDocList(params: HashMap<String, String>): Observable<BaseBean<ListBean<DocListBean>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocList(params)
    }

    /**
     * Delete and copy share one response shape, so a caller can treat their success checks the
     * same way.
     */
    override fun requestDocDel(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocDel(params)
    }

    override fun requestDocCopy(params: HashMap<String, String>): Observable<BaseBean<Any>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocCopy(params)
    }
}
