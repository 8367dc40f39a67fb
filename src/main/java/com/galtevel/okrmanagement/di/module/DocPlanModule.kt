/*
 * Dagger module that exposes the DocPlanContract.View passed to its constructor and binds
 * DocPlanContract.Model to DocPlanModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.DocPlanContract
import com.galtevel.okrmanagement.mvp.model.DocPlanModel

import dagger.Module
import dagger.Provides

@Module
//构建DocPlan类实例
class DocPlanModule(private val view: DocPlanContract.View) {

    @ActivityScope
    @Provides
    fun provideDocPlanView(): DocPlanContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDocPlanModel(model: DocPlanModel): DocPlanContract.Model {
        return model
    }
}
