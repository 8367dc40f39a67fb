/*
 * Hands Dagger the sale PBC view given to this module's constructor, and binds SalePbcModel from
 * the salePbc package as its model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.SalePbcContract
import com.galtevel.okrmanagement.mvp.model.salePbc.SalePbcModel

import dagger.Module
import dagger.Provides

@Module
class SalePbcModule(private val view: SalePbcContract.View) {
    @ActivityScope
    @Provides
    fun provideSalePbcView(): SalePbcContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSalePbcModel(model: SalePbcModel): SalePbcContract.Model {
        return model
    }
}
