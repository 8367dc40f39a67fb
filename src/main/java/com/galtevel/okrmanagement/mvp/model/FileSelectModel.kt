/*
 * Activity-scoped model that loads folders for file selection: requestDocFolders forwards the
 * caller's parameters to DocService and returns a plain List of DocFolder inside a BaseBean.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.DocFolder
import com.galtevel.okrmanagement.mvp.contract.FileSelectContract
import com.galtevel.okrmanagement.mvp.model.doc.DocService

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class FileSelectModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FileSelectContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The map is forwarded as given; the result is a plain List, not a ListBean, so it is used
     * without a second unwrap.
     */
    override fun requestDocFolders(params: HashMap<String, String>): Observable<BaseBean<List<DocFolder>>> {
        return mRepositoryManager.obtainRetrofitService(DocService::class.java).requestDocFolders(params)
    }
}
