/*
 * Hands Dagger the plan-enter view instance given to this module's constructor, and binds
 * PlanEnterModel as that contract's model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PlanEnterContract
import com.galtevel.okrmanagement.mvp.model.PlanEnterModel

import dagger.Module
import dagger.Provides

@Module
class PlanEnterModule(private val view: PlanEnterContract.View) {
    @ActivityScope
    @Provides
    fun providePlanEnterView(): PlanEnterContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanEnterModel(model: PlanEnterModel): PlanEnterContract.Model {
        return model
    }
}
