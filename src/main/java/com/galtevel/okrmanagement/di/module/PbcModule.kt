/*
 * Dagger module that exposes the PbcContract.View passed in and binds PbcContract.Model to the
 * concrete PbcModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PbcContract
import com.galtevel.okrmanagement.mvp.model.pbc.PbcModel

import dagger.Module
import dagger.Provides

@Module
//构建Pbc类实例
class PbcModule(private val view: PbcContract.View) {

    @ActivityScope
    @Provides
    fun providePbcView(): PbcContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePbcModel(model: PbcModel): PbcContract.Model {
        return model
    }
}
