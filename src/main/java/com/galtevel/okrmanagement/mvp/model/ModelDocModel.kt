/*
 * Fragment-scoped document model that issues no requests of its own; it only carries the injected
 * Gson and Application, and its teardown simply defers to BaseModel.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.mvp.contract.ModelDocContract
import javax.inject.Inject

@FragmentScope
class ModelDocModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ModelDocContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
