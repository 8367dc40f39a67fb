/*
 * Dagger component that fills DocPlanModelFragment's @Inject members from DocPlanModelModule and
 * AppComponent; FragmentScope bindings live as long as the built component.
 */
package com.galtevel.okrmanagement.di.component

import com.jess.arms.di.component.AppComponent
import com.jess.arms.di.scope.FragmentScope
import com.galtevel.okrmanagement.di.module.DocPlanModelModule
import com.galtevel.okrmanagement.mvp.ui.docPlan.fragment.DocPlanModelFragment
import dagger.Component

/**
 * 计划模板
 */
@FragmentScope
@Component(modules = [DocPlanModelModule::class], dependencies = [AppComponent::class])
interface DocPlanModelComponent {
    fun inject(fragment: DocPlanModelFragment)
}
