/*
 * Dagger component that fills DocPlanActivity's @Inject members from DocPlanModule and the objects
 * AppComponent exposes.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.ActivityScope
import com.galtevel.okrmanagement.di.module.DocPlanModule
import com.galtevel.okrmanagement.mvp.ui.docPlan.activity.DocPlanActivity
import dagger.Component

@ActivityScope
@Component(modules = [DocPlanModule::class], dependencies = [AppComponent::class])
interface DocPlanComponent {
    /**
     * Call before the activity reads any injected field.
     */
    fun inject(docPlanActivity: DocPlanActivity)
}
