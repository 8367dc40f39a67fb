/*
 * Dagger module that supplies the PbcEditContract.View given at construction and binds
 * PbcEditContract.Model to PbcEditModel in an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PbcEditContract
import com.galtevel.okrmanagement.mvp.model.PbcEditModel

import dagger.Module
import dagger.Provides

@Module
//构建PbcEdit类实例
class PbcEditModule(private val view: PbcEditContract.View) {

    @ActivityScope
    @Provides
    fun providePbcEditView(): PbcEditContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePbcEditModel(model: PbcEditModel): PbcEditContract.Model {
        return model
    }
}
