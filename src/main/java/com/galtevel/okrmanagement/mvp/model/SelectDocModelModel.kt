/*
 * Provides an activity-scoped model that declares no requests of its own. It carries the
 * repository manager inherited from BaseModel plus field-injected Application and Gson, and its
 * onDestroy defers entirely to the base class.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.mvp.contract.SelectDocModelContract
import javax.inject.Inject

@ActivityScope
class SelectDocModelModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),SelectDocModelContract.Model {

    @Inject
    lateinit var mApplication:Application

    @Inject
    lateinit var mGson:Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
