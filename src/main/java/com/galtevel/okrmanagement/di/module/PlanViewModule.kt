/*
 * Hands Dagger the plan-view screen's view given to this module's constructor, and binds
 * PlanViewModel as that contract's model, each cached per activity-scoped component.
 */
package com.galtevel.okrmanagement.di.module

import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.mvp.contract.PlanViewContract
import com.galtevel.okrmanagement.mvp.model.PlanViewModel

import dagger.Module
import dagger.Provides

@Module
class PlanViewModule(private val view: PlanViewContract.View) {
    @ActivityScope
    @Provides
    fun providePlanViewView(): PlanViewContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanViewModel(model: PlanViewModel): PlanViewContract.Model {
        return model
    }
}
