/*
 * Dagger module that exposes the PbcEditNewContract.View handed to its constructor and binds the
 * Model contract to PbcEditNewModel for an activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PbcEditNewContract
import com.galtevel.okrmanagement.mvp.model.PbcEditNewModel

import dagger.Module
import dagger.Provides

@Module
//构建PbcEditNew类实例
class PbcEditNewModule(private val view: PbcEditNewContract.View) {

    @ActivityScope
    @Provides
    fun providePbcEditNewView(): PbcEditNewContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun providePbcEditNewModel(model: PbcEditNewModel): PbcEditNewContract.Model {
        return model
    }
}
