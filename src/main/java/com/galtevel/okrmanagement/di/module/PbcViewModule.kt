/*
 * Dagger module that supplies the PbcViewContract.View given to its constructor and binds the
 * Model contract to PbcViewModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PbcViewContract
import com.galtevel.okrmanagement.mvp.model.PbcViewModel

import dagger.Module
import dagger.Provides

@Module
//构建PbcView类实例
class PbcViewModule(private val view: PbcViewContract.View) {

    @ActivityScope
    @Provides
    fun providePbcViewView(): PbcViewContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePbcViewModel(model: PbcViewModel): PbcViewContract.Model {
        return model
    }
}
