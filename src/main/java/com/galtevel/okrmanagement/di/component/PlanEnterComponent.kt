/*
 * Dagger component that fills PlanEnterActivity's @Inject members from PlanEnterModule and
 * AppComponent under ActivityScope.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PlanEnterModule
import com.galtevel.okrmanagement.mvp.ui.newplan.activity.PlanEnterActivity
import dagger.Component

@ActivityScope
@Component(modules = [PlanEnterModule::class], dependencies = [AppComponent::class])
interface PlanEnterComponent {
    fun inject(planEnterActivity: PlanEnterActivity)
}
