/*
 * Dagger module for a fragment-scoped component that publishes the ModelDocSysContract.View given
 * at construction and binds ModelDocSysContract.Model to ModelDocSysModel.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.ModelDocSysContract
import com.galtevel.okrmanagement.mvp.model.ModelDocSysModel

import dagger.Module
import dagger.Provides

@Module
//构建文档Fragment类实例
class ModelDocSysModule(private val view: ModelDocSysContract.View) {

    @FragmentScope
    @Provides
    fun provideModelDocSysView(): ModelDocSysContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideModelDocSysModel(model: ModelDocSysModel): ModelDocSysContract.Model {
        return model
    }
}
