/*
 * Activity-scoped model that sends no requests: it holds a Gson and an Application injected into
 * fields after construction, and its teardown only defers to BaseModel.
 */
package com.galtevel.okrmanagement.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.galtevel.okrmanagement.mvp.contract.DocModelPreviewContract

import javax.inject.Inject

@ActivityScope
class DocModelPreviewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DocModelPreviewContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
