/*
 * Dagger module that exposes the DocManEnterContract.View given at construction and binds
 * DocManEnterContract.Model to DocManEnterModel inside an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.DocManEnterContract
import com.galtevel.okrmanagement.mvp.model.DocManEnterModel

import dagger.Module
import dagger.Provides

@Module
//构建DocManEnter类实例
class DocManEnterModule(private val view: DocManEnterContract.View) {

    @ActivityScope
    @Provides
    fun provideDocManEnterView(): DocManEnterContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDocManEnterModel(model: DocManEnterModel): DocManEnterContract.Model {
        return model
    }
}
