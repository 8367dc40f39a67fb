/*
 * Fragment-scoped Model that satisfies CommonSearchContract.Model by handing each params map
 * unchanged to a Retrofit service fetched from the repository manager at call time: domain data
 * goes through SearchService, and used-contrast data goes through ThreeContrastService. The
 * Observables are returned just as the services give them, with no scheduling, mapping or caching
 * added here.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.ListBean
import com.galtevel.okrmanagement.bean.UsedContrastBean
import com.galtevel.okrmanagement.mvp.contract.CommonSearchContract
import com.galtevel.okrmanagement.mvp.model.threeContrast.ThreeContrastService

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class CommonSearchModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CommonSearchContract.Model {
    // Set by Dagger field injection after construction; because both fields are lateinit, reading
    // either one before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mGson: Gson

    override fun getDomainData(params: Map<String, Any?>): Observable<BaseBean<Map<String, ListBean<Any>>>> {
        return mRepositoryManager
                .obtainRetrofitService(SearchService::class.java)
                .getDomainData(params)
    }

    override fun getUsedContrastData(params: Map<String, Any?>): Observable<BaseBean<List<UsedContrastBean>>> {
        return mRepositoryManager
                .obtainRetrofitService(ThreeContrastService::class.java)
                .getUsedContrastData(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
