/*
 * Supplies the track screen's presenter with two remote track queries. Each one forwards its
 * parameter map unchanged to the WorkCheckService obtained from the repository manager and hands
 * back that Observable. Nothing is subscribed here, so each request only starts once the caller
 * subscribes and picks its threads.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.bean.BaseBean
import com.galtevel.okrmanagement.bean.NewTrackBean
import com.galtevel.okrmanagement.bean.TrackBean
import com.galtevel.okrmanagement.mvp.contract.LocationTrackContract
import com.galtevel.okrmanagement.mvp.model.workCheck.WorkCheckService
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class LocationTrackModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LocationTrackContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    /**
     * params may be null and is passed on as null; the track list arrives wrapped in BaseBean.
     */
    override fun listTracks(params: Map<String, String>?): Observable<BaseBean<List<TrackBean>>> {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService::class.java).listTracks(params)
    }

    override fun listNewTracks(params: Map<String, String>?): Observable<BaseBean<List<NewTrackBean>>> {
        return mRepositoryManager.obtainRetrofitService(WorkCheckService::class.java).listNewTracks(params)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
