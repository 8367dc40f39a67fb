/*
 * Dagger module that publishes the PbcEnterContract.View given at construction and binds
 * PbcEnterContract.Model to PbcEnterModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PbcEnterContract
import com.galtevel.okrmanagement.mvp.model.PbcEnterModel

import dagger.Module
import dagger.Provides

@Module
//构建PbcEnter类实例
class PbcEnterModule(private val view: PbcEnterContract.View) {

    @ActivityScope
    @Provides
    fun providePbcEnterView(): PbcEnterContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePbcEnterModel(model: PbcEnterModel): PbcEnterContract.Model {
        return model
    }
}
