/*
 * Dagger component that fills PlanEditActivity's @Inject members from PlanEditModule and
 * AppComponent under ActivityScope.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PlanEditModule
import com.galtevel.okrmanagement.mvp.ui.newplan.activity.PlanEditActivity
import dagger.Component

@ActivityScope
@Component(modules = [PlanEditModule::class], dependencies = [AppComponent::class])
interface PlanEditComponent {
    fun inject(planEditActivity: PlanEditActivity)
}
