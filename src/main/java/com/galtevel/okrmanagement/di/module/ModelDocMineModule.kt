/*
 * Dagger module that supplies the ModelDocMineContract.View given at construction and binds the
 * Model contract to ModelDocMineModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.ModelDocMineContract
import com.galtevel.okrmanagement.mvp.model.ModelDocMineModel

import dagger.Module
import dagger.Provides

@Module
//构建ModelDocMine类实例
class ModelDocMineModule(private val view: ModelDocMineContract.View) {

    @ActivityScope
    @Provides
    fun provideModelDocMineView(): ModelDocMineContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideModelDocMineModel(model: ModelDocMineModel): ModelDocMineContract.Model {
        return model
    }
}
