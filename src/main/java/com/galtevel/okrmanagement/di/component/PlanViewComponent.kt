/*
 * Dagger component that fills PlanViewActivity's @Inject members from PlanViewModule and
 * AppComponent under ActivityScope.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.PlanViewModule
import com.galtevel.okrmanagement.mvp.ui.newplan.activity.PlanViewActivity
import dagger.Component

@ActivityScope
@Component(modules = [PlanViewModule::class], dependencies = [AppComponent::class])
interface PlanViewComponent {
    fun inject(planViewActivity: PlanViewActivity)
}
