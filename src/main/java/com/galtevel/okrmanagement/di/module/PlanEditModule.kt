/*
 * Hands Dagger the plan-edit view instance given to this module's constructor, and binds
 * PlanEditModel as that contract's model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PlanEditContract
import com.galtevel.okrmanagement.mvp.model.PlanEditModel

import dagger.Module
import dagger.Provides

@Module
class PlanEditModule(private val view: PlanEditContract.View) {
    @ActivityScope
    @Provides
    fun providePlanEditView(): PlanEditContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanEditModel(model: PlanEditModel): PlanEditContract.Model {
        return model
    }
}
