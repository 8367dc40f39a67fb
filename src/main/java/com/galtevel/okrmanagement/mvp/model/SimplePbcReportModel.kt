/*
 * Provides an activity-scoped model that defines no network calls. Apart from the repository
 * manager it inherits from BaseModel, it only receives Application and Gson through field
 * injection, and its onDestroy adds nothing to the base cleanup.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.mvp.contract.SimplePbcReportContract
import javax.inject.Inject

@ActivityScope
class SimplePbcReportModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SimplePbcReportContract.Model {

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mGson: Gson

    override fun onDestroy() {
        super.onDestroy()
    }
}
