/*
 * Dagger module for a fragment-scoped component that exposes the ModelDocContract.View passed in
 * and binds the Model contract to ModelDocModel.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.mvp.contract.ModelDocContract
import com.galtevel.okrmanagement.mvp.model.ModelDocModel

import dagger.Module
import dagger.Provides

@Module
//构建文档Fragment类实例
class ModelDocModule(private val view: ModelDocContract.View) {

    @FragmentScope
    @Provides
    fun provideModelDocView(): ModelDocContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideModelDocModel(model: ModelDocModel): ModelDocContract.Model {
        return model
    }
}
